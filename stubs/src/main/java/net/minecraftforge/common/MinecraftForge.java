// Stand-in for Forge's MinecraftForge: the game bus, made anew each time the stand-in game starts.
package net.minecraftforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class MinecraftForge {
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
