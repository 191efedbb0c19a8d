/*
 * Forces method_27022 to return true at its start for a thrown axe whose owner is the local
 * player. This happens when the axe is bonded and method_5739 to the player is at most 40, or at
 * most 5 whether bonded or not. Every other entity falls through to the original method.
 */
package net.tordevio.throwableaxe.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * This is the shadowed client player, which may be null while no player exists.
     */
    @Shadow @Nullable public class_746 field_1724;
    @Inject(method = "method_27022(Lnet/minecraft/class_1297;)Z", at = @At("HEAD"), cancellable = true)
    private void ShowThrownAxe(class_1297 entity, CallbackInfoReturnable<Boolean> cir)
    {
        // This is enforced only with assertions enabled.
        assert this.field_1724 != null;
        // Because && binds tighter than ||, the owner check applies to both range cases. A bonded
        // axe at 30 passes, and an unbonded one at 30 does not.
        if(entity instanceof AbstractThrownAxeEntity axe && (axe.IsBonded() && entity.method_5739(this.field_1724) <= 40.0f || entity.method_5739(this.field_1724) <= 5.0f) && this.field_1724.equals(axe.method_24921()))
            cir.setReturnValue(true);
    }
}
