// Stand-in of Minecraft's block step sound.
package unnamed;

public enum StepSound { PLAIN }
