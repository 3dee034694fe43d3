/*
 * Opens the type chart screen on the client when the chart key is pressed, but only if the local
 * player carries the chart item, either in their own inventory or inside a backpack found through
 * SophisticatedBackpacksCompat.
 */
package com.renratec.cobblemontypechart.client;

import com.renratec.cobblemontypechart.ModItems;
import com.renratec.cobblemontypechart.client.gui.TypeChartScreen;
import com.renratec.cobblemontypechart.compat.SophisticatedBackpacksCompat;
import com.renratec.cobblemontypechart.registry.ModKeyBindings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

@EventBusSubscriber(modid = "cobblemontypechart", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // consumeClick takes one queued press per call, so each key press leads to at most one
        // check and screen open.
        if (ModKeyBindings.OPEN_CHART_KEY.consumeClick()) {
            LocalPlayer player = Minecraft.getInstance().player;
            // No player exists on the title screen or while loading, and the inventory checks
            // below would fail without one.
            if (player == null) return;

            // Check if player has type chart in inventory or backpack
            boolean hasChart = player.getInventory().contains(new ItemStack(ModItems.TYPE_CHART.get()))
                    || (SophisticatedBackpacksCompat.isLoaded() &&
                    SophisticatedBackpacksCompat.hasTypeTableInBackpack(player, ModItems.TYPE_CHART.get()));

            // Without the chart the key press is used up silently and nothing opens.
            if (hasChart) {
                Minecraft.getInstance().setScreen(new TypeChartScreen());
            }
        }
    }
}
