// Stands in for the null check that minified play-services-ads code calls as a_2.s(obj); it hands on to Objects.requireNonNull.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class a_2 {
    public static void s(Object value) {
        Objects.requireNonNull(value);
    }
}
