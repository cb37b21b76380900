// Stand-in for Minecraft's status effect constants.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19603_ = new MobEffect();
}
