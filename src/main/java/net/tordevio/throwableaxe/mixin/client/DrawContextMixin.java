/*
 * Draws an extra number on an item slot. Right after method_51432 has called method_64859 for a
 * stack, a positive count from ThrowAxeHelper.GetToken is drawn right-aligned with the shadowed
 * method_51433, on top of the normal slot rendering.
 */
package net.tordevio.throwableaxe.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_332.class)
public abstract class DrawContextMixin {
    @Shadow public abstract void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow);

    @Inject(method = "method_51432(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;IILjava/lang/String;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_64859(Lnet/minecraft/class_327;Lnet/minecraft/class_1799;IILjava/lang/String;)V", shift = At.Shift.AFTER))
    private void DrawWellPreparedTokenCount(class_327 textRenderer, class_1799 stack, int x, int y, String stackCountText, CallbackInfo ci)
    {
        // A zero or negative count draws nothing. GetToken is called again on the next line rather
        // than kept in a variable.
        if(ThrowAxeHelper.GetToken(stack) > 0)
        {
            String count = String.valueOf(ThrowAxeHelper.GetToken(stack));
            // The text is right-aligned: its start is x + 19 - 2 minus the width from method_1727,
            // so a 6-wide string at x 100 starts at 111. y - 1 lifts it one pixel, and color -1
            // sets every bit.
            this.method_51433(textRenderer, count, x + 19 - 2 - textRenderer.method_1727(count), y - 1,  -1, true);
        }
    }
}
