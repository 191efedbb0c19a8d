/*
 * Holds per-frame values that ThrownAxeRenderer copies from a thrown axe: yaw, pitch, spin angle
 * and the item state to draw.
 */
package net.tordevio.throwableaxe.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10444;

@Environment(EnvType.CLIENT)
public class ThrownAxeEntityRenderState extends class_10017 {
    public float pitch;
    public float yaw;
    public float angle;
    public final class_10444 itemRenderState = new class_10444();
}
