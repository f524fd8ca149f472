// Stand-in of Minecraft's item.
package unnamed;

public class yc {
    public static final yc aB = new yc(256);

    public final int itemID;

    public yc(int id) {
        itemID = id;
    }
}
