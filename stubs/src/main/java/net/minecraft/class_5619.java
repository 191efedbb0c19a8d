// Stand-in for Minecraft's EntityRendererFactories.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_5619 {
    /**
     * Ends up holding only the player factory, where Minecraft fills it for many entity types.
     */
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new LinkedHashMap<>();

    static { method_32173(class_1299.PLAYER, class_1007::new); }

    private static <T extends class_1297> void method_32173(class_1299<? extends T> type, class_5617<T> factory) { FACTORIES.put(type, factory); }

    public static Map<class_1299<?>, class_897<?, ?>> reloadEntityRenderers(class_5617.class_5618 context) {
        Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
        return renderers;
    }
}
