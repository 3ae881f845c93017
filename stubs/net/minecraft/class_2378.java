// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    /**
     * A duplicate id overwrites here, while Minecraft throws.
     */
    public static <T> void method_10230(class_2378<? super T> registry, class_2960 id, T entry) { registry.entries.put(id, entry); }
    public T method_10223(class_2960 id) { return entries.get(id); }
}
