/*
 * Exposes the forging handler's field_22480 inventory, so AnvilScreenHandlerMixin can read input
 * slots 0 and 1.
 */
package net.tordevio.throwableaxe.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_4861;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4861.class)
public interface ForgingScreenHandlerAccessor
{
    @Accessor("field_22480")
    class_1263 GetInput();
}
