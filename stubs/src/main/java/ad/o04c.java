// Stand-in for an Amazon Publisher Services internal (APS SDK, not served): the metrics record handed to the APS metrics sender.
package ad;

public class o04c {
    public final o02z record;

    public o04c(o02z record) {
        this.record = record;
    }
}
