/*
 * Thrown-axe entity variant: its constructors hand either a supplied entity type or
 * ModEntities.WOODEN_THROWN_AXE to AbstractThrownAxeEntity. Its override builds a stack of
 * class_1802.field_8406, the same item that ItemMixin maps to this class's constructor as its
 * throw factory.
 */
package net.tordevio.throwableaxe.entities.axes;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.tordevio.throwableaxe.entities.ModEntities;

public class WoodenThrownAxeEntity extends AbstractThrownAxeEntity
{
    public WoodenThrownAxeEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public WoodenThrownAxeEntity(double x, double y, double z, class_1937 world, class_1799 stack) {
        super(ModEntities.WOODEN_THROWN_AXE, x, y, z, world, stack);
    }

    public WoodenThrownAxeEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.WOODEN_THROWN_AXE, owner, world, stack);
    }

    /**
     * Each call creates a new one-item stack, so callers can change the result without sharing
     * state with other calls.
     */
    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8406);
    }
}
