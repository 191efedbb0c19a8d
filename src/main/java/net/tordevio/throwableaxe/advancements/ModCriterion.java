/*
 * Registers the shared SnipingExpertCriterion under "sniping_expert" when the class loads; the
 * empty Initialise only forces that load.
 */
package net.tordevio.throwableaxe.advancements;

import net.minecraft.class_174;
import net.tordevio.throwableaxe.ThrowableAxe;

public class ModCriterion {

    public static final SnipingExpertCriterion SNIPING_EXPERT = class_174.method_767(ThrowableAxe.Id("sniping_expert").toString()
            , new SnipingExpertCriterion());

    public static void Initialise() {
    }
}
