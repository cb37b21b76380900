/*
 * Scales the player's dig speed by the BLOCK_BREAK_SPEED attribute. It wraps the Forge break-speed
 * event call inside Player.getDigSpeed, so the multiplier is applied to the speed after event
 * listeners have adjusted it.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.player;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.ForgeEventFactory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Player.class)
public abstract class MixinPlayerBlockBreakSpeed {
    /**
     * The redirect replaces that call entirely, so it must call ForgeEventFactory.getBreakSpeed
     * itself or the event would stop firing; remap is false because the target is a Forge method.
     */
    @Redirect(
            method = "getDigSpeed",
            at = @At(
                    value = "INVOKE",
                    // 目标方法签名（必须完全匹配）
                    target = "Lnet/minecraftforge/event/ForgeEventFactory;getBreakSpeed(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/level/block/state/BlockState;FLnet/minecraft/core/BlockPos;)F"
            ),
            remap = false
    )
    private float applyBlockBreakSpeed(
            Player player,
            BlockState state,
            float speed,
            @Nullable BlockPos pos

    ) {
        // 原始计算
        float base = ForgeEventFactory.getBreakSpeed(player, state, speed, pos);
        // 属性加成
        float multiplier = (float)player.m_21133_(ModAttributes.BLOCK_BREAK_SPEED.get());

        // The multiplier is not clamped: 1.0 leaves the speed unchanged, 2.0 turns 4.0 into 8.0,
        // and 0 gives 0.
        return base * multiplier;
    }
}
