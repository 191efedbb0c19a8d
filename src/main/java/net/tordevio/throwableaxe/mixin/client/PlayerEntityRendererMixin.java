/*
 * Inside method_4210, the use action read from a stack is replaced by class_1839.field_8951 when
 * the stack has tag class_3489.field_42612. The result method_4210 picks then follows that action,
 * while other stacks keep their own.
 */
package net.tordevio.throwableaxe.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1007;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {
    @Redirect(method = "method_4210(Lnet/minecraft/class_11890;Lnet/minecraft/class_1799;Lnet/minecraft/class_1268;)Lnet/minecraft/class_572$class_573;",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7976()Lnet/minecraft/class_1839;"))
    private static class_1839 GetChargeAxePose(class_1799 stack)
    {
        if(stack.method_31573(class_3489.field_42612))
            return class_1839.field_8951;
        return stack.method_7976();
    }
}
