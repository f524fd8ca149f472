package nl.brimetor.mods.tkcartperiph;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import unnamed.abw;
import unnamed.asp;
import unnamed.st;

/**
 * Joins the mod as the host does: loads it, places its block, spawns carts, records events and log.
 */
class ModHost {
    static final Logger modLog = Logger.getLogger("TKCartPeriph");
    static final List<String> log = new ArrayList<String>();
    static abw world;

    /** Loads the mod with the given config file text, if any; returns the config file. */
    static File load(Side side, String config) throws Exception {
        File file = new File(Files.createTempDirectory("config").toFile(), "TKCartPeriph.cfg");
        if( config != null )
            Files.write(file.toPath(), config.getBytes());
        modLog.setFilter(record -> log.add(record.getMessage())); // keeps each message, and lets it pass
        Loader.load(TKCartPeriph.class, side, file.getParentFile());
        return file;
    }

    /** A new world with the block's tile entity at 0 64 0. */
    static CartInterfaceBlockTilent place() {
        asp tile = TKCartPeriph.cartInterfaceBlock.createTileEntity(world = new abw(), 0);
        tile.k = world;
        tile.l = 0;
        tile.m = 64;
        tile.n = 0;
        return (CartInterfaceBlockTilent)tile;
    }

    static st cart(int type, double x, double y, double z) {
        st cart = new st(type);
        world.entities.add(cart);
        return move(cart, x, y, z);
    }

    static st move(st cart, double x, double y, double z) {
        cart.u = x;
        cart.v = y;
        cart.w = z;
        return cart;
    }

    static Object[] call(IPeripheral peripheral, String method, Object... arguments) throws Exception {
        return peripheral.callMethod(null, null, Arrays.asList(peripheral.getMethodNames()).indexOf(method), arguments);
    }

    static class Computer implements IComputerAccess {
        final String name;
        final List<String> events = new ArrayList<String>();

        Computer(String name) {
            this.name = name;
        }

        public String getAttachmentName() {
            return name;
        }

        public void queueEvent(String event, Object[] arguments) {
            events.add(event + " " + Arrays.asList(arguments));
        }
    }
}
