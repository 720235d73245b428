// Stand-in for Firebase Remote Config's fetch result (firebase-config, not served): the server is never reached, so it carries nothing.
package config;

public class ConfigFetch {
}
