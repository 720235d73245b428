package entries;

/**
 * One account registered on this device, kept as JSON under "key_register_account": the e-mail
 * and the encrypted password that AccountActivity's login compares.
 */
public final class ErrorCodeEntry {
    public final String email;
    public final String passwordHash;

    public ErrorCodeEntry(String email, String passwordHash) {
        this.email = email;
        this.passwordHash = passwordHash;
    }
}
