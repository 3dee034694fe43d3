// Stand-in for Forge's ModLoadingContext: what a mod registers while the game constructs it goes to that mod.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public ModContainer activeContainer;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public <T> void registerExtensionPoint(Class<T> point, Supplier<T> extension) {
        activeContainer.extensionPoints.put(point, extension);
    }
}
