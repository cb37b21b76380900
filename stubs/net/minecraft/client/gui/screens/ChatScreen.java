// Stand-in for Minecraft's chat screen, whose input handler the mod's chat mixin targets.
package net.minecraft.client.gui.screens;

public class ChatScreen {
    /**
     * Ignores both arguments and sends nothing; Minecraft sends the message and adds it to recent
     * chat when the flag is set.
     */
    public boolean m_241797_(String message, boolean addToRecentChat) {
        return true;
    }
}
