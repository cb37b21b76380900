// Stand-in for Minecraft's player, with Forge's dig speed hook and reach extension.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.extensions.IForgePlayer;
import net.minecraftforge.event.ForgeEventFactory;

public class Player extends LivingEntity implements IForgePlayer {
    private final Abilities abilities = new Abilities();
    public boolean creative;
    public boolean spectator;

    public Player() {
        super(EntityType.PLAYER);
    }

    protected AttributeSupplier.Builder defaultAttributes() {
        return m_36340_();
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_();
    }

    public void m_8119_() {
        super.m_8119_();
    }

    protected float eyeHeight(EntityDimensions dimensions) {
        return m_6431_(Pose.STANDING, dimensions);
    }

    public float m_6431_(Pose pose, EntityDimensions dimensions) {
        return 1.62F;
    }

    public float getDigSpeed(BlockState state, @Nullable BlockPos pos) {
        // Minecraft's works in tool, effects and water first; this passes a bare 1.0.
        return ForgeEventFactory.getBreakSpeed(this, state, 1.0F /* bare hand */, pos);
    }

    public boolean m_7500_() {
        return creative;
    }

    public boolean m_5833_() {
        return spectator;
    }

    public Abilities m_150110_() {
        return abilities;
    }
}
