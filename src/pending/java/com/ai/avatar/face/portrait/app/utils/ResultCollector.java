/*
 * A no-argument callback whose behavior, and the type expected in value, depend on kind. Kind 0
 * resumes the stored b_2 with null only when its m() returns true. Kind 1 allocates an f9.o03x
 * array as long as the stored o08g array. Any other kind groups the entries of a w0_2 into a v_2
 * and returns it wrapped in an o01z.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCollector implements Function0 {
    public final int kind;
    public final Object value;

    public ResultCollector(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 0:
                go.b_2 continuation = (go.b_2) obj;
                if (continuation.m()) {
                    continuation.resumeWith(null);
                }
                return Unit.INSTANCE;
            case 1:
                // The new array has the source array's length, and every slot starts null.
                return new f9.o03x[((jo.o08g[]) obj).length];
            default:
                // Groups the entries by key; a key with several entries maps to a list of them.
                ArrayList entries = ((t0.w0_2) obj).p011;
                int size = entries.size();
                x.v_2 grouped = new x.v_2(size);
                int count = entries.size();
                for (int i = 0; i < count; i++) {
                    t0.e0_2 entry = (t0.e0_2) entries.get(i);
                    Object stored = entry;
                    Object key;
                    // An entry with a non-null p022 is keyed by a d0_2 built from p011 and p022;
                    // otherwise p011 alone is the key.
                    if (entry.p022 != null) {
                        key = new t0.d0_2(entry.p011, entry.p022);
                    } else {
                        key = entry.p011;
                    }
                    int index = grouped.p066(key);
                    // A negative index means the key is absent, and its bitwise complement is the
                    // slot written below, e.g. -3 gives slot 2.
                    boolean absent = index < 0;
                    Object existing = absent ? null : grouped.p033[index];
                    // On the first duplicate, a new r_2 created with 2 receives the existing entry
                    // and then the new one; later duplicates are appended to that same r_2, so
                    // entries keep their input order.
                    if (existing != null) {
                        if (existing instanceof x.r_2) {
                            x.r_2 group = (x.r_2) existing;
                            group.p011(stored);
                            stored = group;
                        } else {
                            Object[] emptyArray = x.a0_2.p011;
                            x.r_2 group = new x.r_2(2);
                            group.p011(existing);
                            group.p011(stored);
                            stored = group;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        // Key and value go into p022 and p033 at the same slot, keeping the two
                        // arrays aligned.
                        grouped.p022[slot] = key;
                        grouped.p033[slot] = stored;
                    } else {
                        grouped.p033[index] = stored;
                    }
                }
                return new v0.o01z(grouped);
        }
    }
}
