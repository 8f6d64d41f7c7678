// Stand-in for Minecraft's block state: air or solid.
package net.minecraft;

public record class_2680(boolean method_26215) {}
