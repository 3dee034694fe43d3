// Stand-in for Minecraft's InteractionResultHolder: the outcome of using an item, with the stack it leaves.
package net.minecraft.world;

public record InteractionResultHolder<T>(String result, T object) {
    public static <T> InteractionResultHolder<T> m_19090_(T object) {
        return new InteractionResultHolder<>("SUCCESS", object);
    }
}
