// Stand-in of Minecraft's axis-aligned box.
package unnamed;

public class asx {
    private final double x1, y1, z1, x2, y2, z2;

    private asx(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.x1 = x1;
        this.y1 = y1;
        this.z1 = z1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }

    public static asx a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new asx(x1, y1, z1, x2, y2, z2);
    }

    /**
     * Tests one point against half-open bounds, where Minecraft's entity lookup tests overlap with
     * the entity's box.
     */
    boolean holds(double x, double y, double z) {
        return x1 <= x && x < x2 && y1 <= y && y < y2 && z1 <= z && z < z2;
    }
}
