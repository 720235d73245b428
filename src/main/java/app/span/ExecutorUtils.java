package app.span;

import android.media.MediaCodec;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

/* Library copy (an executor type of a library), not compiled: only the commented-out overload below names it.
import app.device.SectionViewHolder;
*/

import com.bytedance.sdk.component.so.tB.ba_2;
import com.google.android.gms.internal.ads.f6_2;
import com.google.android.gms.internal.ads.tj_2;
import com.google.android.gms.internal.ads.zzgbb;
import com.google.android.gms.internal.mlkit_common.zzav;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/* Library copy (executor types of libraries), not compiled: only the commented-out overloads below name them.
import md.o05v;
*/

/* Library copy (continued), not compiled.
import ri.AvatarResult;
*/

/* Library copy (continued), not compiled.
import wi.o04c;
*/

public abstract class ExecutorUtils {

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /* Library copy (an R8 backport of ExecutorService.close() for a library's executor type), not compiled: the executor type is not in the tree or is no ExecutorService, and no app code calls this overload.
    public static void shutdownOrThrow(SectionViewHolder sectionViewHolder) {
        if (((Build.VERSION.SDK_INT <= 23 || sectionViewHolder != ForkJoinPool.commonPool()) && !sectionViewHolder.delegate.isTerminated())) {
            sectionViewHolder.shutdown();
            throw null;
        }
    }
    */

    /**
     * Shuts the executor down and blocks until it has terminated. Above API 23 the common
     * ForkJoinPool is skipped because it never terminates and the loop below would never end. An
     * executor that has already terminated returns at once. Waiting happens in one-day slices
     * until termination. The first interrupt escalates to shutdownNow, which is called at most
     * once, and later interrupts are absorbed. After the wait, the thread's interrupt flag is set
     * again so callers still see the interrupt.
     */
    /* Library copy (an R8 backport of ExecutorService.close() for a library's executor type), not compiled: the executor type is not in the tree or is no ExecutorService, and no app code calls this overload.
    public static void shutdownAndAwait(o05v executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    /**
     * Same steps as the overload above, for a plain ExecutorService.
     */
    public static void shutdownAndAwait(ExecutorService executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same shutdown and wait steps as above.
     */
    public static void shutdownAndAwait(zzav executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The wait and the termination check go to the wrapped ExecutorService in executor.b, while
     * shutdown and shutdownNow go through the wrapper itself.
     */
    /* Library copy (an R8 backport of ExecutorService.close() for a library's executor type), not compiled: the executor type is not in the tree or is no ExecutorService, and no app code calls this overload.
    public static void shutdownAndAwait(tj_2 executor) {
        ExecutorService executorService = (ExecutorService) executor.b;
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executorService.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    /**
     * Same shutdown and wait steps as above.
     */
    public static void shutdownAndAwait(zzgbb executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same shutdown and wait steps as above.
     */
    public static void shutdownAndAwait(f6_2 executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same shutdown and wait steps as above.
     */
    /* Library copy (an R8 backport of ExecutorService.close() for a library's executor type), not compiled: the executor type is not in the tree or is no ExecutorService, and no app code calls this overload.
    public static void shutdownAndAwait(ba_2 executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    /**
     * Same shutdown and wait steps as above.
     */
    /* Library copy (an R8 backport of ExecutorService.close() for a library's executor type), not compiled: the executor type is not in the tree or is no ExecutorService, and no app code calls this overload.
    public static void shutdownAndAwait(o04c executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    /**
     * Same shutdown and wait steps as above.
     */
    /* Library copy (an R8 backport of ExecutorService.close() for a library's executor type), not compiled: the executor type is not in the tree or is no ExecutorService, and no app code calls this overload.
    public static void shutdownAndAwait(AvatarResult executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }
        boolean terminated = false;
        if (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    */

    /**
     * The pattern has zero encrypted and zero skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static LocaleList createLocaleList(Locale[] localeList) {
        return new LocaleList(localeList);
    }

}
