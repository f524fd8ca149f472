// Stand-in of Minecraft's block: the table of blocks by ID and the members the mod calls.
package unnamed;

public class aqz {
    public static final aqz[] blocksList = new aqz[4096];
    public static final aqz an = new aqz(1, Material.SOLID);
    public static final aqz cp = new aqz(2, Material.SOLID);
    public static final aqz cs = new aqz(3, Material.SOLID);

    public final int blockID;
    public final Material cU;
    public StepSound cG = StepSound.PLAIN;
    public ww creativeTab;
    protected ms cW;

    /**
     * Overwrites an occupied slot silently, unlike Minecraft's block constructor, which throws
     * when the ID is taken.
     */
    public aqz(int id, Material material) {
        blocksList[id] = this;
        blockID = id;
        cU = material;
    }

    public void c(StepSound sound) {
        cG = sound;
    }

    public void a(ww tab) {
        creativeTab = tab;
    }

    public void c(String name) {
    }

    public boolean hasTileEntity(int meta) {
        return false;
    }

    public asp createTileEntity(abw world, int meta) {
        return null;
    }

    public ms a(int side, int meta) {
        return cW;
    }

    public void a(mt registry) {
    }
}
