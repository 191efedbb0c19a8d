/*
 * Thrown-axe subclass tied to ModEntities.IRON_THROWN_AXE; the constructors forward to
 * AbstractThrownAxeEntity, and method_57314 supplies its own stack.
 */
package net.tordevio.throwableaxe.entities.axes;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.tordevio.throwableaxe.entities.ModEntities;

public class IronThrownAxeEntity extends AbstractThrownAxeEntity {
    /**
     * The caller supplies the entity type; ModEntities registers this class through
     * IronThrownAxeEntity::new.
     */
    public IronThrownAxeEntity(class_1299<? extends class_1665> entityType, class_1937 world) {
        super(entityType, world);
    }

    public IronThrownAxeEntity(double x, double y, double z, class_1937 world, class_1799 stack) {
        super(ModEntities.IRON_THROWN_AXE, x, y, z, world, stack);
    }

    /**
     * This owner constructor sets draw progress, bonded status and the attack value from stack
     * through the base class.
     */
    public IronThrownAxeEntity(class_1937 world, class_1309 owner, class_1799 stack) {
        super(ModEntities.IRON_THROWN_AXE, owner, world, stack);
    }

    /**
     * A new field_8475 stack each call.
     */
    @Override
    protected class_1799 method_57314() {
        return new class_1799(class_1802.field_8475);
    }
}
