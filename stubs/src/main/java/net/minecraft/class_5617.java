// Stand-in for Minecraft's EntityRendererFactory, with its Context.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    /**
     * Unlike Minecraft's, holds only the item model manager.
     */
    class class_5618 {
        private final class_10442 itemModelManager;

        public class_5618(class_10442 itemModelManager) { this.itemModelManager = itemModelManager; }

        public class_10442 method_65566() { return itemModelManager; }
    }
}
