/*
 * Looks for a type chart inside a Sophisticated Backpacks backpack. It checks three stacks taken
 * from the player and then every equipped Curios slot. Both mods are reached only through ModList
 * checks, class names and reflection, so nothing here imports them, and any failure counts as no
 * chart. Each candidate stack is tested against the backpack item class. Its contents are then
 * read through Forge's item handler capability and scanned for any item that
 * ModItems.isTypeChartItem accepts.
 */
package com.renratec.cobblemontypechart.compat;

import com.renratec.cobblemontypechart.ModItems;

import java.lang.reflect.Method;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.IItemHandler;

public class SophisticatedBackpacksCompat {
    
    public static boolean isLoaded() {
        return ModList.get().isLoaded("sophisticatedbackpacks");
    }
    
    public static boolean hasTypeTableInBackpack(Player player) {
        if (!isLoaded()) return false;
        
        try {
            // The backpack class is loaded by name, so it is needed only when the mod is present.
            // A ClassNotFoundException or any other Throwable falls to the catch below and yields
            // false.
            Class<?> backpackItemClass = Class.forName("net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem");
            
            // Check main hand
            if (hasTypeChartInBackpackStack(player.m_21205_(), backpackItemClass)) return true;
            
            // Check off hand
            if (hasTypeChartInBackpackStack(player.m_21206_(), backpackItemClass)) return true;
            
            // Check chest slot (armor slot 2)
            if (hasTypeChartInBackpackStack(player.m_150109_().m_36052_(2), backpackItemClass)) return true;
            
            // Check Curios if available
            if (hasTypeChartInCuriosBackpack(player, backpackItemClass)) return true;
            
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Calls CuriosApi.getCuriosInventory(player) through reflection and unwraps the LazyOptional
     * it returns. It then walks getEquippedCurios() using getSlots and getStackInSlot. A missing
     * mod, an absent value, a null result or a thrown error each end in false.
     */
    private static boolean hasTypeChartInCuriosBackpack(Player player, Class<?> backpackItemClass) {
        if (!ModList.get().isLoaded("curios")) return false;
        try {
            Class<?> curiosApiClass = Class.forName("top.theillusivec4.curios.api.CuriosApi");
            Method getCuriosInventory = curiosApiClass.getMethod("getCuriosInventory", LivingEntity.class);
            // The static method is invoked with a null receiver. Its result comes back as Object,
            // so it is type-checked before the cast.
            Object curiosInventoryOptional = getCuriosInventory.invoke(null, player);
            if (!(curiosInventoryOptional instanceof LazyOptional<?>)) return false;
            var lazyOptional = (LazyOptional<?>) curiosInventoryOptional;
            if (!lazyOptional.isPresent()) return false;
            Object curiosHandler = lazyOptional.orElse(null);
            if (curiosHandler == null) return false;
            // getMethod finds only public methods and searches the runtime class of each returned
            // object.
            Method getEquippedCurios = curiosHandler.getClass().getMethod("getEquippedCurios");
            Object equippedCurios = getEquippedCurios.invoke(curiosHandler);
            if (equippedCurios == null) return false;
            Method getSlots = equippedCurios.getClass().getMethod("getSlots");
            Method getStackInSlot = equippedCurios.getClass().getMethod("getStackInSlot", int.class);
            // The reflective result is unboxed from Integer; a non-integer result throws and is
            // caught below.
            int slots = (int) getSlots.invoke(equippedCurios);
            for (int i = 0; i < slots; i++) {
                ItemStack slotStack = (ItemStack) getStackInSlot.invoke(equippedCurios, i);
                if (hasTypeChartInBackpackStack(slotStack, backpackItemClass)) return true;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
    
    /**
     * Searches one level only, so a chart inside a backpack that sits inside another backpack is
     * not found. Empty slots are skipped before the item test.
     */
    private static boolean hasTypeChartInBackpackStack(ItemStack stack, Class<?> backpackItemClass) {
        if (!isSophisticatedBackpack(stack, backpackItemClass)) return false;
        IItemHandler itemHandler = getItemHandlerFromStack(stack);
        if (itemHandler == null) return false;
        
        for (int i = 0; i < itemHandler.getSlots(); i++) {
            ItemStack slotStack = itemHandler.getStackInSlot(i);
            if (!slotStack.m_41619_() && ModItems.isTypeChartItem(slotStack.m_41720_())) {
                return true;
            }
        }
        return false;
    }
    
    private static boolean isSophisticatedBackpack(ItemStack stack, Class<?> backpackItemClass) {
        // isInstance also accepts subclasses of the backpack item class; an empty stack is
        // rejected first.
        return !stack.m_41619_() && backpackItemClass.isInstance(stack.m_41720_());
    }
    
    /**
     * Returns null for an empty stack, for a stack without the capability, or when the lookup
     * throws, so callers treat all three cases as having no contents.
     */
    private static IItemHandler getItemHandlerFromStack(ItemStack stack) {
        if (stack.m_41619_()) return null;
        try {
            return stack.getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElse(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
