package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean;

import java.util.List;

/**
 * Type for the pending purchase queue, a JSON list of CustomPurchaseBean.
 */
public final class DayConfigItem extends zk.o01z<List<? extends CustomPurchaseBean>> {
}
