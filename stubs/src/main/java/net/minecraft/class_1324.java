// Stand-in for Minecraft's EntityAttributeInstance: a base value and modifiers by id, applied ADD_VALUE, then ADD_MULTIPLIED_BASE, then ADD_MULTIPLIED_TOTAL.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public class_1324(double baseValue) { this.baseValue = baseValue; }

    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }

    public void method_61163(class_1322 modifier) { modifiers.put(modifier.id(), modifier); }

    public void removeModifier(class_2960 id) { modifiers.remove(id); }

    public double getValue() {
        double value = baseValue;
        for (class_1322 modifier : modifiers.values()) { if (modifier.operation() == class_1322.class_1323.field_6328) { value += modifier.comp_2449(); } }
        double total = value;
        for (class_1322 modifier : modifiers.values()) { if (modifier.operation() == class_1322.class_1323.field_6330) { total += value * modifier.comp_2449(); } }
        for (class_1322 modifier : modifiers.values()) { if (modifier.operation() == class_1322.class_1323.field_6331) { total *= 1 + modifier.comp_2449(); } }
        // The total is not clamped here, while the game clamps it to the attribute's range.
        return total;
    }
}
