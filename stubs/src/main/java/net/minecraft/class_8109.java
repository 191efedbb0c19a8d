// Stand-in for Minecraft's DamageSources: damage types are looked up in the world's registries.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_8109 {
    private final class_5455 registries;

    public class_8109(class_5455 registries) { this.registries = registries; }

    private class_1282 method_48797(class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) { return new class_1282(registries.method_66874(key), source, attacker); }

    public class_1282 arrow(class_1297 projectile, @Nullable class_1297 attacker) { return method_48797(key("arrow"), projectile, attacker); }

    public class_1282 playerAttack(class_1657 player) { return method_48797(key("player_attack"), player, player); }

    private static class_5321<class_8110> key(String id) { return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id)); }
}
