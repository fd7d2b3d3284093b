// Stand-in for SoundEvents.
package net.minecraft;

public enum class_3417 {
	field_14550
}
