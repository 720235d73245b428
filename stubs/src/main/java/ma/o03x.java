// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the component that a zzdsy builder builds from its signal source, config, time and name; it only keeps them.
package ma;

import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.ads.zzdsz;

public class o03x implements zzdsz {
    public final p7_2 source;
    public final z7_2 config;
    public final Long time;
    public final String name;

    public o03x(p7_2 source, z7_2 config, Long time, String name) {
        this.source = source;
        this.config = config;
        this.time = time;
        this.name = name;
    }
}
