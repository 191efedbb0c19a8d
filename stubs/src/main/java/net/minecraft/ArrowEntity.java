// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class ArrowEntity extends class_1665 {
    public ArrowEntity(class_1299<? extends ArrowEntity> type, class_1937 world) { super(type, world); }

    public ArrowEntity(class_1937 world, class_1309 owner, class_1799 stack, @Nullable class_1799 weapon) { super(class_1299.ARROW, owner, world, stack, weapon); }

    protected class_1799 method_57314() { return new class_1799(class_1802.ARROW); }
}
