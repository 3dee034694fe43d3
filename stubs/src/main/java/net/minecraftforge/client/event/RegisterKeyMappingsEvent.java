// Stand-in for Forge's RegisterKeyMappingsEvent, posted on each mod bus while the client starts.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public void register(KeyMapping mapping) {
        KeyMapping.ALL.add(mapping);
    }
}
