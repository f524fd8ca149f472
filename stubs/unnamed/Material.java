// Stand-in of Minecraft's block material.
package unnamed;

public enum Material { SOLID }
