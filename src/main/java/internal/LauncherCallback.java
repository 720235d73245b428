package internal;

/**
 * A bound function reference (receiver::method) whose subclasses pick the called method by their
 * own kind. target is the bound receiver that the chosen method runs on.
 */
public abstract class LauncherCallback {
    public final int arity;
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;

    /**
     * arity, receiver, owner, name and signature describe the reference as Kotlin writes it; flags
     * and variant are the compiler's marks and are not read.
     */
    public LauncherCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        this.arity = arity;
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
