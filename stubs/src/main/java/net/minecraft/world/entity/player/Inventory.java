// Stand-in for Minecraft's player Inventory: 36 main slots (the first nine the hotbar), four armour slots, the off hand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    /** The hotbar slot in the main hand. */
    public int selected;

    public ItemStack m_36052_(int slot) {
        return armor.get(slot);
    }
}
