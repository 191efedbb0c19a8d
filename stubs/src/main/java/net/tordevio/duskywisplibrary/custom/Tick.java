// Replacement for duskywisplibrary's Tick: seconds to game ticks.
package net.tordevio.duskywisplibrary.custom;

public final class Tick {
    public static int sec(int seconds) { return 20 * seconds; }
}
