// Stand-in for Minecraft's AdvancementCriterion: a trigger and its conditions.
package net.minecraft;

public record class_175<T extends class_184>(class_179<T> trigger, T conditions) {
    static <T extends class_184> class_175<T> of(class_179<T> trigger, Object conditions) { return new class_175<>(trigger, trigger.method_54937().decode(conditions)); }

    Object conditionsJson() { return trigger.method_54937().encode(conditions); }
}
