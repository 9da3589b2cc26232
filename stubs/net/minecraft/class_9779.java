// Stands in for Minecraft's frame tick counter.
package net.minecraft;

/**
 * Has no members here, unlike Minecraft's tick counter.
 */
public class class_9779 {
}
