/*
 * Hooks the anvil's method_24928 in two ways. Before the method runs, two non-empty inputs that
 * carry the same well-prepared ID get field_7770 set to 0, and the rest of the method is
 * cancelled. While the method runs, each enchantment applied through method_57547 is also passed
 * to ThrowAxeHelper.OnEnchanted for the stack held in the second class_1799 local, which can give
 * that stack tokens and an ID.
 */
package net.tordevio.throwableaxe.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_3915;
import net.minecraft.class_6880;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

@Mixin(class_1706.class)
public class AnvilScreenHandlerMixin
{
    @Shadow @Final private class_3915 field_7770;

    @Inject(method = "method_24928()V", at = @At("HEAD"), cancellable = true)
    private void PreventWellPreparedAxe(CallbackInfo info)
    {
        var accessor = (ForgingScreenHandlerAccessor) this;

        var stack1 = accessor.GetInput().method_5438(0);
        var stack2 = accessor.GetInput().method_5438(1);

        // The empty checks come first. IdEqual is false for untagged stacks, so ordinary input
        // pairs carry on to the normal method.
        if (!stack1.method_7960() && !stack2.method_7960() && ThrowAxeHelper.IdEqual(stack1, stack2))
        {
            this.field_7770.method_17404(0);
            info.cancel();
        }
    }

    /**
     * The arguments are only read, not changed; the call receives the same enchantment and level
     * it would have had anyway.
     */
    @ModifyArgs(method = "method_24928()V", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_9304$class_9305;method_57547(Lnet/minecraft/class_6880;I)V"))
    private void ApplyWellPreparedEnchantment(Args args, @Local(ordinal = 1) class_1799 itemStack2)
    {
        class_6880<class_1887> enchantment = args.get(0);
        int level = args.get(1);

        ThrowAxeHelper.OnEnchanted(itemStack2, enchantment, level);
    }
}
