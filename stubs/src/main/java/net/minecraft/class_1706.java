// Stand-in for Minecraft's AnvilScreenHandler: merges the second input's enchantments into a copy of the first, at a level cost.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();

    public int getLevelCost() { return field_7770.get(); }

    /**
     * Unlike Minecraft, there is no repair, renaming, book input, prior-work penalty or
     * enchantment compatibility check, and the cost is only anvil cost times level.
     */
    public void method_24928() {
        class_1799 itemStack = this.field_22480.method_5438(0);
        class_1799 itemStack2 = itemStack.copy();
        class_1799 itemStack3 = this.field_22480.method_5438(1);
        int cost = 0;
        if (!itemStack.method_7960() && itemStack3.method_7909() == itemStack.method_7909()) {
            class_9304.class_9305 builder = new class_9304.class_9305(itemStack2.method_58657());
            for (class_6880<class_1887> enchantment : itemStack3.method_58657().method_57534()) {
                int current = builder.getLevel(enchantment), level = itemStack3.method_58657().getLevel(enchantment);
                level = Math.min(current == level ? level + 1 : Math.max(level, current), enchantment.value().definition().maxLevel());
                builder.method_57547(enchantment, level);
                cost += enchantment.value().definition().anvilCost() * level;
            }
            itemStack2.method_57379(class_9334.ENCHANTMENTS, builder.build());
        }
        output.setStack(0, cost > 0 ? itemStack2 : class_1799.EMPTY);
        field_7770.method_17404(cost);
    }
}
