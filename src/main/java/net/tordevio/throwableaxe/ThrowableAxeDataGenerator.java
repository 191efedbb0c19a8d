package net.tordevio.throwableaxe;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.tordevio.throwableaxe.advancements.AdvancementGenerator;
import net.tordevio.throwableaxe.enchantments.EnchantmentGenerator;

/**
 * Fabric calls this for a data generation run; the two generators write the enchantments and the
 * advancement into src/main/generated.
 */
public class ThrowableAxeDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(EnchantmentGenerator::new);
		pack.addProvider(AdvancementGenerator::new);
	}
}
