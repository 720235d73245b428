package com.ai.avatar.face.portrait.app.utils;

import java.util.Map;

/**
 * Type for getFeaturePrices: a JSON object of string keys to integers.
 */
public final class DynamicConfigManager extends zk.o01z<Map<String, ? extends Integer>> {
}
