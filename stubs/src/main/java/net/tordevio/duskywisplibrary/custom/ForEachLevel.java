// Replacement for duskywisplibrary's ForEachLevel: a value for level 1 that grows by a step each level, as the game's level-based costs count.
package net.tordevio.duskywisplibrary.custom;

public record ForEachLevel(double first, double perLevel) {
    public static ForEachLevel of(double first, double perLevel) { return new ForEachLevel(first, perLevel); }

    public double get(int level) { return first + perLevel * (level - 1); }

    public float getF(int level) { return (float) get(level); }

    public int getI(int level) { return (int) get(level); }
}
