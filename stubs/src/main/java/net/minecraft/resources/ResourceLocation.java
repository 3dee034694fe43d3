// Stand-in for Minecraft's ResourceLocation: a namespace and a path, written "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    /** Whether the game's resources (the class path) hold assets/NAMESPACE/PATH. */
    public boolean exists() {
        return ResourceLocation.class.getClassLoader().getResource("assets/" + namespace + "/" + path) != null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
