// Stand-in for PlayerInventory: 36 main slots (0 is selected), 4 armour, the off hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
	public final class_1799[] stacks = new class_1799[41];

	public class_1661() { Arrays.setAll(stacks, i -> new class_1799(null)); }
	public int method_5439() { return stacks.length; }
	public class_1799 method_5438(int slot) { return stacks[slot]; }

	public void method_7394(class_1799 stack) {
		for (int i = 0; i < 36; i++) {
			if (stacks[i].method_7909() == null) {
				stacks[i] = stack;
				return;
			}
		}
	}
}
