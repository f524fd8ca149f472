/*
 * Loads the mod once on the server and places a new tile at 0 64 0 before each test, then drives
 * that tile through the peripheral interface. Labels go to the carts on a named side and are kept
 * in each cart's entity data. Bad arguments throw with messages that name the method's parameters.
 * Ticks report each cart that enters a block beside the tile as one cart event to each attached
 * computer. A tile placed in a new world sees none of the old carts.
 */
package nl.brimetor.mods.tkcartperiph;

import static nl.brimetor.mods.tkcartperiph.ModHost.*;
import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.Side;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.st;

public class PeripheralTest {
    CartInterfaceBlockTilent tile;

    @BeforeClass
    public static void load() throws Exception {
        ModHost.load(Side.SERVER, null);
    }

    @Before
    public void place() {
        tile = ModHost.place();
    }

    @Test
    public void offersItsTypeAndMethods() throws Exception {
        assertEquals("cartinterface", tile.getType());
        assertEquals(Arrays.asList("getLabel", "setLabel", "getLabelMaxLength"), Arrays.asList(tile.getMethodNames()));
        assertTrue(tile.canAttachToSide(0));
        assertNull(call(tile, "noSuchMethod"));
    }

    @Test
    public void labelsAreSetAndReadOnEachSide() throws Exception {
        // Both of the first two carts lie in the block north of the tile. The third cart is two
        // blocks below the tile, yet it still counts for BOTTOM.
        st north = cart(0, 0.5, 64.5, -0.5);
        st north2 = cart(0, 0.2, 64.2, -0.8);
        cart(0, 0.5, 62.5, 0.5);
        assertArrayEquals(new Object[] {true}, call(tile, "setLabel", "NORTH", "n"));
        assertArrayEquals(new Object[] {true}, call(tile, "setLabel", "BOTTOM", "b"));
        // Both north carts got the label. The second is read here, and getLabel, which reads the
        // first, gave "n".
        assertEquals("n", north2.getEntityData().i(tile.nbtkey));
        assertArrayEquals(new Object[] {"n"}, call(tile, "getLabel", "NORTH"));
        assertArrayEquals(new Object[] {"b"}, call(tile, "getLabel", "BOTTOM"));
        north.getEntityData().a(tile.nbtkey, "first");
        // getLabel reads the cart added first, so changing only that cart's tag changes the
        // result.
        assertArrayEquals(new Object[] {"first"}, call(tile, "getLabel", "NORTH"));
        // With no cart to the south, setLabel gives false and getLabel gives null.
        assertArrayEquals(new Object[] {false}, call(tile, "setLabel", "SOUTH", "s"));
        assertNull(call(tile, "getLabel", "SOUTH"));
        assertFalse(log.contains("NORTH")); // debug is off by default
        assertArrayEquals(new Object[] {256}, call(tile, "getLabelMaxLength"));
        // A label of exactly 256 characters, the default limit, is accepted; 257 characters fail
        // further down.
        assertArrayEquals(new Object[] {true}, call(tile, "setLabel", "NORTH", String.format("%256s", "")));
    }

    @Test
    public void badCallsGiveTheirMessages() {
        // Side names are matched with case, so "top" is refused.
        String sides = "string pside must be one of: TOP, BOTTOM, NORTH, EAST, SOUTH, WEST.";
        assertEquals("getLabel(pside): Too few arguments.", error("getLabel"));
        assertEquals("getLabel(pside): " + sides, error("getLabel", "top"));
        assertEquals("setLabel(pside, label): Too few arguments.", error("setLabel", "TOP"));
        assertEquals("setLabel(pside, label): " + sides, error("setLabel", "UP", "x"));
        // A Lua number arrives as a Double, and a Double is refused as a label.
        assertEquals("setLabel(pside, label): label must be string.", error("setLabel", "TOP", 5.0));
        assertEquals("setLabel(pside, label): label too long: 257.", error("setLabel", "TOP", String.format("%257s", "")));
    }

    /**
     * Returns the thrown message, or null when the call succeeds.
     */
    String error(String method, Object... arguments) {
        try {
            call(tile, method, arguments);
            return null;
        } catch( Exception e ) {
            return e.getMessage();
        }
    }

    @Test
    public void aCartEnteringABlockBesideIsReportedOnceToEachComputer() throws Exception {
        Computer left = new Computer("left");
        Computer right = new Computer("right");
        tile.attach(left);
        tile.attach(right);
        st above = cart(0, 0.5, 65.5, 0.5);
        call(tile, "setLabel", "TOP", "a");
        cart(2, 1.5, 64.5, 0.5);
        cart(0, 1.5, 64.5, 1.5); // diagonal: shares only its height with the block
        // Two ticks in a row still give one event per cart, so a cart is reported when it arrives
        // and not again on every tick.
        tile.h();
        tile.h();
        // Each event carries the attachment name, the side, a number, the cart type and the label.
        // The number is 1 here and 2 once the cart is one block higher. The label is empty for an
        // unlabelled cart.
        assertEquals(Arrays.asList("cart [left, TOP, 1, 0, a]", "cart [left, EAST, 1, 2, ]"), left.events);
        assertEquals(Arrays.asList("cart [right, TOP, 1, 0, a]", "cart [right, EAST, 1, 2, ]"), right.events);

        tile.detach(right);
        // Moving one block higher counts as a new arrival, so the left computer gets a third event
        // with 2 in place of 1.
        move(above, 0.5, 66.5, 0.5);
        tile.h();
        tile.h();
        assertEquals("cart [left, TOP, 2, 0, a]", left.events.get(2));
        assertEquals(3, left.events.size());
        // The detached computer gets nothing more.
        assertEquals(2, right.events.size());

        // place() makes a new world, so none of the earlier carts are in it, and the new tile has
        // nothing to report or read.
        CartInterfaceBlockTilent other = ModHost.place(); // the same spot in another dimension
        other.attach(right);
        other.h();
        assertNull(call(other, "getLabel", "TOP"));
        assertEquals(2, right.events.size());
    }
}
