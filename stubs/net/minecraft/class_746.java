// Stands in for Minecraft's client player (ClientPlayerEntity).
package net.minecraft;

public class class_746 {
	private final float yaw;

	public class_746(float yaw) {
		this.yaw = yaw;
	}

	public float method_36454() {
		return yaw;
	}
}
