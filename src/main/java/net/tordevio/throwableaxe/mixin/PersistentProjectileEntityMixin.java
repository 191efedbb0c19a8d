/*
 * Records where a class_1665 was fired from and its Sniping level, then turns the distance to the
 * target into bonus damage that grows faster the farther the shot flew.
 */
package net.tordevio.throwableaxe.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_243;
import net.tordevio.throwableaxe.access.IProjectile;
import net.tordevio.throwableaxe.enchantments.properties.Sniping;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1665.class)
public class PersistentProjectileEntityMixin implements IProjectile {

    @Unique
    private class_243 shotPos;
    @Unique
    private int level;

    @Override
    public void SetSnipingData(class_243 pos, int level) {
        this.shotPos = pos;
        this.level = level;
    }

    @Override
    public float GetExtraDamage(class_1297 target) {
        if (shotPos == null) return 0f;
        double distance = target.method_73189().method_1022(shotPos);
        if (distance <= 15) return 0f;
        float extra = 0.1f;
        float next = 0f;
        // Each step adds the running total of earlier increments, which makes growth quadratic.
        // With a = Sniping.ONE.getF(level) at distance 16.5, steps 0 to 16 give 0.1 + a·(0+1+…+16)
        // = 0.1 + 136a; steps past 20 and past 35 add the TWO and THREE rates instead.
        for (int i = 0; i <= distance; i++){
            float increment = i <= 20 ? Sniping.ONE.getF(level)
                    : (i <= 35 ? Sniping.TWO.getF(level) : Sniping.THREE.getF(level));
            extra += next;
            next += increment;
        }
        return extra;
    }
}
