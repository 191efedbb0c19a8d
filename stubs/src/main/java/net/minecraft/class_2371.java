// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    /**
     * Unlike Minecraft, the list can grow or shrink and accepts null, and the fallback is not
     * kept.
     */
    private class_2371(int size, E fallback) { super(Collections.nCopies(size, fallback)); }

    public static <E> class_2371<E> ofSize(int size, E fallback) { return new class_2371<>(size, fallback); }
}
