/*
 * Checks data generation two ways. A run into a temp folder must write the expected enchantment
 * and advancement values and match, file for file, what is committed under src/main/generated. The
 * booted world must also hold the five enchantments and the sniping_expert advancement.
 */
package net.tordevio.throwableaxe;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.ResourceManager;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest {
    static final MinecraftServer server = Game.boot();

    @Test
    void datagenWritesTheGeneratorsValuesAsCommitted(@TempDir Path out) throws IOException {
        FabricDataGenerator.run(out);
        Path data = out.resolve("data/throwable_axe");
        Map<?, ?> wellPrepared = (Map<?, ?>) ResourceManager.read(data.resolve("enchantment/well_prepared.json"));
        // ResourceManager.read yields whole numbers as Long, so max_level 5 and anvil_cost 6 are
        // compared as 5L and 6L, while required_extra_damage reads as the double 80.0.
        assertEquals(List.of(5L, 6L, List.of("minecraft:mending")), List.of(wellPrepared.get("max_level"), wellPrepared.get("anvil_cost"), wellPrepared.get("exclusive_set")));
        assertEquals("#duskywisplibrary:ranged_weapon_enchantable", ((Map<?, ?>) ResourceManager.read(data.resolve("enchantment/sniping.json"))).get("supported_items"));
        Map<?, ?> criterion = (Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) ResourceManager.read(data.resolve("advancement/sniping_expert.json"))).get("criteria")).get("sniping_expert");
        assertEquals("throwable_axe:sniping_expert", criterion.get("trigger"));
        assertEquals(Map.of("required_extra_damage", 80.0), criterion.get("conditions"));
        try (Stream<Path> files = Files.walk(out)) {
            // Walking the folder also lists directories, so only regular files count toward the
            // six.
            List<Path> written = files.filter(Files::isRegularFile).toList();
            assertEquals(6, written.size());
            // Each file is matched by its path relative to the output folder, so changing a
            // generator's values fails here until src/main/generated is regenerated.
            for (Path file : written) { assertEquals(Files.readString(Path.of("src/main/generated").resolve(out.relativize(file).toString())), Files.readString(file)); }
        }
    }

    @Test
    void theWorldHoldsTheShippedEnchantmentsAndAdvancement() {
        var world = server.method_30002();
        for (var key : List.of(ModEnchantmentEffects.BONDING, ModEnchantmentEffects.IMPACT, ModEnchantmentEffects.MASTERY, ModEnchantmentEffects.WELL_PREPARED, ModEnchantmentEffects.SNIPING)) {
            // Each description key must be enchantment.throwable_axe. followed by the path of the
            // enchantment's registry key, looked up through GetEntry in the world from
            // method_30002.
            assertEquals("enchantment.throwable_axe." + key.method_29177().path(), ModEnchantmentEffects.GetEntry(world, key).value().description().key());
        }
        assertTrue(server.advancements.containsKey(ThrowableAxe.Id("sniping_expert")));
    }
}
