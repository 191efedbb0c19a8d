/*
 * Mod entry point that loads the registration classes, keeps axe-throwing data across respawns and
 * hooks ThrowAxeHelper.Init to server start. Id builds the namespaced identifiers that the shown
 * registrations use, from MOD_ID and a path.
 */
package net.tordevio.throwableaxe;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2960;
import net.tordevio.throwableaxe.access.IAxeThrower;
import net.tordevio.throwableaxe.advancements.ModCriterion;
import net.tordevio.throwableaxe.damage_types.ModDamageTypes;
import net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects;
import net.tordevio.throwableaxe.entities.ModEntities;
import net.tordevio.throwableaxe.helpers.ThrowAxeHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThrowableAxe implements ModInitializer {

	public static final String MOD_ID = "throwable_axe";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// The Initialise methods shown for these classes are empty, so calling them only loads
		// each class. Its static registration fields then run now rather than on first use.
		ModDamageTypes.Initialise();
		ModEnchantmentEffects.Initialise();

		ModEntities.Initialise();

		ModCriterion.Initialise();

		// Ensures that the axe throwing capability is transferred to a new player on respawn
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
			// A new player that is not an IAxeThrower is skipped, so nothing is copied.
			if(newPlayer instanceof IAxeThrower thrower) {
				thrower.CopyFrom(oldPlayer);
			}
		});

		ServerLifecycleEvents.SERVER_STARTED.register(ThrowAxeHelper::Init);

	}

	// Helper method for generating an ID
	public static class_2960 Id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}
}
