package connection;

/**
 * Finds a connection for a call, trying the routes its planner offers.
 */
public interface ConnectionFinder {

    Connection find();

    RoutePlanner getRoutePlanner();
}
