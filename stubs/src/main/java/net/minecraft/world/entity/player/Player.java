// Stand-in for Minecraft's Player: its inventory and hands.
package net.minecraft.world.entity.player;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack m_21205_() {
        return inventory.f_35974_.get(inventory.selected);
    }

    public ItemStack m_21206_() {
        return inventory.offhand.get(0);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
    }

    /** On the server a player's sound goes to the others nearby; none are simulated. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }
}
