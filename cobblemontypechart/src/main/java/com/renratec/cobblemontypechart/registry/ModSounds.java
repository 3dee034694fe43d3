/*
 * Declares the mod's open and close sound events in a deferred register under the
 * cobblemontypechart namespace, each built lazily by its supplier when Forge fills the sound
 * registry.
 */
package com.renratec.cobblemontypechart.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Entries are created only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cobblemontypechart");

    /**
     * The registry name matches the ResourceLocation path, giving the id
     * cobblemontypechart:chart_open.
     */
    public static final RegistryObject<SoundEvent> CHART_OPEN = SOUND_EVENTS.register("chart_open",
            () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "chart_open")));
            
    public static final RegistryObject<SoundEvent> CHART_CLOSE = SOUND_EVENTS.register("chart_close",
            () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("cobblemontypechart", "chart_close")));
}
