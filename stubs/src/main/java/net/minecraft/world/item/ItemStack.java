// Stand-in for Minecraft's ItemStack: one item; EMPTY holds none.
package net.minecraft.world.item;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41619_() {
        // Empty only for a null item; Minecraft also counts air as empty.
        return item == null;
    }

    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return m_41619_() ? LazyOptional.empty() : item.getCapability(this, capability);
    }
}
