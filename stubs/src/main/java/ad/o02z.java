// Stand-in for an Amazon Publisher Services internal (APS SDK, not served): wraps a custom metrics event for sending.
package ad;

public class o02z {
    public final o01z event;

    public o02z(o01z event) {
        this.event = event;
    }
}
