// Stand-in for Minecraft's ProjectileDeflection: SIMPLE turns the projectile back at half speed.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_9109 {
    class_9109 field_48348 = (projectile, hitEntity) -> {
        projectile.method_18799(projectile.method_18798().scale(-0.5));
        projectile.setYaw(projectile.getYaw() + 180);
    };

    void deflect(class_1676 projectile, @Nullable class_1297 hitEntity);
}
