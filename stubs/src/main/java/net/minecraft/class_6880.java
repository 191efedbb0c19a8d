// Stand-in for Minecraft's RegistryEntry; a Reference is equal to any other of the same key.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T value();

    Optional<class_5321<T>> method_40230();

    default boolean method_40225(class_5321<T> key) { return method_40230().filter(key::equals).isPresent(); }

    default boolean method_40226(class_2960 id) { return method_40230().filter(key -> key.method_29177().equals(id)).isPresent(); }

    /**
     * Answers from the tag's class path files, where Minecraft checks the tags bound to the entry.
     */
    default boolean isIn(class_6862<T> tag) { return method_40230().filter(key -> tag.contains(key.method_29177())).isPresent(); }

    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }

        @Override
        public boolean equals(Object other) { return other instanceof class_6883<?> reference && key.equals(reference.key); }

        @Override
        public int hashCode() { return key.hashCode(); }
    }
}
