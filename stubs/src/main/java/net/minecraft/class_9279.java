// Stand-in for NbtComponent.
package net.minecraft;

public record class_9279(class_2487 nbt) {
	public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt); }
	public boolean method_57450(String key) { return nbt.values.containsKey(key); }
}
