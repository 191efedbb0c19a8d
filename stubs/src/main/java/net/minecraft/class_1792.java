// Stand-in for Minecraft's Item, with its Settings: default components and durability.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    final Map<class_9331<?>, Object> components;
    final int maxDamage;

    public class_1792(class_1793 settings) {
        components = settings.components;
        maxDamage = settings.maxDamage;
    }

    public class_1792 asItem() { return this; }

    /**
     * Unlike Minecraft, which may consume, equip or block with an item here, this always passes.
     */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.PASS; }

    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) { return false; }

    public int method_7881(class_1799 stack, class_1309 user) { return 0; }

    public class_1839 getUseAction(class_1799 stack) { return class_1839.field_8952; }

    @Override
    public String toString() { return String.valueOf(class_7923.ITEM.getId(this)); }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();
        private int maxDamage;

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /**
         * The material's durability, the attack modifiers (damage plus the material's bonus) and 2 durability per hit.
         */
        public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) {
            // Unlike Minecraft, durability is a plain field, not max-damage, damage and stack-size
            // components, and no tool, repairable or enchantable component is set.
            maxDamage = material.durability();
            method_57349(class_9334.field_49636, new class_9285(List.of(
                    new class_9285.class_9287(class_5134.field_23721, new class_1322(class_2960.method_60656("base_attack_damage"), attackDamage + material.attackDamageBonus(), class_1322.class_1323.field_6328), class_9274.field_49217),
                    new class_9285.class_9287(class_5134.ATTACK_SPEED, new class_1322(class_2960.method_60656("base_attack_speed"), attackSpeed, class_1322.class_1323.field_6328), class_9274.field_49217))));
            return method_57349(class_9334.WEAPON, 2);
        }
    }
}
