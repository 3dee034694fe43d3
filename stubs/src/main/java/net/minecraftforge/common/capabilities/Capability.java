// Stand-in for Forge's Capability: a key for what a stack exposes.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
