/*
 * Client-side setup that takes the mod event bus. It hooks key binding registration onto that bus
 * and the key press handler onto the global Forge bus. It also registers a factory so the mod's
 * config entry opens CobblemonTypeChartConfigScreen on top of the calling screen. Finally, it
 * gives TypeChartItem a callback that opens TypeChartScreen.
 */
package com.renratec.cobblemontypechart.client;

import com.renratec.cobblemontypechart.TypeChartItem;
import com.renratec.cobblemontypechart.client.gui.CobblemonTypeChartConfigScreen;
import com.renratec.cobblemontypechart.client.gui.TypeChartScreen;
import com.renratec.cobblemontypechart.registry.ModKeyBindings;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.neoforged.bus.api.IEventBus;

public class CobblemonTypeChartClient {
    
    public static void init(IEventBus modEventBus) {
        modEventBus.addListener(ModKeyBindings::registerKeys);
        MinecraftForge.EVENT_BUS.addListener(ClientEvents::onKeyInput);
        
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class, 
                () -> new ConfigScreenHandler.ConfigScreenFactory((minecraft, parent) -> new CobblemonTypeChartConfigScreen(parent)));
        
        // Passing the opener as a callback keeps the reference to TypeChartScreen inside this
        // client class.
        TypeChartItem.setScreenOpener(() -> Minecraft.m_91087_().m_91152_(new TypeChartScreen()));
    }
}
