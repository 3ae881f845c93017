// Stand-in for MidnightLib's MidnightConfig: the @Entry fields live in config/<modId>.json under the game directory.
package eu.midnightdust.lib.config;

import com.google.gson.*;
import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.nio.file.*;

public abstract class MidnightConfig {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Entry {
        String category(); boolean isSlider() default false; double min() default 0; double max() default 1;
        String[] fileExtensions() default {}; int selectionMode() default -1; boolean isColor() default false;
    }

    public @interface Comment { String category(); String name(); }

    /** Reads each entry, keeping its value where the file lacks it or it can't be read, and writes every entry back. */
    public static void init(String modId, Class<?> config) {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path file = Path.of(System.getProperty("gameDir", "."), "config", modId + ".json");
        JsonObject json = new JsonObject();
        try {
            json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (Exception ignored) {}
        try {
            for (Field field : config.getFields()) {
                if (!field.isAnnotationPresent(Entry.class)) continue;
                try {
                    Object value = gson.fromJson(json.get(field.getName()), field.getType());
                    if (value != null) field.set(null, value);
                } catch (RuntimeException ignored) {}
                json.add(field.getName(), gson.toJsonTree(field.get(null)));
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(json));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
