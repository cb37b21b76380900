/*
 * Multiplies a player's standing eye height by m_6134_() whenever that value is not exactly 1, so
 * the eye position follows the scale.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.player;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class MixinPlayerStandingEyeHeight {

    /**
     * cancellable must be true for setReturnValue to be allowed.
     */
    @Inject(
            method = "getStandingEyeHeight",
            at = @At("RETURN"),
            cancellable = true
    )
    private void onGetStandingEyeHeight(Pose pose, EntityDimensions size, CallbackInfoReturnable<Float> cir) {
        Player self = (Player) (Object) this;
        // attributes may not exist yet during construction
        if (self.m_21204_() == null) return;
        float scale = self.m_6134_();
        // A scale of exactly 1 leaves the original value untouched; an eye height of 1.62 at scale
        // 2 becomes 3.24.
        if (scale != 1f) {
            cir.setReturnValue(cir.getReturnValue() * scale);
        }
    }
}
