/*
 * Record implementing class_9721 that holds one class_9704 value, amount, and exposes a static
 * MapCodec that reads and writes it under the key "amount"; method_60219 returns that codec.
 */
package net.tordevio.throwableaxe.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record BondingEnchantmentEffect(class_9704 amount) implements class_9721 {
    /**
     * fieldOf makes "amount" a required key, so decoding fails when it is absent; the value itself
     * is parsed by class_9704.field_51690.
     */
    public static final MapCodec<BondingEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_9704.field_51690.fieldOf("amount").forGetter(BondingEnchantmentEffect::amount)
            ).apply(instance, BondingEnchantmentEffect::new)
    );

    public void method_60220(class_3218 serverWorld, int level, class_9699 context, class_1297 target, class_243 pos) {

    }

    /**
     * Returns the one static CODEC instead of building a new codec on each call.
     */
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }
}
