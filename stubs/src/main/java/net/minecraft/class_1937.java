// Stand-in for World, recording sounds.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final boolean field_9236;
	public final List<String> recorded = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }
	/**
	 * Records instead of playing; category, volume and pitch are unused.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) { recorded.add(sound + " " + x + " " + y + " " + z); }
}
