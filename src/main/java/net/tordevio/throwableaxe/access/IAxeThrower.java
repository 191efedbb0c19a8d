package net.tordevio.throwableaxe.access;

import net.minecraft.class_3222;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;

/**
 * Implemented by players that can throw and pick up axes
 */
public interface IAxeThrower {

    void Throw(AbstractThrownAxeEntity axe);

    void PickUp(AbstractThrownAxeEntity axe);

    /**
     * Called on respawn with the old player, so the new player keeps its axe-throwing state.
     */
    void CopyFrom(class_3222 oldPlayer);
}
