// Stand-in for Forge's RegisterEvent: posted on each mod bus once for every registry while the game fills them.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    public final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) {
        this.registry = registry;
    }
}
