/*
 * Loads with a config naming block ID 3000, a label limit of 5 and debug on, then checks each
 * value takes effect: the block and tab icon use 3000, the limit is returned, and setLabel logs
 * its side and call.
 */
package nl.brimetor.mods.tkcartperiph;

import static nl.brimetor.mods.tkcartperiph.ModHost.*;
import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import org.junit.Test;

public class ConfigEditedTest {
    @Test
    public void anEditedConfigIsReadBackAndDebugLogs() throws Exception {
        ModHost.load(Side.SERVER, "blocks.blockCartInterface=3000\ngeneral.labelMaxLength=5\ngeneral.debug=true\n");
        assertEquals(3000, TKCartPeriph.cartInterfaceBlock.blockID);
        assertEquals(3000, TKCartPeriph.creativeTab.getIconItemStack().id); // the tab's icon follows the ID
        CartInterfaceBlockTilent tile = place();
        assertArrayEquals(new Object[] {5}, call(tile, "getLabelMaxLength"));
        call(tile, "setLabel", "TOP", "five5");
        assertTrue(log.contains("TOP"));
        assertTrue(log.contains("setLabel(TOP, five5): x:0,y:64,z:0"));
    }
}
