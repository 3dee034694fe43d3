// Stand-in for Minecraft's LocalPlayer: plays its sounds by printing them, marked missing when the
// namespace's sounds.json or the .ogg files it names are not in the resources.
package net.minecraft.client.player;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    @Override
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Prints the sound id, with MISSING when its files are absent, unlike Minecraft, which
        // plays the sound through the client's sound manager.
        System.out.println("sound " + sound.location() + (hasSoundFiles(sound.location()) ? "" : " MISSING"));
    }

    private static boolean hasSoundFiles(ResourceLocation id) {
        try (InputStream in = LocalPlayer.class.getClassLoader().getResourceAsStream("assets/" + id.namespace() + "/sounds.json")) {
            if (in == null) return false;
            JsonObject sounds = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            if (!sounds.has(id.path())) return false;
            // Each entry must be a plain string here, but Minecraft's sounds.json also allows an
            // object with a name field; such an entry throws in getAsString, so the sound is
            // reported missing.
            for (JsonElement file : sounds.getAsJsonObject(id.path()).getAsJsonArray("sounds")) {
                ResourceLocation name = ResourceLocation.parse(file.getAsString());
                if (!ResourceLocation.fromNamespaceAndPath(name.namespace(), "sounds/" + name.path() + ".ogg").exists()) return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
