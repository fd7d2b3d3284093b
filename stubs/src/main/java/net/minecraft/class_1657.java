// Stand-in for PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();

	/**
	 * Main hand is slot 0, not the selected slot.
	 */
	public class_1799 method_5998(class_1268 hand) { return inventory.stacks[hand == class_1268.field_5808 ? 0 : 40]; }
	public class_1661 method_31548() { return inventory; }
	public void method_5773() {}
}
