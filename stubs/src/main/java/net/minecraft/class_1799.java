// Stand-in for ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
	private final class_1792 item;
	private int count = 1;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) { this.item = item; }
	/**
	 * Null when empty here; the game returns the air item.
	 */
	public class_1792 method_7909() { return count > 0 ? item : null; }
	public void method_7939(int count) { this.count = count; }
	public <T> T method_58694(class_9331<T> type) { return (T) components.get(type); }
	public <T> void method_57379(class_9331<T> type, T value) { components.put(type, value); }
}
