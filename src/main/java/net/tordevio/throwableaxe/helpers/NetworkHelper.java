/*
 * Thin wrappers over Fabric's ServerPlayNetworking.send that deliver one payload either to a
 * single server player or to each player in the list that the given world's method_18456 returns.
 */
package net.tordevio.throwableaxe.helpers;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class NetworkHelper
{
    public static void SendTo(class_3222 player, class_8710 packet)
    {
        ServerPlayNetworking.send(player, packet);
    }

    public static void SendToAll(class_3218 world, class_8710 packet)
    {
        for (var player : world.method_18456())
        {
            ServerPlayNetworking.send(player, packet);
        }
    }
}
