// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public double x, y, z;

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public float method_5739(class_1297 o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }

    /**
     * Gives the bare class name and coordinates, while Minecraft adds the name, id and world.
     */
    public String toString() { return getClass().getSimpleName() + " at " + x + " " + y + " " + z; }

    public void method_30634(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
