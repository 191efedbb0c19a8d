/*
 * At the return of the settings method_67190, which takes a material plus attack damage and speed,
 * default components are added to the returned settings: capacity 0, tokens 0 and stack ID -1.
 * These match the fallbacks that ThrowAxeHelper reads when a component is absent, and -1 marks a
 * stack with no assigned ID.
 */
package net.tordevio.throwableaxe.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_9886;
import net.tordevio.throwableaxe.components.ModComponentTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_1792$class_1793")
public class Item$SettingsMixin
{
    @Inject(method = "method_67190(Lnet/minecraft/class_9886;FF)Lnet/minecraft/class_1792$class_1793;", at = @At("RETURN"), cancellable = true)
    private void AddComponentToAxes(class_9886 material, float attackDamage, float attackSpeed, CallbackInfoReturnable<class_1792.class_1793> info)
    {
        class_1792.class_1793 settings = info.getReturnValue();

        settings = settings.method_57349(ModComponentTypes.WELL_PREPARED_MAX_TOKEN, 0)
                .method_57349(ModComponentTypes.WELL_PREPARED_TOKEN, 0)
                .method_57349(ModComponentTypes.WELL_PREPARED_STACK_ID, -1L);

        info.setReturnValue(settings);
    }
}
