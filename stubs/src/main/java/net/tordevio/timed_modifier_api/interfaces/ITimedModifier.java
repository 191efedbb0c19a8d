// Replacement for timed_modifier_api's ITimedModifier: timed modifiers on one living entity.
package net.tordevio.timed_modifier_api.interfaces;

import net.minecraft.EntityAttribute;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_6880;
import net.tordevio.timed_modifier_api.api.TimedModifier;
import net.tordevio.timed_modifier_api.api.TimedModifierAPI;

public interface ITimedModifier {
    class_1309 entity();

    default TimedModifier overrideModifier(class_6880<EntityAttribute> attribute, class_1322 modifier, int duration) {
        return TimedModifierAPI.overrideModifier(entity(), attribute, modifier, duration);
    }

    default void removeModifier(class_6880<EntityAttribute> attribute, class_1322 modifier) {
        TimedModifierAPI.removeModifier(entity().method_5996(attribute), modifier);
    }
}
