// Stand-in of Minecraft's icon: names its texture.
package unnamed;

public class ms {
    private final String name;

    public ms(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
