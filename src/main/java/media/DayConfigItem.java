package media;

/** The plain PositionResult. */
public final class DayConfigItem implements PositionResult {
}
