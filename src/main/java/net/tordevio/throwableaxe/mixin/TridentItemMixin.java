/*
 * Gives each class_1685 stored in method_7840 the same sniping data that ranged weapons give, so
 * its bonus follows the distance flown.
 */
package net.tordevio.throwableaxe.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_1685;
import net.minecraft.class_1799;
import net.minecraft.class_1835;
import net.minecraft.class_1937;
import net.tordevio.throwableaxe.access.IProjectile;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1835.class)
public class TridentItemMixin {

    @ModifyVariable(method = "method_7840(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;I)Z",
    at = @At("STORE"))
    private class_1685 ApplySniping(class_1685 trident, @Local(argsOnly = true) class_1799 stack,
                                       @Local(argsOnly = true) class_1937 world, @Local(argsOnly = true) class_1309 user){
        // The level is read from the stack that the class_1685 itself holds, via method_54759. The
        // trident is returned unchanged, so only its sniping data differs.
        int sniping = ThrowAxeHelper.GetSniping(world, trident.method_54759());
        if (sniping > 0 && trident instanceof IProjectile projectile){
            projectile.SetSnipingData(user.method_73189(), sniping);
        }
        return trident;
    }
}
