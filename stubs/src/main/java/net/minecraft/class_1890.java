// Stand-in for Minecraft's EnchantmentHelper. The stand-in's data has no damage or post-attack effects, so those two change nothing.
package net.minecraft;

import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public class class_1890 {
    public static class_9304 method_57531(class_1799 stack, Consumer<class_9304.class_9305> applier) {
        // Unlike Minecraft, a book's stored enchantments are never used; the enchantments
        // component always is.
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_58657());
        applier.accept(builder);
        class_9304 component = builder.build();
        stack.method_57379(class_9334.ENCHANTMENTS, component);
        return component;
    }

    public static float method_60120(class_3218 world, class_1799 stack, class_1297 target, class_1282 source, float baseDamage) { return baseDamage; }

    public static void method_63016(class_3218 world, class_1297 target, class_1282 source, @Nullable class_1799 weapon, @Nullable Consumer<class_1792> breakCallback) {}

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) { return stack.method_58657().getLevel(enchantment); }
}
