// Stand-in of Minecraft's tag compound: string entries by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TagCompound {
    private final Map<String, String> strings = new HashMap<String, String>();

    public String i(String key) {
        return strings.getOrDefault(key, "");
    }

    public void a(String key, String value) {
        strings.put(key, value);
    }
}
