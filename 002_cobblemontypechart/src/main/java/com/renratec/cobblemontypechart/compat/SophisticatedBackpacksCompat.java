/*
 * Looks for a given item inside a Sophisticated Backpacks backpack using only reflection, so this
 * code loads and runs even when that mod is absent. hasTypeTableInBackpack takes one backpack
 * stack from getEquippedOrHeldBackpack, wraps it through the backpack mod's BackpackWrapper, and
 * scans every slot of its inventory handler. The search tries the main hand, then the offhand,
 * then the chest armor slot, then Curios slots, in that order. Any reflection failure is swallowed
 * and reported as not found.
 */
package com.renratec.cobblemontypechart.compat;

import java.lang.reflect.Method;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

public class SophisticatedBackpacksCompat {

    public static boolean isLoaded() {
        return ModList.get().isLoaded("sophisticatedbackpacks");
    }

    public static boolean hasTypeTableInBackpack(Player player, Item typeTableItem) {
        // Guards the Class.forName calls, so callers that skip isLoaded still get false.
        if (!isLoaded()) return false;
        try {
            // A missing class throws ClassNotFoundException, which the catch below turns into
            // false.
            Class<?> backpackItemClass = Class.forName("net.p3pp3rf1y.sophisticatedbackpacks.backpack.BackpackItem");
            Class<?> backpackWrapperClass = Class.forName("net.p3pp3rf1y.sophisticatedbackpacks.backpack.wrapper.BackpackWrapper");

            ItemStack stack = getEquippedOrHeldBackpack(player, backpackItemClass);
            if (stack == null || stack.isEmpty()) return false;

            // fromStack is static, hence the null receiver when it is invoked.
            Method fromStack = backpackWrapperClass.getMethod("fromStack", ItemStack.class);
            Object wrapper = fromStack.invoke(null, stack);
            if (wrapper == null) return false;

            Method getInventoryHandler = backpackWrapperClass.getMethod("getInventoryHandler");
            Object handler = getInventoryHandler.invoke(wrapper);
            if (handler == null) return false;

            // getMethod looks these up on the handler's runtime class, so they must be public
            // there, whether declared or inherited.
            Method getSlots = handler.getClass().getMethod("getSlots");
            Method getStackInSlot = handler.getClass().getMethod("getStackInSlot", int.class);

            int slots = (int) getSlots.invoke(handler);
            for (int i = 0; i < slots; i++) {
                ItemStack slotStack = (ItemStack) getStackInSlot.invoke(handler, i);
                // Matches by item identity, so any count or data on the stack counts as having the
                // chart.
                if (!slotStack.isEmpty() && slotStack.getItem() == typeTableItem) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
            // Sophisticated Backpacks absent or API changed
        }
        return false;
    }

    /**
     * Returns only the first backpack found. A backpack in the main hand without the chart hides
     * one on the chest that has it, so the result is false.
     */
    private static ItemStack getEquippedOrHeldBackpack(Player player, Class<?> backpackItemClass) {
        // Main hand
        ItemStack mainHand = player.getMainHandItem();
        if (backpackItemClass.isInstance(mainHand.getItem())) return mainHand;

        // Offhand
        ItemStack offHand = player.getOffhandItem();
        if (backpackItemClass.isInstance(offHand.getItem())) return offHand;

        // Equipped chest slot (vanilla chestplate slot)
        ItemStack chest = player.getInventory().getArmor(2);
        if (backpackItemClass.isInstance(chest.getItem())) return chest;

        // Curios support
        ItemStack curios = getCuriosBackpack(player, backpackItemClass);
        // getCuriosBackpack signals every failure with ItemStack.EMPTY, so an isEmpty test is
        // enough.
        if (!curios.isEmpty()) return curios;

        return ItemStack.EMPTY;
    }

    private static ItemStack getCuriosBackpack(Player player, Class<?> backpackItemClass) {
        if (!ModList.get().isLoaded("curios")) return ItemStack.EMPTY;
        try {
            Class<?> curiosApiClass = Class.forName("top.theillusivec4.curios.api.CuriosApi");
            Method getCuriosInventory = curiosApiClass.getMethod("getCuriosInventory", LivingEntity.class);
            Object optionalHandler = getCuriosInventory.invoke(null, player);
            if (optionalHandler == null) return ItemStack.EMPTY;

            Method isPresent = optionalHandler.getClass().getMethod("isPresent");
            // The unboxing cast throws if isPresent returns something other than a boolean, and
            // the catch below absorbs that.
            if (!(boolean) isPresent.invoke(optionalHandler)) return ItemStack.EMPTY;

            Method get = optionalHandler.getClass().getMethod("get");
            Object curiosHandler = get.invoke(optionalHandler);
            if (curiosHandler == null) return ItemStack.EMPTY;

            Method getEquippedCurios = curiosHandler.getClass().getMethod("getEquippedCurios");
            Object curiosInventory = getEquippedCurios.invoke(curiosHandler);
            if (curiosInventory == null) return ItemStack.EMPTY;

            Method getSlots = curiosInventory.getClass().getMethod("getSlots");
            Method getStackInSlot = curiosInventory.getClass().getMethod("getStackInSlot", int.class);

            int slots = (int) getSlots.invoke(curiosInventory);
            for (int i = 0; i < slots; i++) {
                ItemStack slotStack = (ItemStack) getStackInSlot.invoke(curiosInventory, i);
                // The first curio slot holding any backpack item wins, whatever that backpack
                // contains.
                if (!slotStack.isEmpty() && backpackItemClass.isInstance(slotStack.getItem())) {
                    return slotStack;
                }
            }
        } catch (Throwable ignored) {
            // Curios absent or API changed
        }
        return ItemStack.EMPTY;
    }
}
