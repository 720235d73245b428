package stubs.server;

/** Tests only: puts coins on a stand-in server user's balance, which no purchase ever does. */
public final class TestCoins {
    private TestCoins() {
    }

    /** The user must exist on the server (any signed call of theirs, such as the daily gift, makes it). */
    public static void give(StandInServer server, String uid, int coins) {
        StandInServer.User user = server.users.get(uid);
        synchronized (user) {
            user.coins += coins;
        }
    }
}
