/*
 * Client-only initialiser that binds the same ThrownAxeRenderer constructor to each of the seven
 * thrown-axe entity types in ModEntities, from WOODEN_THROWN_AXE to NETHERITE_THROWN_AXE.
 */
package net.tordevio.throwableaxe;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5619;
import net.tordevio.throwableaxe.entities.ModEntities;
import net.tordevio.throwableaxe.renderer.ThrownAxeRenderer;

/**
 * A new thrown-axe entity type needs its own line below, or it gets no renderer from this class.
 */
@Environment(EnvType.CLIENT)
public class ThrowableAxeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Renderers for each axe
		class_5619.method_32173(ModEntities.WOODEN_THROWN_AXE, ThrownAxeRenderer::new);
		class_5619.method_32173(ModEntities.STONE_THROWN_AXE, ThrownAxeRenderer::new);
		class_5619.method_32173(ModEntities.COPPER_THROWN_AXE, ThrownAxeRenderer::new);
		class_5619.method_32173(ModEntities.IRON_THROWN_AXE, ThrownAxeRenderer::new);
		class_5619.method_32173(ModEntities.GOLDEN_THROWN_AXE, ThrownAxeRenderer::new);
		class_5619.method_32173(ModEntities.DIAMOND_THROWN_AXE, ThrownAxeRenderer::new);
		class_5619.method_32173(ModEntities.NETHERITE_THROWN_AXE, ThrownAxeRenderer::new);
	}
}
