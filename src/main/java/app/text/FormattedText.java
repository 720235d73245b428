package app.text;

/** Text that already carries its formatting. */
public interface FormattedText extends CharSequence {
}
