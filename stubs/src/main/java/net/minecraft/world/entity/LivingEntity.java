// Stand-in for Minecraft's LivingEntity: the type Curios looks players up by.
package net.minecraft.world.entity;

public class LivingEntity {
}
