// Stand-in for Forge's ForgeRegistries: the item and sound registries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
}
