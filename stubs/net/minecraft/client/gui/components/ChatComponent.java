// Stand-in for Minecraft's chat component: its list of recently sent chat lines.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

public class ChatComponent {
    private final List<String> recentChat = new ArrayList<>();

    public List<String> m_93797_() {
        return recentChat;
    }

    /**
     * Keeps every line, unlike Minecraft, which skips a repeat of the last line and holds at most
     * 100.
     */
    public void m_93783_(String message) {
        recentChat.add(message);
    }
}
