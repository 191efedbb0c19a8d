// Stand-in for Minecraft's AbstractCriterion: a trigger grants the player each loaded advancement criterion of this kind whose conditions pass.
package net.minecraft;

import java.util.Optional;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    @SuppressWarnings("unchecked")
    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        for (class_8779 advancement : player.server.advancements.values()) {
            advancement.value().criteria().forEach((name, criterion) -> {
                if (criterion.trigger() == this && predicate.test((T) criterion.conditions())) { player.grant(advancement, name); }
            });
        }
    }

    public interface class_8788 extends class_184 {
        Optional<class_5258> comp_2029();
    }
}
