/*
 * Persists one long counter with the server's saved data and hands out increasing IDs from it.
 * CODEC stores the counter under "WellPreparedId" and rebuilds it through the long constructor,
 * while type pairs the "throwable_axe" name with the zero-starting constructor and that codec.
 */
package net.tordevio.throwableaxe;

import com.mojang.serialization.Codec;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class StateSaver extends class_18 {


    private long wellPreparedId;

    private static final Codec<StateSaver> CODEC = Codec.LONG.fieldOf("WellPreparedId").codec().xmap(StateSaver::new, (stateSaver) -> stateSaver.wellPreparedId);
    private static final class_10741<StateSaver> type = new class_10741("throwable_axe", StateSaver::new, CODEC, null);

    /**
     * Increments before returning, so a fresh state yields 1 first, then 2, and so on.
     */
    public long GetId() {
        wellPreparedId++;
        return wellPreparedId;
    }

    private StateSaver() {
        wellPreparedId = 0;
    }

    private StateSaver(long id) {
        wellPreparedId = id;
    }

    public static StateSaver GetServerState(MinecraftServer server) {
        class_3218 world = server.method_30002();
        assert world != null;

        StateSaver state = world.method_17983().method_17924(type);

        state.method_80();

        return state;
    }
}
