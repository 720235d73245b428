package loaders;

/**
 * Creates a model loader, which may use the loaders of the registry for the data it yields.
 */
public interface ModelLoaderFactory {

    ModelLoader createLoader(LoaderRegistry registry);
}
