// Stand-in for Minecraft's EntityRenderDispatcher: a renderer for each registered entity type; rendering updates the renderer's state and renders it.
package net.minecraft;

import java.util.Map;

public class EntityRenderDispatcher {
    public final Map<class_1299<?>, class_897<?, ?>> renderers;

    public EntityRenderDispatcher(class_5617.class_5618 context) { renderers = class_5619.reloadEntityRenderers(context); }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> void render(T entity, float tickProgress, class_4587 matrices, class_11659 queue) {
        class_897<T, class_10017> renderer = (class_897<T, class_10017>) renderers.get(entity.method_5864());
        renderer.method_3936(renderer.getAndUpdateRenderState(entity, tickProgress), matrices, queue, new class_12075());
    }
}
