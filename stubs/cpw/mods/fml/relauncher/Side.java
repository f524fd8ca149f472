// Stand-in of FML's sides.
package cpw.mods.fml.relauncher;

public enum Side { CLIENT, SERVER }
