// Stand-in for Minecraft's Items: each item built with its constructor; more items follow the last axe.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8406 = register("wooden_axe", new class_1743(class_9886.WOOD, 6, -3.2f, new class_1792.class_1793()));
    public static final class_1792 field_8062 = register("stone_axe", new class_1743(class_9886.STONE, 7, -3.2f, new class_1792.class_1793()));
    public static final class_1792 field_61341 = register("copper_axe", new class_1743(class_9886.COPPER, 7, -3.2f, new class_1792.class_1793()));
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(class_9886.IRON, 6, -3.1f, new class_1792.class_1793()));
    public static final class_1792 field_8825 = register("golden_axe", new class_1743(class_9886.GOLD, 6, -3, new class_1792.class_1793()));
    public static final class_1792 field_8556 = register("diamond_axe", new class_1743(class_9886.DIAMOND, 5, -3, new class_1792.class_1793()));
    /**
     * Unlike Minecraft, the netherite axe is not fire resistant.
     */
    public static final class_1792 field_22025 = register("netherite_axe", new class_1743(class_9886.NETHERITE, 5, -3, new class_1792.class_1793()));
    /**
     * Unlike Minecraft, the bow, crossbow and trident get no durability, enchantability or other
     * settings, and the crossbow is a plain item.
     */
    public static final class_1792 field_8102 = register("bow", new BowItem(new class_1792.class_1793()));
    public static final class_1792 CROSSBOW = register("crossbow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 TRIDENT = register("trident", new class_1835(new class_1792.class_1793()));
    public static final class_1792 ARROW = register("arrow", new class_1792(new class_1792.class_1793()));

    /**
     * Loads this class, building every item, as the game's bootstrap does before any mod runs.
     */
    public static void bootstrap() {}

    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.ITEM, class_2960.method_60656(id), item); }
}
