// Stand-in of Minecraft's minecart: its position, UUID, cart type and entity data.
package unnamed;

import java.util.UUID;

public class st {
    public double u, v, w;
    private final UUID id = UUID.randomUUID();
    private final int type;
    private final TagCompound data = new TagCompound();

    public st(int type) {
        this.type = type;
    }

    public UUID aw() {
        return id;
    }

    public int l() {
        return type;
    }

    public TagCompound getEntityData() {
        return data;
    }
}
