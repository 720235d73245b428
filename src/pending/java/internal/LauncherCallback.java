package internal;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (receiver::method) whose subclasses pick the called method by their
 * own kind. target is the bound receiver that the chosen method runs on.
 */
public abstract class LauncherCallback extends FunctionReferenceImpl {
    public final Object target;

    /**
     * arity, receiver, owner, name, signature and flags describe the reference as Kotlin's
     * FunctionReferenceImpl takes them; variant is the compiler's extra mark and is not read.
     */
    public LauncherCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.target = receiver;
    }
}
