/*
 * Runs right after the grindstone's method_16693 calls class_1890.method_57531 on a stack. For
 * items in the class_3489.field_42612 tag, both the token capacity and the token count are reset
 * to 0, so the stack keeps no stored tokens; its stack ID is left as it was.
 */
package net.tordevio.throwableaxe.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_3489;
import net.minecraft.class_3803;
import net.tordevio.throwableaxe.components.ModComponentTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3803.class)
public class GrindstoneScreenHandlerMixin
{
    @Inject(method = "method_16693(Lnet/minecraft/class_1799;)Lnet/minecraft/class_1799;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1890;method_57531(Lnet/minecraft/class_1799;Ljava/util/function/Consumer;)Lnet/minecraft/class_9304;", shift = At.Shift.AFTER))
    private void RemoveTokens(class_1799 item, CallbackInfoReturnable<class_1799> info)
    {
        if (item.method_31573(class_3489.field_42612))
        {
            item.method_57379(ModComponentTypes.WELL_PREPARED_MAX_TOKEN, 0);
            item.method_57379(ModComponentTypes.WELL_PREPARED_TOKEN, 0);
        }
    }
}
