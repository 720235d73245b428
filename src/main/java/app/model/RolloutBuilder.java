package app.model;

import app.util3.CommonUtils;

/**
 * Collects the fields of a rollout assignment as they are read; build checks that all are set.
 * Bit 1 of setFlags records that templateVersion was read.
 */
public final class RolloutBuilder {
    public String parameterKey;
    public String parameterValue;
    public long templateVersion;
    public FeedbackRepository variant;
    public byte setFlags;

    public RolloutAssignment build() {
        if (setFlags == 1 && variant != null && parameterKey != null && parameterValue != null) {
            return new RolloutAssignment(variant, parameterKey, parameterValue, templateVersion);
        }
        StringBuilder missing = new StringBuilder();
        if (variant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException(CommonUtils.concatBuilder("Missing required properties:", missing));
    }

    /** One rollout assignment: which variant a parameter takes, under which template version. */
    public static final class RolloutAssignment {
        public final FeedbackRepository variant;
        public final String parameterKey;
        public final String parameterValue;
        public final long templateVersion;

        public RolloutAssignment(FeedbackRepository variant, String parameterKey, String parameterValue, long templateVersion) {
            this.variant = variant;
            this.parameterKey = parameterKey;
            this.parameterValue = parameterValue;
            this.templateVersion = templateVersion;
        }
    }
}
