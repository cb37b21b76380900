// Stand-in for Minecraft's tag key.
package net.minecraft.tags;

/**
 * Equal only to itself in this stub; Minecraft's TagKey is a record, equal by registry and
 * location.
 */
public class TagKey<T> {
}
