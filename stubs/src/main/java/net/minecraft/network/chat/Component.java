// Stand-in for Minecraft's Component: literal text, or a key translated through the en_us.json lang
// files of minecraft and of every loaded mod; a key that none holds shows as missing.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public String getString() {
        return !translatable ? text : LANGUAGE.getOrDefault(text, text + " MISSING");
    }

    /** Loads assets/NAMESPACE/lang/en_us.json for each namespace, as the game does when it starts. */
    public static void loadLanguage(Collection<String> namespaces) throws Exception {
        LANGUAGE.clear();
        for (String namespace : namespaces) {
            try (InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
                if (in == null) continue;
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
    }
}
