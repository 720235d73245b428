/*
 * Holds one shared encoder instance for zzcd values, and when the class loads its static block
 * builds three zzbc values from the numbers 1, 2 and 3 through q09u.o05v.
 */
package app.codec;

import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.android.gms.internal.mlkit_common.zzcd;

public final class ProtoEncoder implements tj.o04c {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();

    static {
        Class<zzbc> firstTagType = zzbc.class;
        Class<zzbc> secondTagType = zzbc.class;
        Class<zzbc> thirdTagType = zzbc.class;
        zzbc firstTag = q09u.o05v.e(1);
        // Each value is built from the one before it, passed through r, so these steps must stay
        // in this order.
        zzbc secondTag = q09u.o05v.f(q09u.o05v.r(firstTag, firstTagType, firstTag), 2);
        zzbc thirdTag = q09u.o05v.f(q09u.o05v.r(secondTag, secondTagType, secondTag), 3);
        q09u.o05v.x(q09u.o05v.r(thirdTag, thirdTagType, thirdTag));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other type fails here with a ClassCastException.
        zzcd message = (zzcd) value;
        tj.o05v encoderContext = (tj.o05v) context;
        throw null;
    }
}
