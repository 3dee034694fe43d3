package com.renratec.cobblemontypechart;

import com.renratec.cobblemontypechart.registry.ModSounds;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CobblemonTypeChart.MODID)
public class CobblemonTypeChart {
    /**
     * Namespace for every registry entry, translation key and resource location in the mod;
     * renaming it orphans existing items and assets.
     */
    public static final String MODID = "cobblemontypechart";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Registro de ítems
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredItem<Item> TYPE_CHART = ITEMS.register("type_chart",
            () -> new TypeChartItem(new Item.Properties()));

    // Registro de pestañas
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Icon and contents are lambdas so TYPE_CHART.get() runs only when the tab is built, after
     * items are registered; calling it during class init would fail.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COBBLEMON_TAB =
            CREATIVE_MODE_TABS.register("cobblemon_tab",() -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.cobblemontypechart"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> TYPE_CHART.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        output.accept(TYPE_CHART.get());
                    }).build()
            );

    public CobblemonTypeChart(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);

        // A DeferredRegister that is never attached to the mod bus registers nothing, and get() on
        // its holders then fails.
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);

        // Needed because onServerStarting is an instance method on the game bus; commonSetup is
        // wired to the mod bus separately above.
        NeoForge.EVENT_BUS.register(this);

        // Configuración del mod
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("Cobblemon Type Chart mod loaded!");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Server starting with Cobblemon Type Chart enabled.");
    }
}
