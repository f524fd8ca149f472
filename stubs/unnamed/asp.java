// Stand-in of Minecraft's tile entity: its world, block position and tick.
package unnamed;

public class asp {
    public abw k;
    public int l, m, n;

    public void h() {
    }
}
