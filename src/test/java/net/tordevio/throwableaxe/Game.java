package net.tordevio.throwableaxe;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.tordevio.throwableaxe.enchantments.ModEnchantmentEffects;
import net.tordevio.throwableaxe.entities.axes.AbstractThrownAxeEntity;

/**
 * Boots the game as the start command does, in a new world folder, and plays it as a player would.
 */
final class Game {
    static MinecraftServer boot() {
        try { return Main.start(Files.createTempDirectory("world")); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) { server.tick(); }
    }

    /**
     * A player at x, facing +x, holding the item, ready to attack.
     */
    static class_3222 player(MinecraftServer server, String name, double x, class_1792 item) {
        class_3222 player = server.connect(new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.setPosition(new class_243(x, 0, 0));
        player.setYaw(-90);
        player.setStackInHand(class_1268.field_5808, new class_1799(item));
        tick(server, 30);
        return player;
    }

    static class_1799 held(class_1657 player) { return player.method_5998(class_1268.field_5808); }

    static void enchant(class_1799 stack, class_1657 player, class_5321<class_1887> key, int level) { stack.method_7978(ModEnchantmentEffects.GetEntry(player.method_73183(), key), level); }

    static class_1309 mob(MinecraftServer server, double x) {
        class_1309 mob = class_1299.ZOMBIE.create(server.method_30002());
        mob.setPosition(new class_243(x, 0, 0));
        server.method_30002().spawnEntity(mob);
        return mob;
    }

    /**
     * A player as above, the held item enchanted at that level.
     */
    static class_3222 holding(MinecraftServer server, String name, double x, class_1792 item, class_5321<class_1887> key, int level) {
        class_3222 player = player(server, name, x, item);
        enchant(held(player), player, key, level);
        return player;
    }

    /**
     * Uses the held item for that many ticks and lets go; returns what the release put in the world, if anything.
     */
    static class_1297 shoot(MinecraftServer server, class_3222 player, int ticks) {
        held(player).use(player.method_73183(), player, class_1268.field_5808);
        tick(server, ticks);
        var entities = server.method_30002().entities;
        class_1297 last = entities.getLast();
        player.stopUsingItem();
        return entities.getLast() != last ? entities.getLast() : null;
    }

    static AbstractThrownAxeEntity draw(MinecraftServer server, class_3222 player, int ticks) { return (AbstractThrownAxeEntity) shoot(server, player, ticks); }
}
