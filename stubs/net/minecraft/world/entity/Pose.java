// Stand-in for Minecraft's entity pose.
package net.minecraft.world.entity;

public enum Pose {
    STANDING
}
