// Stands for kotlin.jvm.internal.FunctionReferenceImpl: a function reference's arity, bound
// receiver (e), owner, name and signature. Subclasses supply the call itself.
package v4;

public abstract class g_2 {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    public final int arity;
    public final Object e;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public String toString() {
        // Gives just the word function and the name, while Kotlin's reference adds that reflection
        // is unavailable and names constructors differently.
        return "function " + name;
    }
}
