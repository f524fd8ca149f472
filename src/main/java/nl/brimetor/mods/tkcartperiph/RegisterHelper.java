package nl.brimetor.mods.tkcartperiph;

import java.util.logging.Level;

import unnamed.aqz;

/**
 * Checks a block ID before the block is made, so that a taken or out-of-range ID leaves the block
 * unregistered instead of failing in the host.
 */
public class RegisterHelper {
    public static boolean canRegisterBlock(int id, String name) {
        String why = null;
        if( id < 1 || id >= aqz.blocksList.length ) {
            why = String.format("out of range 1 to %d", aqz.blocksList.length - 1);
        } else if( aqz.blocksList[id] != null ) {
            why = "taken";
        }
        if( why != null ) {
            TKCartPeriph.logger.log(Level.SEVERE, String.format("%s: block ID %d is %s.", name, id, why));
            return false;
        }
        return true;
    }
}
