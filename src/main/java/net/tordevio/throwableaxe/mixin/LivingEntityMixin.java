/*
 * Hooks the call to method_6074 inside method_64397 in two ways. When the direct source is a
 * thrown axe, it applies Impact debuffs. When the source implements IProjectile, it adds sniping
 * bonus damage. Both hooks need self, which the constructor hook sets before any damage can
 * arrive. The debuffs are timed modifiers lasting Impact.DURATION, and the bonus is reported to
 * SNIPING_EXPERT when the attacker is a class_3222.
 */
package net.tordevio.throwableaxe.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.tordevio.duskywisplibrary.attributes.DuskyWispAttributes;
import net.tordevio.throwableaxe.access.IProjectile;
import net.tordevio.throwableaxe.advancements.ModCriterion;
import net.tordevio.throwableaxe.enchantments.properties.Impact;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;
import net.tordevio.timed_modifier_api.api.TimedModifierAPI;
import net.tordevio.timed_modifier_api.interfaces.ITimedModifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow protected class_1799 field_6277;

    @Unique
    private class_1309 self;

    @Inject(method = "<init>(Lnet/minecraft/class_1299;Lnet/minecraft/class_1937;)V", at = @At("TAIL"))
    private void Construct(class_1299<? extends class_1309> entityType, class_1937 world, CallbackInfo info){
        self = (class_1309)(Object)this;
    }

    @Inject(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z",
    at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6074(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)V"))
    private void ApplyImpact(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> info){
        if (source.method_5526() instanceof AbstractThrownAxeEntity axe){
            // The level is read from the axe's own stack, so an axe without Impact yields 0 and no
            // debuff is applied.
            int impact = ThrowAxeHelper.GetImpact(world, axe.method_54759());
            if (impact > 0){
                ITimedModifier api = TimedModifierAPI.asApi(self);
                // Slowness is a negative amount scaled by the Impact level, using operation
                // field_6330 under the fixed SLOWNESS_ID.
                api.overrideModifier(class_5134.field_23719, new class_1322(Impact.SLOWNESS_ID, -Impact.SLOWNESS.get(impact), class_1322.class_1323.field_6330), Impact.DURATION);
                // Entities without a VULNERABILITY instance get only the slowness, because
                // method_5996 returns null for them.
                if (self.method_5996(DuskyWispAttributes.VULNERABILITY) != null)
                {api.overrideModifier(DuskyWispAttributes.VULNERABILITY, new class_1322(Impact.VULNERABILITY_ID, Impact.VULNERABILITY.get(impact), class_1322.class_1323.field_6328), Impact.DURATION);}
            }
        }
    }

    @ModifyArg(method = "method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_6074(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)V"),
    index = 2)
    private float IncreaseSnipingDamage(float original, @Local(argsOnly = true) class_1282 source){
        if (source.method_5526() instanceof IProjectile projectile){
            // GetExtraDamage is 0 when no sniping data was set or the flight was 15 or less, so
            // ordinary projectiles keep their amount.
            float extra = projectile.GetExtraDamage(self);
            original += extra;
            // The criterion receives the bonus alone, even when it is 0, whenever method_5529 is a
            // class_3222.
            if (source.method_5529() instanceof class_3222 player){
                ModCriterion.SNIPING_EXPERT.Trigger(player, extra);
            }
        }
        return original;
    }
}
