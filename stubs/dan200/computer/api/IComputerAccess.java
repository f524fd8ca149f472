// Stand-in of ComputerCraft's computer as a peripheral sees it.
package dan200.computer.api;

public interface IComputerAccess {
    String getAttachmentName();

    void queueEvent(String event, Object[] arguments);
}
