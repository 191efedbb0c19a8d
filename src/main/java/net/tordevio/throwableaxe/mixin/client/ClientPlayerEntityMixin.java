/*
 * Changes, on the client, the float that method_67270 passes to its second method_35582 call. When
 * the stack in use is a class_1743 with a positive mastery level, the slowdown that float
 * represents is reduced.
 */
package net.tordevio.throwableaxe.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_746;
import net.tordevio.throwableaxe.enchantments.properties.Mastery;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public class ClientPlayerEntityMixin {
    @ModifyArg(method = "method_67270(Lnet/minecraft/class_241;)Lnet/minecraft/class_241;",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_241;method_35582(F)Lnet/minecraft/class_241;", ordinal = 1))
    private float GetUsingItemSpeed(float value) {
        class_746 self = (class_746) (Object) this;
        // The argument acts as a multiplier, and reduce is how far it falls below 1, so scaling
        // reduce scales the penalty itself.
        float reduce = 1.0F - value;
        class_1799 stack = self.method_6030();
        if (stack.method_7909() instanceof class_1743) {
            int lvl = ThrowAxeHelper.GetMastery(self.method_73183(), stack);
            if (lvl > 0) {
                // Example: value 0.2 gives reduce 0.8, and if getF returned 0.5, reduce becomes
                // 0.4 and the method returns 0.6.
                reduce *= 1.0F - Mastery.REDUCE_SLOWNESS.getF(lvl);
            }
        }
        // With no class_1743 stack or a level of 0, this returns value unchanged.
        return 1.0F - reduce;
    }
}
