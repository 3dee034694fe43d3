/*
 * Declares the mod's Forge config: one boolean setting, iconBorders, which defaults to true and is
 * read and saved through SPEC.
 */
package com.renratec.cobblemontypechart;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    
    public static final ForgeConfigSpec.BooleanValue ICON_BORDERS = BUILDER
            .comment("Show or hide the glowing border around type icons")
            .translation("cobblemontypechart.config.iconBorders")
            .define("iconBorders", true);
    
    /**
     * SPEC is built after ICON_BORDERS because static fields initialize in declaration order.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
