// Stand-in of ComputerCraft's Lua context.
package dan200.computer.api;

public interface ILuaContext {
}
