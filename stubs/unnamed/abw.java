// Stand-in of Minecraft's world: the entities in it, found by class and box.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class abw {
    public final List<st> entities = new ArrayList<st>();

    public <T> List<T> a(Class<T> type, asx box) {
        List<T> found = new ArrayList<T>();
        for( st entity : entities ) {
            if( type.isInstance(entity) && box.holds(entity.u, entity.v, entity.w) )
                found.add(type.cast(entity));
        }
        return found;
    }
}
