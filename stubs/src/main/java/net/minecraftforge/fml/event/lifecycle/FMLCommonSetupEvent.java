// Stand-in for Forge's FMLCommonSetupEvent, posted on each mod bus once the registries are filled.
package net.minecraftforge.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
