/*
 * Converter factory type that DelayedSpec accepts and wraps with a delay.
 */
package app.animation;

public interface DelayableSpecProvider extends ConverterFactory {
}
