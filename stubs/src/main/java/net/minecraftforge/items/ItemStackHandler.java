// Stand-in for Forge's ItemStackHandler: a fixed number of slots, filled from the first free one.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    private final List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY));
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
    }

    /** Puts the stack in the first empty slot; false when none is free. */
    public boolean insert(ItemStack stack) {
        int slot = stacks.indexOf(ItemStack.EMPTY);
        if (slot < 0) return false;
        stacks.set(slot, stack);
        return true;
    }
}
