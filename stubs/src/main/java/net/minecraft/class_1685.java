// Stand-in for Minecraft's TridentEntity.
package net.minecraft;

/**
 * Unlike Minecraft, this constructor tracks no loyalty level or enchantment glint for the thrown
 * trident.
 */
public class class_1685 extends class_1665 {
    public class_1685(class_1299<? extends class_1685> type, class_1937 world) { super(type, world); }

    public class_1685(class_1937 world, class_1309 owner, class_1799 stack) { super(class_1299.TRIDENT, owner, world, stack, null); }

    protected class_1799 method_57314() { return new class_1799(class_1802.TRIDENT); }
}
