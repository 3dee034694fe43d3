// Stand-in for Forge's ModContainer: one loaded mod, its config files in the game folder and its extension points.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModContainer {
    public final String modId;
    public final Map<Class<?>, Supplier<?>> extensionPoints = new HashMap<>();
    private final Path gameDir;

    public ModContainer(String modId, Path gameDir) {
        this.modId = modId;
        this.gameDir = gameDir;
    }

    /** Binds the spec to config/MODID-TYPE.toml, reading the file when present and writing it. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.bind(gameDir.resolve("config").resolve(modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"));
    }
}
