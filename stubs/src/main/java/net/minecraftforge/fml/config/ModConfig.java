// Stand-in for Forge's ModConfig: the config types, each a file MODID-TYPE.toml.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }
}
