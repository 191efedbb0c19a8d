// Stand-in for Minecraft's ToolMaterial.
package net.minecraft;

/**
 * Keeps only two of Minecraft's material fields.
 */
public record class_9886(int durability, float attackDamageBonus) {
    public static final class_9886 WOOD = new class_9886(59, 0);
    public static final class_9886 STONE = new class_9886(131, 1);
    public static final class_9886 COPPER = new class_9886(190, 1);
    public static final class_9886 IRON = new class_9886(250, 2);
    public static final class_9886 GOLD = new class_9886(32, 0);
    public static final class_9886 DIAMOND = new class_9886(1561, 3);
    public static final class_9886 NETHERITE = new class_9886(2031, 4);
}
