package home;

/**
 * Status of an AI task as the back end reports it when polled. 1 is done, 2 failed, 3 processing and
 * 4 queued; 6 to 9 are the content rejections that the screens show as their own error.
 */
public enum AiTaskStatus {
    SUCCESS(1),
    FAILED(2),
    PROCESSING(3),
    QUEUING(4),
    CANCEL(5),
    NSFW(6),
    SENSITIVE_WORD(7),
    SENSITIVE_IMAGE(8),
    GUIDELINE_VIOLATION(9);

    public final int code;

    /** The status lookup, reached as the companion by the callers. */
    public static final Companion COMPANION = new Companion();

    AiTaskStatus(int code) {
        this.code = code;
    }

    /** Finished with a result. */
    public boolean isDone() {
        return this == SUCCESS;
    }

    /** Still running on the back end (queued or processing). */
    public boolean isEnabled() {
        return this == PROCESSING || this == QUEUING;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The status with the given code; null for a null or unknown code. */
        public AiTaskStatus fromStatus(Integer code) {
            if (code == null) {
                return null;
            }
            for (AiTaskStatus status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
            return null;
        }
    }
}
