/*
 * Alters first-person rendering in method_3228 for stacks tagged class_3489.field_42612. The
 * redirect reports class_1839.field_8952 as their use action, which steers the branch the renderer
 * takes. The injection runs after the second method_3224 call and moves, scales and tilts the
 * matrix stack. It does this by a draw progress that ThrowAxeHelper computes from how long the
 * item has been drawn plus the partial tick.
 */
package net.tordevio.throwableaxe.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3489;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public class HeldItemRendererMixin {
    @Redirect(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7976()Lnet/minecraft/class_1839;"))
    private class_1839 GetChargeAxePose(class_1799 stack)
    {
        // Untagged stacks keep the action that their own method_7976 returns.
        if(stack.method_31573(class_3489.field_42612))
            return class_1839.field_8952;
        return stack.method_7976();
    }

    @Inject(method = "method_3228(Lnet/minecraft/class_742;FFLnet/minecraft/class_1268;FLnet/minecraft/class_1799;FLnet/minecraft/class_4587;Lnet/minecraft/class_11659;I)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_759;method_3224(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V", ordinal = 1, shift = At.Shift.AFTER))
    private void RenderChargeAxe(class_742 player, float tickProgress, float pitch, class_1268 hand, float swingProgress, class_1799 item, float equipProgress, class_4587 matrices, class_11659 orderedRenderCommandQueue, int light, CallbackInfo ci)
    {
        if(item.method_31573(class_3489.field_42612))
        {
            // This check only runs when the JVM has assertions enabled.
            assert player.method_73183() != null;
            // The main hand, field_5808, uses the player's arm from method_6068, and the other
            // hand uses the opposite arm via method_5928.
            class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
            // side is +1 for field_6183 and -1 otherwise, which mirrors the sideways offset below.
            int side = arm == class_1306.field_6183 ? 1 : -1;
            float progress = ThrowAxeHelper.GetDrawProgress(player.method_73183(), item, ThrowAxeHelper.GetDrewDuration(player, item) + tickProgress);
            // The draw progress is passed to method_15374 as progress·π/2, so a progress of 1
            // becomes an argument of π/2.
            progress = class_3532.method_15374(progress * 3.1415927f * 0.5f);
            // At progress 0 the offset is (-0.08, 0, -0.2). At progress 1 with side +1 it is
            // (0.04, 0.68, 0.06).
            matrices.method_22904(-0.08 + side * 0.12f * progress, 0.68f * progress, -0.2f + 0.26f * progress);
            // Only the z axis is scaled, by method_16439 of progress between 1.0 and 0.77.
            matrices.method_22905(1.0f, 1.0f, class_3532.method_16439(progress, 1.0f, 0.77f));
            // The tilt grows linearly with progress, reaching 30 degrees at progress 1.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(30.0f * progress));
        }
    }
}
