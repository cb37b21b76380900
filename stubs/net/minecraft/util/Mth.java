// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
    public static int m_14167_(float value) {
        int floor = (int) value;
        return value > floor ? floor + 1 : floor;
    }
}
