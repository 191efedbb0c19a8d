// Stand-in for Minecraft's client: its player, entity render dispatcher and held item renderer. It renders nothing to a screen.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_310 {
    private static class_310 instance;
    @Nullable public class_746 field_1724;
    private final class_10442 itemModelManager = new class_10442();
    public final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(new class_5617.class_5618(itemModelManager));
    public final class_759 heldItemRenderer = new class_759(itemModelManager);

    public class_310() { instance = this; }

    public static class_310 getInstance() { return instance; }

    public boolean method_27022(class_1297 entity) { return entity.isGlowing(); }

    /**
     * Joins the server player's world: the client player has its entity id and profile.
     */
    public class_746 join(class_3222 player) {
        ClientWorld world = new ClientWorld(player.method_73183().method_30349());
        field_1724 = new class_746(world, player.getGameProfile());
        field_1724.setId(player.getId());
        world.spawnEntity(field_1724);
        return field_1724;
    }
}
