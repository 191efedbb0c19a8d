/*
 * Draws thrown axe entities as an item model. method_62354 fills a ThrownAxeEntityRenderState from
 * the entity: yaw, pitch, a spin angle from its age and ThrowAxeHelper's spin speed, and the item
 * state from the model manager. method_3936 then draws that state inside a pushed matrix, before
 * the base renderer's own drawing.
 */
package net.tordevio.throwableaxe.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_12075;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_897;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

@Environment(EnvType.CLIENT)
public class ThrownAxeRenderer extends class_897<AbstractThrownAxeEntity, ThrownAxeEntityRenderState> {
    private final class_10442 itemModelManager;

    public ThrownAxeRenderer(class_5617.class_5618 context) {
        super(context);
        // The model manager comes from the context and is reused on every state update.
        this.itemModelManager = context.method_65566();
    }

    @Override
    public ThrownAxeEntityRenderState method_55269() {
        return new ThrownAxeEntityRenderState();
    }

    @Override
    public void method_3936(ThrownAxeEntityRenderState renderState, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // The stack is pushed here and popped after drawing, so the rotations and flip do not
        // reach super.method_3936.
        matrices.method_22903();
        matrices.method_22907(class_7833.field_40716.rotationDegrees(renderState.yaw + 90.0f));
        // The spin is applied after the yaw turn, so it rotates within the already turned frame.
        matrices.method_22907(class_7833.field_40718.rotationDegrees(renderState.angle));
        // The negative y scale flips the model vertically before it is drawn.
        matrices.method_22905(1.0f, -1.0f, 1.0f);
        renderState.itemRenderState.method_65604(matrices, queue, renderState.field_61820, class_4608.field_21444, renderState.field_61821);
        matrices.method_22909();
        super.method_3936(renderState, matrices, queue, cameraState);
    }

    @Override
    public void method_62354(AbstractThrownAxeEntity axe, ThrownAxeEntityRenderState renderState, float tickProgress) {
        super.method_62354(axe, renderState, tickProgress);
        renderState.yaw = axe.method_61415(tickProgress);
        renderState.pitch = axe.method_61414(tickProgress);
        // angle is written only while the axe is in flight. Once IsInGround is true the field is
        // left as it was. Example: age 10, tickProgress 0.5 and a speed of 20 give 210 degrees.
        if(!axe.IsInGround())
            renderState.angle = (axe.field_6012 + tickProgress) * ThrowAxeHelper.GetSpinSpeed(axe.GetDrawProgress());
        this.itemModelManager.method_65595(renderState.itemRenderState, axe.method_54759(), class_811.field_4319, axe);
    }
}
