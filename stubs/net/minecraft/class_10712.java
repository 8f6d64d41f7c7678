// Stand-in for Minecraft's tooltip display component.
package net.minecraft;

public final class class_10712 {}
