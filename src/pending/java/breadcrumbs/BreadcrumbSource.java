package breadcrumbs;

/**
 * A source of breadcrumbs, which it hands to the handler that registers with it.
 */
public interface BreadcrumbSource {

    void registerBreadcrumbHandler(crashlog.BreadcrumbHandler handler);
}
