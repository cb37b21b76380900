// Stand-in for Forge's registry event, fired on the mod event bus.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event carries its registry key; this one carries nothing.
 */
public class RegisterEvent extends Event {
}
