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

    AiTaskStatus(int code) {
        this.code = code;
    }
}
