/*
 * Forces the player's f_35936_ flag on at the start of every tick while CREATIVE_FLIGHT reads
 * above zero. It restores the flag once the attribute drops. The unique field records that this
 * mixin did the forcing, so restoring runs only on the first tick after the attribute falls to
 * zero or below. Other code stays free to set the flag otherwise.
 */
package com.calledex.sal_fishs_attribute_lib.mixin.player;

import com.calledex.sal_fishs_attribute_lib.attribute.ModAttributes;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class MixinPlayerMayFly {

    @Unique
    private boolean calledex_wasFlightForced = false;

    @Inject(
            method = "tick",
            at = @At("HEAD")
    )
    private void onTickStart(CallbackInfo ci) {
        Player self = (Player) (Object) this;
        // Any positive value counts, so 0.5 enables flight just as 1.0 does.
        boolean hasFlight = self.m_21133_(ModAttributes.CREATIVE_FLIGHT.get()) > 0;
        if (hasFlight) {
            self.m_150110_().f_35936_ = true;
            calledex_wasFlightForced = true; // 标记为强制开启
        } else if (calledex_wasFlightForced) {
            // The flag is restored from m_7500_() and m_5833_() rather than set to false, so a
            // player for whom either holds keeps it.
            self.m_150110_().f_35936_ = self.m_7500_() || self.m_5833_(); // 恢复原状态
            // This also clears f_35935_ when f_35936_ ends false, so the player is not left in that
            // state after the forced flag is withdrawn.
            if (self.m_150110_().f_35935_ && !self.m_150110_().f_35936_) {
                self.m_150110_().f_35935_ = false;
            }
            calledex_wasFlightForced = false;
        }
    }
}
