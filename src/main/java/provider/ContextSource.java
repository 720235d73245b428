package provider;

/** Marks a holder that hands its Context on (app.ads.ContextHolder keeps it as a public field). */
public interface ContextSource {
}
