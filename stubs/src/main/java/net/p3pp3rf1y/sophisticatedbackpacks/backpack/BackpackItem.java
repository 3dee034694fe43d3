// Stand-in for Sophisticated Backpacks' backpack item: each backpack stack exposes its contents
// through the ITEM_HANDLER capability.
package net.p3pp3rf1y.sophisticatedbackpacks.backpack;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

public class BackpackItem extends Item {
    private final Map<ItemStack, ItemStackHandler> contents = new WeakHashMap<>();

    public BackpackItem() {
        super(new Properties());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(ItemStack stack, Capability<T> capability) {
        if (capability != ForgeCapabilities.ITEM_HANDLER) return LazyOptional.empty();
        // Fixed 27 slots for each stack object, unlike Sophisticated Backpacks, whose size depends
        // on the backpack tier.
        ItemStackHandler handler = contents.computeIfAbsent(stack, s -> new ItemStackHandler(27));
        return LazyOptional.of(() -> (T) handler);
    }
}
