// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab ids that a mod tab can be placed after.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = ResourceLocation.fromNamespaceAndPath("minecraft", "combat");
}
