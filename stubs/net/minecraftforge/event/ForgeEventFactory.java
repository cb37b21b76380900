// Stand-in for Forge's event factory: no listener here changes the break speed.
package net.minecraftforge.event;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public class ForgeEventFactory {
    /**
     * Posts no event; Forge fires one that listeners may change or cancel, which gives -1.
     */
    public static float getBreakSpeed(Player player, BlockState state, float original, @Nullable BlockPos pos) {
        return original;
    }
}
