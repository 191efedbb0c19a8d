// Stand-in for Minecraft's EntityRenderer: one render state, updated with the entity's light and outline each time it is rendered.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    private S state;

    protected class_897(class_5617.class_5618 context) {}

    public abstract S method_55269();

    public S getAndUpdateRenderState(T entity, float tickProgress) {
        if (state == null) { state = method_55269(); }
        method_62354(entity, state, tickProgress);
        return state;
    }

    public void method_62354(T entity, S state, float tickProgress) {
        state.field_61820 = 0xF000F0;
        state.field_61821 = class_310.getInstance().method_27022(entity) ? 0xFFFFFF : 0;
    }

    public void method_3936(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {}
}
