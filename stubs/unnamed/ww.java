// Stand-in of Minecraft's creative tab.
package unnamed;

public class ww {
    public final String label;

    public ww(String label) {
        this.label = label;
    }

    public int c() {
        return 0;
    }

    public ye getIconItemStack() {
        return new ye(c(), 1, 0);
    }
}
