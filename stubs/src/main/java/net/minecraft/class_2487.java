// Stand-in for NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 {
	final Map<String, Object> values = new HashMap<>();

	/**
	 * A Boolean, not the game's byte.
	 */
	public void method_10556(String key, boolean value) { values.put(key, value); }
}
