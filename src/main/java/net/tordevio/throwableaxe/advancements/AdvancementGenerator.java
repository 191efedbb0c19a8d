/*
 * Data-generation provider that emits a single advancement, "sniping_expert". It is built from a
 * display block, one criterion tied to ModCriterion.SNIPING_EXPERT and the mod-namespaced id
 * string. Its conditions are SnipingExpertCriterion.Conditions, so progress on it depends on that
 * criterion's Trigger calls.
 */
package net.tordevio.throwableaxe.advancements;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_1802;
import net.minecraft.class_189;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;
import net.tordevio.throwableaxe.ThrowableAxe;

@Environment(EnvType.CLIENT)
public class AdvancementGenerator extends FabricAdvancementProvider {
    public AdvancementGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup);
    }

    /**
     * No player predicate is set, and the threshold of 80 extra damage is inclusive: a Trigger
     * with 80 satisfies RequirementMet, while one with 79.9 does not.
     */
    @Override
    public void generateAdvancement(class_7225.class_7874 wrapperLookup, Consumer<class_8779> consumer) {
        // The chain runs in order: method_697 sets the display, method_705 adds the criterion
        // under the name "sniping_expert", and method_694 hands the finished advancement to
        // consumer under the id from ThrowableAxe.Id.
        class_161.class_162.method_707()
                .method_697(
                        class_1802.field_8102, // The display icon
                        class_2561.method_43471("throwable_axe.advancement.sniping_expert"), // The title
                        class_2561.method_43471("throwable_axe.advancement.sniping_expert.desc"), // The description
                        class_2960.method_60656("gui/advancements/backgrounds/adventure"), // Background image used
                        class_189.field_1250, // Options: TASK, CHALLENGE, GOAL
                        true, // Show toast top right
                        true, // Announce to chat
                        false // Hidden in the advancement tab
                )
                .method_705("sniping_expert", ModCriterion.SNIPING_EXPERT.method_53699(new SnipingExpertCriterion.Conditions(
                        Optional.empty(),
                        80f)))
                .method_694(consumer, ThrowableAxe.Id("sniping_expert").toString());
    }
}
