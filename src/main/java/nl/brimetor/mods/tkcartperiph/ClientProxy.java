/*
 * Adds nothing, so the client runs CommonProxy's registerBlocks unchanged.
 */
package nl.brimetor.mods.tkcartperiph;

public class ClientProxy extends CommonProxy {
}
