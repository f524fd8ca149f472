// Stand-in of Minecraft's icon register: an icon for each block texture resource.
package unnamed;

public class mt {
    public ms a(String name) {
        String[] part = name.split(":", 2);
        String path = "/assets/" + part[0] + "/textures/blocks/" + part[1] + ".png";
        if( mt.class.getResource(path) == null )
            throw new IllegalStateException("Missing texture " + path);
        return new ms(name);
    }
}
