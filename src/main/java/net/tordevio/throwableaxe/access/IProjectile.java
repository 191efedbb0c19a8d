package net.tordevio.throwableaxe.access;

import net.minecraft.class_1297;
import net.minecraft.class_243;

/**
 * Extra sniping data and damage for projectiles
 */
public interface IProjectile {

    /**
     * The level is the Sniping level of the weapon that fired the projectile.
     */
    void SetSnipingData(class_243 position, int level);

    float GetExtraDamage(class_1297 target);
}
