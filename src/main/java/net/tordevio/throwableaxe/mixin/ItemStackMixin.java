/*
 * Adds two hooks to class_1799: one passes enchanting events to ThrowAxeHelper.OnEnchanted, the
 * other cuts durability loss for mastered stacks.
 */
package net.tordevio.throwableaxe.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_3489;
import net.minecraft.class_6880;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1799.class)
public class ItemStackMixin {

    @Unique
    private class_1799 Self(){
        return (class_1799)(Object)this;
    }

    @Inject(method = "method_7978(Lnet/minecraft/class_6880;I)V", at = @At("TAIL"))
    private void SetWellPreparedToken(class_6880<class_1887> enchantment, int level, CallbackInfo info){
        ThrowAxeHelper.OnEnchanted(Self(), enchantment, level);
    }

    @ModifyArg(method = "method_59979(Lnet/minecraft/class_1309;Lnet/minecraft/class_1309;)V",
    at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7970(ILnet/minecraft/class_1309;Lnet/minecraft/class_1304;)V"),
    index = 0)
    private int ConsumeLessDurability(int amount, @Local(argsOnly = true, ordinal = 1) class_1309 user){
        // The amount becomes 1 only when the stack has the class_3489.field_42612 tag and the
        // second class_1309 argument of method_59979 has mastery above zero; for example, a loss
        // of 3 becomes 1, and any other case passes through unchanged.
        if (Self().method_31573(class_3489.field_42612) && ThrowAxeHelper.GetMastery(user.method_73183(), Self()) > 0){return 1;}
        return amount;
    }
}
