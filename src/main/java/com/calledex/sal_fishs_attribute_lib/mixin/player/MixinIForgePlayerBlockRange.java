/*
 * Replaces Forge's player block reach with the value m_21133_ reads for BLOCK_INTERACTION_RANGE,
 * plus 0.5 when m_7500_() is true.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.player;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.extensions.IForgePlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(IForgePlayer.class)
public interface MixinIForgePlayerBlockRange {

    @Overwrite(remap = false)
    default double getBlockReach() {
        Player self = (Player) this;
        double baseReach = self.m_21133_(ModAttributes.BLOCK_INTERACTION_RANGE.get());
        // A zero attribute gives zero reach, with no 0.5 bonus; 4.5 with m_7500_() true gives 5.0.
        if (baseReach == 0) return 0.0;
        return baseReach + (self.m_7500_() ? 0.5 : 0.0);
    }
}
