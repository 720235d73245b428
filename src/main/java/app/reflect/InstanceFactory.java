package app.reflect;

/** Makes a new, empty instance each time it is asked. */
public interface InstanceFactory {

    Object createHelper();
}
