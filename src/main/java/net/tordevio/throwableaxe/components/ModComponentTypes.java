/*
 * Registers three component types in class_7923.field_49658 when the class loads. Two are Integer
 * types encoded with Codec.INT, for the well-prepared token and its maximum, and one is a Long
 * type encoded with Codec.LONG, for a stack ID.
 */
package net.tordevio.throwableaxe.components;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.tordevio.throwableaxe.ThrowableAxe;

public class ModComponentTypes {

    public static final class_9331<Integer> WELL_PREPARED_TOKEN = class_2378.method_10230(class_7923.field_49658,
            ThrowableAxe.Id("well_prepared_token"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());

    public static final class_9331<Integer> WELL_PREPARED_MAX_TOKEN = class_2378.method_10230(class_7923.field_49658,
            ThrowableAxe.Id("well_prepared_max_token"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880());

    /**
     * Long, matching the long values that StateSaver.GetId returns.
     */
    public static final class_9331<Long> WELL_PREPARED_STACK_ID = class_2378.method_10230(class_7923.field_49658,
            ThrowableAxe.Id("well_prepared_stack_id"),
            class_9331.<Long>method_57873().method_57881(Codec.LONG).method_57880());

}
