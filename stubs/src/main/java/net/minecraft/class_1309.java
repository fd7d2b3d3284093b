// Stand-in for LivingEntity.
package net.minecraft;

public class class_1309 {
	public boolean gliding, onGround;
	public double x, y, z;

	/**
	 * A plain field, not the game's entity flag.
	 */
	public boolean method_6128() { return gliding; }
	public boolean method_24828() { return onGround; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
}
