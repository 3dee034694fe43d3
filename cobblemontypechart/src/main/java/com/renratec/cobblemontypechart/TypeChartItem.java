package com.renratec.cobblemontypechart;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The type chart item in every colour. Using it opens the chart screen through a callback that the
 * client setup hands in, so this class never refers to client-only classes.
 */
public class TypeChartItem extends Item {
    private static Runnable screenOpener;

    public TypeChartItem(Item.Properties properties) {
        super(properties);
    }

    public static void setScreenOpener(Runnable opener) {
        screenOpener = opener;
    }

    /**
     * Opens the screen on the client side only; the server side just answers success.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level.f_46443_) {
            screenOpener.run();
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
