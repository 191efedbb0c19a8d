package net.tordevio.throwableaxe.access;

import net.minecraft.class_1297;
import net.minecraft.class_243;

/**
 * Extra sniping data and damage for projectiles
 */
public interface IProjectile {

    /**
     * The target is passed as an int id, not an entity reference.
     */
    void SetSnipingData(class_243 position, int targetId);

    float GetExtraDamage(class_1297 target);
}
