// Replacement for timed_modifier_api's timed modifier: removed when its time runs out; a decaying one shrinks to 0 over that time.
package net.tordevio.timed_modifier_api.api;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_3218;

public final class TimedModifier {
    private final class_1309 entity;
    final class_1324 instance;
    final class_1322 modifier;
    private final int duration;
    private int left;
    private boolean decay;

    TimedModifier(class_1309 entity, class_1324 instance, class_1322 modifier, int duration) {
        this.entity = entity;
        this.instance = instance;
        this.modifier = modifier;
        this.duration = left = duration;
    }

    public TimedModifier decay() {
        decay = true;
        return this;
    }

    /**
     * True once the modifier is gone.
     */
    boolean tick(class_3218 world) {
        if (entity.method_73183() != world) { return false; }
        if (--left <= 0 || entity.method_31481()) {
            instance.removeModifier(modifier.id());
            return true;
        }
        if (decay) { instance.method_61163(new class_1322(modifier.id(), modifier.comp_2449() * left / duration, modifier.operation())); }
        return false;
    }
}
