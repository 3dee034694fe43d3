// Stand-in for Forge's RegistryObject: the entry that a DeferredRegister put in its registry.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> {
    public final ResourceLocation id;
    T value;

    RegistryObject(ResourceLocation id) {
        this.id = id;
    }

    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
