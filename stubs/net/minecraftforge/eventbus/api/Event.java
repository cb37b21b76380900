// Stand-in for Forge's base event.
package net.minecraftforge.eventbus.api;

/**
 * Unlike Forge's Event, this has no cancel or result methods.
 */
public class Event {
}
