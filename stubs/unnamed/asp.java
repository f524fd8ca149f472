// Stand-in of Minecraft's tile entity: its block position and its tick.
package unnamed;

public class asp {
    public int l, m, n;

    public void h() {
    }
}
