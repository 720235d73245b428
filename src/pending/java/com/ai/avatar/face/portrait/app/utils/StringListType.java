package com.ai.avatar.face.portrait.app.utils;

import java.util.List;

public final class StringListType extends zk.o01z<List<? extends String>> {
    public StringListType() {
    }
}
