/*
 * Creates and registers one class_1299 entity type per thrown-axe class, stored in static fields,
 * so all seven are registered when this class is first initialised. Each field goes through
 * Register, which starts every type from the same builder settings, lets an optional consumer add
 * more calls, and then registers the built type under an identifier from ThrowableAxe.Id. Only the
 * netherite type passes a consumer, which adds method_19947. The axe subclasses read these fields
 * in their positioned and owner constructors.
 */
package net.tordevio.throwableaxe.entities;

import java.util.function.Consumer;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.tordevio.throwableaxe.ThrowableAxe;
import net.tordevio.throwableaxe.entities.axes.CopperThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.DiamondThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.GoldenThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.IronThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.NetheriteThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.StoneThrownAxeEntity;
import net.tordevio.throwableaxe.entities.axes.WoodenThrownAxeEntity;

public class ModEntities {

    public static final class_1299<WoodenThrownAxeEntity> WOODEN_THROWN_AXE = Register(
            "wooden_thrown_axe",
            WoodenThrownAxeEntity::new
    );

    public static final class_1299<StoneThrownAxeEntity> STONE_THROWN_AXE = Register(
            "stone_thrown_axe",
            StoneThrownAxeEntity::new
    );

    public static final class_1299<CopperThrownAxeEntity> COPPER_THROWN_AXE = Register(
            "copper_thrown_axe",
            CopperThrownAxeEntity::new
    );

    public static final class_1299<IronThrownAxeEntity> IRON_THROWN_AXE = Register(
            "iron_thrown_axe",
            IronThrownAxeEntity::new
    );

    public static final class_1299<GoldenThrownAxeEntity> GOLDEN_THROWN_AXE = Register(
            "golden_thrown_axe",
            GoldenThrownAxeEntity::new
    );

    public static final class_1299<DiamondThrownAxeEntity> DIAMOND_THROWN_AXE = Register(
            "diamond_thrown_axe",
            DiamondThrownAxeEntity::new
    );

    public static final class_1299<NetheriteThrownAxeEntity> NETHERITE_THROWN_AXE = Register(
            "netherite_thrown_axe",
            NetheriteThrownAxeEntity::new,
            class_1299.class_1300::method_19947
    );

    private static <T extends class_1297> class_1299<T> Register(
            String id,
            class_1299.class_4049<T> constructor,
            Consumer<class_1299.class_1300<T>> builderModifier
    ) {
        // Shared defaults for every axe type; changing a value in this chain changes all seven
        // types at once.
        class_1299.class_1300<T> builder = class_1299.class_1300.method_5903(constructor, class_1311.field_17715)
                .method_63006()
                .method_17687(1.1f, 1.1f)
                .method_55687(0.15f)
                .method_27299(10)
                .method_27300(10);


        // Runs after the defaults, so whatever the consumer calls is applied on top of them; the
        // two-argument overload passes a consumer that does nothing.
        builderModifier.accept(builder);

        // The same key is used both to build the type and to register it, so the built type and
        // its registry entry share one identifier.
        var registryKey = class_5321.method_29179(class_7924.field_41266, ThrowableAxe.Id(id));
        return class_2378.method_39197(class_7923.field_41177, registryKey, builder.method_5905(registryKey));
    }

    private static <T extends class_1297> class_1299<T> Register(
            String id,
            class_1299.class_4049<T> constructor
    ) {
        return Register(id, constructor, b -> {});
    }

    /**
     * Has no body, but calling it initialises the class, which runs the Register calls in the
     * field initialisers if they have not run yet.
     */
    public static void Initialise() {

    }
}
