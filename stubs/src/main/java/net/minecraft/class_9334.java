// Stand-in for Minecraft's DataComponentTypes: the ones the mod and the stand-in read.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers");
    public static final class_9331<class_9304> ENCHANTMENTS = register("enchantments");
    public static final class_9331<Integer> WEAPON = register("weapon");

    private static <T> class_9331<T> register(String id) { return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), class_9331.<T>method_57873().method_57880()); }
}
