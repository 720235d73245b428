// Stand-in for an internal of the Google measurement SDK (play-services-measurement, not served): the SDK's numeric settings; here each answers 0.
package com.google.android.gms.internal.measurement;

public final class zzags {
    private zzags() {
    }

    public static long zzam() {
        return 0L;
    }

    public static long zzN() {
        return 0L;
    }

    public static long zzaj() {
        return 0L;
    }

    public static long zzar() {
        return 0L;
    }

    public static long zzae() {
        return 0L;
    }

    public static long zzZ() {
        return 0L;
    }

    public static long zzas() {
        return 0L;
    }

    public static long zzM() {
        return 0L;
    }

    public static long zzG() {
        return 0L;
    }

    public static long zzo() {
        return 0L;
    }

    public static long zzaa() {
        return 0L;
    }

    public static long zzy() {
        return 0L;
    }

    public static long zzn() {
        return 0L;
    }

    public static long zzO() {
        return 0L;
    }

    public static long zzT() {
        return 0L;
    }

    public static long zzX() {
        return 0L;
    }

    public static long zzJ() {
        return 0L;
    }

    public static long zzd() {
        return 0L;
    }

    public static long zzay() {
        return 0L;
    }

    public static long zzD() {
        return 0L;
    }

    public static long zzP() {
        return 0L;
    }

    public static long zzS() {
        return 0L;
    }

    public static long zzH() {
        return 0L;
    }

    public static long zzaf() {
        return 0L;
    }

    public static long zzm() {
        return 0L;
    }

    public static long zzj() {
        return 0L;
    }

    public static long zzaq() {
        return 0L;
    }

    public static long zzL() {
        return 0L;
    }

    public static long zzax() {
        return 0L;
    }

    public static long zzau() {
        return 0L;
    }

    public static long zzr() {
        return 0L;
    }

    public static long zzY() {
        return 0L;
    }

    public static long zzt() {
        return 0L;
    }

    public static long zzR() {
        return 0L;
    }

    public static long zzi() {
        return 0L;
    }

    public static long zzq() {
        return 0L;
    }

    public static long zzu() {
        return 0L;
    }

    public static long zzac() {
        return 0L;
    }

    public static long zzx() {
        return 0L;
    }
}
