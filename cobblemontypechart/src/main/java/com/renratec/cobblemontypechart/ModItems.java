/*
 * Registers eight type chart items under the cobblemontypechart namespace, plus a creative tab
 * that lists them. Every item is a TypeChartItem with default properties, so the variants differ
 * only by registry name. Both DeferredRegisters hold suppliers rather than objects. The items and
 * the tab exist only once registration has processed them, so get() on any RegistryObject here
 * must wait until then. isTypeChartItem is how other code decides whether an item counts as a
 * chart.
 */
package com.renratec.cobblemontypechart;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    
    /**
     * Each name passed to register below is joined with this namespace, so TYPE_CHART becomes
     * cobblemontypechart:type_chart.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "cobblemontypechart");

    public static final RegistryObject<Item> TYPE_CHART = ITEMS.register("type_chart",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_BLUE = ITEMS.register("type_chart_blue",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_YELLOW = ITEMS.register("type_chart_yellow",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_GRAY = ITEMS.register("type_chart_gray",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_BLACK = ITEMS.register("type_chart_black",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_WHITE = ITEMS.register("type_chart_white",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_PINK = ITEMS.register("type_chart_pink",
        () -> new TypeChartItem(new Item.Properties()));
    
    public static final RegistryObject<Item> TYPE_CHART_GREEN = ITEMS.register("type_chart_green",
        () -> new TypeChartItem(new Item.Properties()));

    /**
     * Compares by identity against the registered instances and stops at the first match. It calls
     * get() on the entries it reaches, so it can only be used after item registration.
     */
    public static boolean isTypeChartItem(Item item) {
        return item == TYPE_CHART.get() ||
               item == TYPE_CHART_BLUE.get() ||
               item == TYPE_CHART_YELLOW.get() ||
               item == TYPE_CHART_GRAY.get() ||
               item == TYPE_CHART_BLACK.get() ||
               item == TYPE_CHART_WHITE.get() ||
               item == TYPE_CHART_PINK.get() ||
               item == TYPE_CHART_GREEN.get();
    }
    
    /**
     * A second register is needed because each DeferredRegister targets exactly one registry, here
     * the creative tab one.
     */
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "cobblemontypechart");
    
    /**
     * The ItemStack supplier and the contents lambda run only when the tab is built or shown, so
     * fetching the items inside them happens after item registration.
     */
    public static final RegistryObject<CreativeModeTab> COBBLEMON_TAB = TABS.register("cobblemon_tab",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.cobblemontypechart"))
            .m_257737_(() -> new ItemStack(TYPE_CHART.get()))
            .m_257501_((parameters, output) -> {
                // Items are added in this order. A new colour variant has to be added here and in
                // isTypeChartItem, or it will be missing from the tab or will not count as a
                // chart.
                output.m_246326_(TYPE_CHART.get());
                output.m_246326_(TYPE_CHART_BLUE.get());
                output.m_246326_(TYPE_CHART_YELLOW.get());
                output.m_246326_(TYPE_CHART_GRAY.get());
                output.m_246326_(TYPE_CHART_BLACK.get());
                output.m_246326_(TYPE_CHART_WHITE.get());
                output.m_246326_(TYPE_CHART_PINK.get());
                output.m_246326_(TYPE_CHART_GREEN.get());
            })
            .m_257652_()
    );
}
