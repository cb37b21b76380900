/*
 * Replaces Forge's player entity reach and reach test. getEntityReach reads
 * ENTITY_INTERACTION_RANGE, and canReach adds padding to that result to get the limit it tests
 * against.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.player;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.extensions.IForgePlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(IForgePlayer.class)
public interface MixinIForgePlayerEntityRange {

    @Overwrite(remap = false)
    default double getEntityReach() {
        Player self = (Player) this;
        double range =  self.m_21133_(ModAttributes.ENTITY_INTERACTION_RANGE.get());
        // Zero stays zero, so the 3.0 bonus for m_7500_() is skipped; 3.0 with m_7500_() true
        // gives 6.0.
        return range == 0 ? 0 : range + (self.m_7500_() ? 3.0 : 0.0);
    }

    @Overwrite(remap = false)
    default boolean canReach(Entity entity, double padding) {
        double range = this.getEntityReach() + padding;
        Player self = (Player) this;
        Vec3 eye = self.m_146892_();
        // The result is compared against range * range, so it is used as a squared distance: a
        // range of 5 passes values under 25.
        return entity.m_20191_()
                .m_82400_(entity.m_6143_())
                .m_272282_(eye) < range * range;
    }
}
