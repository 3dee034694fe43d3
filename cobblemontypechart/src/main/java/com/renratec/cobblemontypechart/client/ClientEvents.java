/*
 * Opens TypeChartScreen when the mod's key binding fires, provided the local player carries a type
 * chart. A chart counts if it is found in the inventory list scanned here, or inside a backpack as
 * checked by SophisticatedBackpacksCompat.
 */
package com.renratec.cobblemontypechart.client;

import com.renratec.cobblemontypechart.ModItems;
import com.renratec.cobblemontypechart.client.gui.TypeChartScreen;
import com.renratec.cobblemontypechart.compat.SophisticatedBackpacksCompat;
import com.renratec.cobblemontypechart.registry.ModKeyBindings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;

public class ClientEvents {
    
    public static void onKeyInput(InputEvent.Key event) {
        // OPEN_CHART_KEY may still be null, so it is tested before m_90859_ is called on it.
        if (ModKeyBindings.OPEN_CHART_KEY != null && ModKeyBindings.OPEN_CHART_KEY.m_90859_()) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            if (player == null) return;
            
            // The cheap inventory scan runs first; the reflective backpack check runs only if that
            // scan finds nothing.
            if (hasAnyTypeChart(player) || SophisticatedBackpacksCompat.hasTypeTableInBackpack(player)) {
                Minecraft.m_91087_().m_91152_(new TypeChartScreen());
            }
        }
    }
    
    /**
     * Looks only at the stacks in the inventory's f_35974_ list and returns true on the first
     * chart item.
     */
    private static boolean hasAnyTypeChart(LocalPlayer player) {
        var inv = player.m_150109_();
        for (ItemStack stack : inv.f_35974_) {
            if (ModItems.isTypeChartItem(stack.m_41720_())) {
                return true;
            }
        }
        return false;
    }
}
