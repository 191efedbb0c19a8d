// Replacement for timed_modifier_api's TimedModifierAPI: puts a modifier on an attribute instance and counts it down each world tick.
package net.tordevio.timed_modifier_api.api;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.EntityAttribute;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_6880;
import net.tordevio.timed_modifier_api.interfaces.ITimedModifier;

public final class TimedModifierAPI {
    private static final List<TimedModifier> ACTIVE = new ArrayList<>();

    static { ServerTickEvents.END_WORLD_TICK.register(world -> ACTIVE.removeIf(modifier -> modifier.tick(world))); }

    public static ITimedModifier asApi(class_1309 entity) { return () -> entity; }

    public static TimedModifier overrideModifier(class_1309 entity, class_6880<EntityAttribute> attribute, class_1322 modifier, int duration) {
        return overrideModifier(entity, entity.method_5996(attribute), modifier, duration);
    }

    /**
     * Takes the place of any modifier with the same id on that instance, timed or not.
     */
    public static TimedModifier overrideModifier(class_1309 entity, class_1324 instance, class_1322 modifier, int duration) {
        removeModifier(instance, modifier);
        instance.method_61163(modifier);
        TimedModifier timed = new TimedModifier(entity, instance, modifier, duration);
        ACTIVE.add(timed);
        return timed;
    }

    public static void removeModifier(class_1324 instance, class_1322 modifier) {
        ACTIVE.removeIf(timed -> timed.instance == instance && timed.modifier.id().equals(modifier.id()));
        instance.removeModifier(modifier.id());
    }
}
