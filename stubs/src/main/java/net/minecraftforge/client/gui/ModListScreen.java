// Stand-in for Forge's mods list: the screen a mod's config screen opens over and returns to.
package net.minecraftforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModListScreen extends Screen {
    public ModListScreen() {
        super(Component.m_237115_("fml.menu.mods"));
    }
}
