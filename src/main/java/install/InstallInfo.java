package install;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Calendar;

/**
 * How long the app has been installed, for the ad SDK's day-based configs and its Install_Days
 * analytics parameter.
 */
public final class InstallInfo {
    private InstallInfo() {
    }

    /**
     * Natural (calendar) days since the first install: 0 on the install day, 1 from the next
     * midnight on. A package lookup failure counts as 0.
     */
    public static int getInstallDays(Context context) {
        long firstInstallTime;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = info.firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
        long days = Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(firstInstallTime)) / 86400000d);
        return (int) Math.max(0L, days);
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
