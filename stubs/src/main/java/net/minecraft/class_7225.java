// Stand-in for Minecraft's RegistryWrapper, with its WrapperLookup and Impl.
package net.minecraft;

import java.util.Optional;

public interface class_7225 {
    interface class_7874 {
        <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry);
    }

    interface class_7226<T> {
        Optional<class_6880.class_6883<T>> getOptional(class_5321<T> key);

        /**
         * Always succeeds, where Minecraft throws for a tag the registry lacks.
         */
        default class_6885.class_6888<T> method_46735(class_6862<T> tag) { return new class_6885.class_6888<>(tag); }

        default class_6880.class_6883<T> method_46747(class_5321<T> key) { return getOptional(key).orElseThrow(); }
    }
}
