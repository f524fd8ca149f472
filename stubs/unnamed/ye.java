// Stand-in of Minecraft's item stack.
package unnamed;

public class ye {
    public final int id, count, meta;

    public ye(int id, int count, int meta) {
        this.id = id;
        this.count = count;
        this.meta = meta;
    }

    public ye(aqz block) {
        this(block.blockID, 1, 0);
    }

    public ye(yc item) {
        this(item.itemID, 1, 0);
    }

    @Override
    public String toString() {
        // Prints the ID where Minecraft prints the item's unlocalized name.
        return count + "x" + id + "@" + meta;
    }
}
