/*
 * A Gson TypeToken for Map<String, ? extends Integer>, which ConfigManager.getFeaturePrices uses
 * to decode feature prices.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public final class DynamicConfigManager extends TypeToken<Map<String, ? extends Integer>> {
}
