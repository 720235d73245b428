/*
 * A Gson TypeToken for List<? extends CustomPurchaseBean>, which ConfigManager uses to decode the
 * pending coin purchase queue.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class DayConfigItem extends TypeToken<List<? extends CustomPurchaseBean>> {
}
