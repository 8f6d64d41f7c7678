// Stand-in for Minecraft's text: literal, or translated from the language map when made; with a colour.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	public static final Map<String, String> LANG = new HashMap<>();
	private String text;
	public class_124 color;

	private class_2561(String text) { this.text = text; }
	public static class_2561 method_43470(String text) { return new class_2561(text); }
	public static class_2561 method_43471(String key) { return new class_2561(LANG.getOrDefault(key, key)); }
	public class_2561 method_27692(class_124 color) { this.color = color; return this; }
	/**
	 * Drops the sibling's colour, which Minecraft keeps.
	 */
	public class_2561 method_10852(class_2561 sibling) { text += sibling.getString(); return this; }
	public String getString() { return text; }
}
