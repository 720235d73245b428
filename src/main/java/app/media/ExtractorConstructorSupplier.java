package app.media;

import java.lang.reflect.Constructor;

/**
 * Supplies the constructor of an extractor that is loaded by name at run time.
 */
public interface ExtractorConstructorSupplier {
    Constructor getExtractorConstructor() throws ClassNotFoundException, NoSuchMethodException;
}
