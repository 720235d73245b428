// Stand-in for an internal interface of the Facebook SDK under its shipped short name (the served facebook-core has no class of
// that name): two text getters, which the app's merged holders implement.
package com.facebook;

public interface o05v {
    String b();

    String c();
}
