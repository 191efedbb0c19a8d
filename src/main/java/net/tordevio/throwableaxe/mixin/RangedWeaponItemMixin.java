/*
 * Attaches sniping data to the projectile returned by method_57344 of class_1811, so its damage
 * can later scale with how far it flew.
 */
package net.tordevio.throwableaxe.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.tordevio.duskywisplibrary.tags.DuskyWispItemTags;
import net.tordevio.throwableaxe.access.IProjectile;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1811.class)
public class RangedWeaponItemMixin {

    @Inject(method = "method_57344(Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;Z)Lnet/minecraft/class_1676;",
    at = @At("RETURN"))
    private void ApplySniping(class_1937 world, class_1309 shooter, class_1799 weaponStack, class_1799 projectileStack, boolean critical, CallbackInfoReturnable<class_1676> info){
        // Two conditions must hold: the weapon carries
        // DuskyWispItemTags.RANGED_WEAPON_ENCHANTABLE, and the returned projectile implements
        // IProjectile. Otherwise the projectile keeps no shot position and its bonus stays 0.
        if (weaponStack.method_31573(DuskyWispItemTags.RANGED_WEAPON_ENCHANTABLE) && info.getReturnValue() instanceof IProjectile projectile){
            int lvl = ThrowAxeHelper.GetSniping(world, weaponStack);
            if (lvl > 0){
                // The shooter's position at the moment of firing becomes the origin that the
                // target distance is measured from.
                projectile.SetSnipingData(shooter.method_73189(), lvl);
            }
        }
    }
}
