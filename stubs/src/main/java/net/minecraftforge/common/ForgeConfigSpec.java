// Stand-in for Forge's ForgeConfigSpec, with boolean options only, kept in a TOML file through night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec {
    private final List<BooleanValue> values;
    private CommentedFileConfig file;

    private ForgeConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    /** Reads the file when it exists, takes the default for any value it lacks, and writes it back. */
    public void bind(Path path) {
        try {
            Files.createDirectories(path.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        file = CommentedFileConfig.of(path, TomlFormat.instance());
        if (Files.exists(path)) file.load();
        for (BooleanValue value : values) {
            value.value = file.get(value.path) instanceof Boolean saved ? saved : value.defaultValue;
        }
        save();
    }

    public void save() {
        for (BooleanValue value : values) {
            file.set(value.path, value.value);
            file.setComment(value.path, value.comment);
        }
        file.save();
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder translation(String key) {
            // Ignores the key, unlike Forge, which keeps it for the config screen.
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue, comment);
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class BooleanValue {
        private final String path;
        private final boolean defaultValue;
        private final String comment;
        private boolean value;

        private BooleanValue(String path, boolean defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.value = defaultValue;
        }

        public Boolean get() {
            return value;
        }

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
