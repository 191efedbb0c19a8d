// Stand-in for Minecraft's EntityAttributes: the ones the mod and the stand-in read.
package net.minecraft;

public class class_5134 {
    public static final class_6880<EntityAttribute> field_23719 = register("movement_speed", 0.7);
    public static final class_6880<EntityAttribute> field_23721 = register("attack_damage", 2);
    public static final class_6880<EntityAttribute> ATTACK_SPEED = register("attack_speed", 4);

    private static class_6880<EntityAttribute> register(String id, double fallback) { return class_2378.registerReference(class_7923.ATTRIBUTE, class_2960.method_60656(id), new EntityAttribute(fallback)); }
}
