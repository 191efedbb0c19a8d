// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14840 = of("entity.player.attack.strong");
    public static final class_3414 field_15016 = of("entity.player.attack.crit");
    public static final class_3414 field_14873 = of("entity.snowball.throw");
    public static final class_3414 field_55605 = of("block.iron.break");
    public static final class_3414 ENTITY_ARROW_HIT = of("entity.arrow.hit");

    private static class_3414 of(String id) { return new class_3414(class_2960.method_60656(id)); }
}
