/*
 * Advancement criterion whose conditions hold an optional player predicate and a minimum
 * extra-damage value, both read and written by Conditions.CODEC. Trigger tests each stored
 * condition against the damage passed in, through method_22510.
 */
package net.tordevio.throwableaxe.advancements;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;

public class SnipingExpertCriterion extends class_4558<SnipingExpertCriterion.Conditions> {

    @Override
    public Codec<SnipingExpertCriterion.Conditions> method_54937() {
        return Conditions.CODEC;
    }


    public record Conditions(Optional<class_5258> playerPredicate, float requiredExtraDamage)
            implements  class_4558.class_8788 {

        public static Codec<Conditions> CODEC = RecordCodecBuilder.create((instance) -> {
            // The "player" field may be absent, which gives Optional.empty(), while
            // "required_extra_damage" must be present.
            return instance.group(
                    class_5258.field_47234.optionalFieldOf("player").forGetter(Conditions::comp_2029),
                    Codec.FLOAT.fieldOf("required_extra_damage").forGetter(Conditions::requiredExtraDamage))
                    .apply(instance, Conditions::new);
        });

        /**
         * Satisfies class_8788 and also serves as the codec getter for "player".
         */
        @Override
        public Optional<class_5258> comp_2029() {
            return playerPredicate;
        }

        /**
         * Inclusive: with requiredExtraDamage 80, damage 80 passes and 79.5 fails.
         */
        public boolean RequirementMet(float damage) {
            return damage >= requiredExtraDamage;
        }
    }

    public void Trigger(class_3222 player, float damage) {
        this.method_22510(player, (conditions) -> conditions.RequirementMet(damage));
    }
}
