/*
 * Entry point of the mod, built by the loader with the mod event bus and its container. The
 * constructor attaches the item, tab and sound registers from ModItems and ModSounds to that bus,
 * adds a setup listener, and registers this instance on the global Forge bus. It also registers
 * the common config and, on the client only, hands the mod bus to the client initializer. The two
 * setup hooks only log a line.
 */
package com.renratec.cobblemontypechart;

import com.renratec.cobblemontypechart.client.CobblemonTypeChartClient;
import com.renratec.cobblemontypechart.registry.ModSounds;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(CobblemonTypeChart.MODID)
public class CobblemonTypeChart {
    public static final String MODID = "cobblemontypechart";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Registro de ítems
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final RegistryObject<Item> TYPE_CHART = ITEMS.register("type_chart",
            () -> new TypeChartItem(new Item.Properties()));

    // Registro de pestañas
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    public static final RegistryObject<CreativeModeTab> COBBLEMON_TAB =
            CREATIVE_MODE_TABS.register("cobblemon_tab",() -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.cobblemontypechart"))
                    .withTabsBefore(CreativeModeTabs.f_256797_)
                    .m_257737_(() -> TYPE_CHART.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(TYPE_CHART.get());
                    }).m_257652_()
            );

    public CobblemonTypeChart(IEventBus modEventBus, ModContainer modContainer) {
        // Bound to this instance; the bus picks the event type from commonSetup's
        // FMLCommonSetupEvent parameter.
        modEventBus.addListener(this::commonSetup);

        // A DeferredRegister that is never attached to the mod bus registers nothing, and get() on
        // its holders then fails.
        // ModItems holds this class's chart and tab with every colour, so its registers are the ones
        // attached; attaching these as well would register each id twice.
        ModItems.ITEMS.register(modEventBus);
        ModItems.TABS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);

        // Needed for onServerStarting: the global bus only calls @SubscribeEvent methods of
        // registered objects. commonSetup has no annotation and runs only through the listener
        // added above.
        MinecraftForge.EVENT_BUS.register(this);

        // Configuración del mod
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Gating on the physical side keeps dedicated servers from ever running the client
        // initializer.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            CobblemonTypeChartClient.init(modEventBus);
        }
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Cobblemon Type Chart mod loaded!");
    }

    /**
     * Receives ServerStartingEvent from the global Forge bus, both for an integrated server and
     * for a dedicated one.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Server starting with Cobblemon Type Chart enabled.");
    }
}
