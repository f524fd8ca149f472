// Stand-in of FML's game registry: keeps what is registered so that it can be read back.
package cpw.mods.fml.common.registry;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.aqz;
import unnamed.ye;

public class GameRegistry {
    public static final Map<String, aqz> blocks = new LinkedHashMap<String, aqz>();
    public static final Map<String, Class<?>> tileEntities = new LinkedHashMap<String, Class<?>>();
    public static final Map<ye, List<Object>> shapelessRecipes = new LinkedHashMap<ye, List<Object>>();

    /**
     * Only records the name, whereas Forge's registerBlock also registers an item block.
     */
    public static void registerBlock(aqz block, String name) {
        blocks.put(name, block);
    }

    public static void registerTileEntity(Class<?> type, String id) {
        tileEntities.put(id, type);
    }

    public static void addShapelessRecipe(ye output, Object... inputs) {
        shapelessRecipes.put(output, Arrays.asList(inputs));
    }
}
