// Stand-in for Firebase Remote Config's container of fetched values (firebase-config, not served): the app reads its defaults instead, so it holds nothing.
package config;

public class ConfigValues {
}
