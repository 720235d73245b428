package app.ads;

/** One ad controller in AdSdkInitializer's callback list; it is told when remote config switches the mediation. */
public final class AdLoaderHolder {
    public final BaseAdController loader;

    public AdLoaderHolder(BaseAdController loader) {
        this.loader = loader;
    }
}
