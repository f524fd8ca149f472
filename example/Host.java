// Plays the host's part through the stand-ins in stubs/: loads the mod as FML does, places its
// block, then runs typed commands (attach, detach, cart, tick, call) against the peripheral.
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import dan200.computer.api.IComputerAccess;
import dan200.computer.api.IPeripheral;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import nl.brimetor.mods.tkcartperiph.TKCartPeriph;

import unnamed.abw;
import unnamed.aqz;
import unnamed.asp;
import unnamed.mt;
import unnamed.st;

public class Host {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "client", or none at all, runs the server side, and the
        // server side skips the texture step below.
        Side side = args.length > 0 && args[0].equals("client") ? Side.CLIENT : Side.SERVER;
        abw world = new abw();
        // Loading creates the mod and runs its handlers, with config files under a "config" folder
        // in the working directory. The handlers set the static fields read below.
        Loader.load(TKCartPeriph.class, side, new File("config"));
        System.out.println("registered: " + GameRegistry.blocks + " " + GameRegistry.tileEntities);
        System.out.println("recipe: " + GameRegistry.shapelessRecipes);
        System.out.println("creative tab icon: " + TKCartPeriph.creativeTab.getIconItemStack());
        // This is null when the configured block ID is refused at load.
        aqz block = TKCartPeriph.cartInterfaceBlock;
        if( side == Side.CLIENT ) {
            // Textures are registered before the face loop so that each face has an icon to print.
            // The register throws when a texture resource is missing.
            block.a(new mt());
            for( int face = 0; face < 6; face++ )
                System.out.println("face " + face + ": " + block.a(face, 0));
        }

        // The tile is placed by hand, as the host would place it: world first, then the position
        // 0, 64, 0. The peripheral searches for carts around that position.
        asp tile = block.createTileEntity(world, 0);
        tile.k = world;
        tile.l = 0;
        tile.m = 64;
        tile.n = 0;
        // The mod's tile is its own peripheral, so every command below reaches it through the
        // ComputerCraft interface.
        IPeripheral peripheral = (IPeripheral)tile;
        // The names are read once. A call command finds a method by its index in this array, and
        // an unknown name gives -1.
        String[] methods = peripheral.getMethodNames();
        System.out.println("placed at 0 64 0: " + peripheral.getType() + " " + Arrays.toString(methods));

        // Computers are kept by name so that detach hands the peripheral the same object that
        // attach gave it.
        Map<String, IComputerAccess> computers = new HashMap<String, IComputerAccess>();
        // Carts are kept by name so that a later cart command moves the existing cart instead of
        // adding another.
        Map<String, st> carts = new HashMap<String, st>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Each line is one command, and end of input ends the program.
        for( String line; (line = in.readLine()) != null; ) {
            // A blank line splits into a single empty word, which the next check skips.
            String[] word = line.trim().split("\\s+");
            if( word[0].isEmpty() )
                continue;
            // A missing word throws ArrayIndexOutOfBoundsException and a bad number throws
            // NumberFormatException. Both are caught below, and the loop goes on.
            try {
                if( word[0].equals("attach") ) {
                    // The computer stands below the block.
                    if( peripheral.canAttachToSide(0) ) {
                        // When the side is refused, no computer is stored, yet "ok" is still
                        // printed. Attaching a name again replaces its stored computer.
                        computers.put(word[1], console(word[1]));
                        peripheral.attach(computers.get(word[1]));
                    }
                } else if( word[0].equals("detach") ) {
                    // Detaching an unknown name passes null to the peripheral.
                    peripheral.detach(computers.remove(word[1]));
                } else if( word[0].equals("cart") ) {
                    // For "cart NAME X Y Z [TYPE]", the type is read only when the cart is first
                    // made and defaults to 0. Later commands with that name only move the cart.
                    if( !carts.containsKey(word[1]) ) {
                        carts.put(word[1], new st(word.length > 5 ? Integer.parseInt(word[5]) : 0));
                        world.entities.add(carts.get(word[1]));
                    }
                    st cart = carts.get(word[1]);
                    // The fields u, v and w are the x, y and z that the world's box lookup tests.
                    cart.u = Double.parseDouble(word[2]);
                    cart.v = Double.parseDouble(word[3]);
                    cart.w = Double.parseDouble(word[4]);
                } else if( word[0].equals("tick") ) {
                    // One tick is one update of the tile, and during it the tile reports carts to
                    // the attached computers.
                    tile.h();
                } else if( word[0].equals("call") ) {
                    Object[] values = new Object[word.length - 2];
                    // Words that look like decimal numbers, such as "5" or "-2.5", become Doubles,
                    // the form in which Lua numbers arrive. Any other word stays a String.
                    for( int i = 2; i < word.length; i++ )
                        values[i - 2] = word[i].matches("-?\\d+(\\.\\d+)?") ? (Object)Double.valueOf(word[i]) : word[i];
                    // No computer or Lua context is passed, and an unknown method name gives index
                    // -1.
                    System.out.println(Arrays.toString(peripheral.callMethod(null, null, Arrays.asList(methods).indexOf(word[1]), values)));
                    // The call's result has been printed, so the "ok" line is skipped.
                    continue;
                } else {
                    System.out.println("unknown command: " + word[0]);
                    continue;
                }
                // Only attach, detach, cart and tick reach this line.
                System.out.println("ok");
            } catch( Exception e ) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    /**
     * Builds a computer that prints each event queued to it, prefixed with its name.
     */
    private static IComputerAccess console(final String name) {
        return new IComputerAccess() {
            public String getAttachmentName() {
                return name;
            }

            public void queueEvent(String event, Object[] arguments) {
                System.out.println(name + ": " + event + " " + Arrays.toString(arguments));
            }
        };
    }
}
