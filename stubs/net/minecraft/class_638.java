// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.*;

public class class_638 {
    /**
     * Uses java.util.Random, while Minecraft's world uses its own Random type.
     */
    public final Random field_9229 = new Random();
    public final List<class_1297> entities = new ArrayList<>();

    public void method_53875(class_1297 entity) { entities.add(entity); }
}
