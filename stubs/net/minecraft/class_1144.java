// Stand-in for Minecraft's SoundManager: keeps each sound played.
package net.minecraft;

import java.util.*;

public class class_1144 {
    public final List<class_1109> played = new ArrayList<>();

    public void method_4873(class_1109 sound) { played.add(sound); }
}
