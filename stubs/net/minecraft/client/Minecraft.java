// Stand-in for Minecraft's client: the game directory and the in-game GUI.
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.gui.Gui;

public class Minecraft {
    private static Minecraft instance;
    public final File f_91069_;
    public final Gui f_91065_ = new Gui();

    public Minecraft(File gameDirectory) {
        this.f_91069_ = gameDirectory;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }
}
