// Stand-in of FML's loading of a mod: its instance and proxy set, then its pre-init and init handlers called.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Loader {
    public static Object load(Class<?> modClass, Side side, File configDir) throws Exception {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for( Field field : modClass.getDeclaredFields() ) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if( field.isAnnotationPresent(Mod.Instance.class) )
                field.set(mod, mod);
            else if( proxy != null )
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
        }
        FMLCommonHandler.instance().side = side;
        String modid = modClass.getAnnotation(Mod.class).modid();
        // Only pre-init and init are sent, and only to handlers whose first parameter is exactly
        // that class. FML also sends post-init, which is never sent here.
        for( Object event : new Object[] { new FMLPreInitializationEvent(configDir, modid), new FMLInitializationEvent() } ) {
            for( Method method : modClass.getMethods() ) {
                if( method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass() )
                    method.invoke(mod, event);
            }
        }
        return mod;
    }
}
