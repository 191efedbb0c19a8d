/*
 * Defines the "thrown_axe" damage type key and builds damage sources of that type through the
 * world's own source factory, method_48963().
 */
package net.tordevio.throwableaxe.damage_types;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.tordevio.throwableaxe.ThrowableAxe;

import org.jetbrains.annotations.Nullable;

public class ModDamageTypes {

    public static final class_5321<class_8110> THROWN_AXE = Register("thrown_axe");

    private static class_5321<class_8110> Register(String path) {
        return class_5321.method_29179(class_7924.field_42534, ThrowableAxe.Id(path));
    }

    // Creates a damage source of the thrown axe damage type
    public static class_1282 ThrownAxe(class_1937 world, class_1297 source, @Nullable class_1297 attacker) {
        // source and the possibly null attacker are passed unchanged to method_48797, together
        // with THROWN_AXE.
        return world.method_48963().method_48797(THROWN_AXE, source, attacker);
    }

    /**
     * Empty; calling it loads the class so that THROWN_AXE is built.
     */
    public static void Initialise() {}
}
