// Stand-in for Minecraft's EntityAttribute: its default value.
package net.minecraft;

public record EntityAttribute(double fallback) {}
