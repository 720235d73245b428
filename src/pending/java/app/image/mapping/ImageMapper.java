package app.image.mapping;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import util.UriUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import request.FetchOptions;

import source.BufferSource;

/**
 * Converts input according to mappingKind. A null result means the input is not handled by this
 * kind.
 */
public final class ImageMapper {

    public final int mappingKind;

    public ImageMapper(int i) {
        this.mappingKind = i;
    }

    public final Object map(Object data, FetchOptions options) {
        switch (mappingKind) {
            case 0:
                // Kind 0 wraps the byte array without copying it, so later writes to the array
                // show through the buffer.
                return ByteBuffer.wrap((byte[]) data);
            case 1:
                Uri uri = (Uri) data;
                if (!UriUtils.isAssetUri(uri)) {
                    String scheme = uri.getScheme();
                    String path = uri.getPath();
                    // Kind 1 accepts only absolute paths: scheme null or "file", a path starting
                    // with '/', and at least one path segment. Asset URIs give null.
                    if ((scheme == null || scheme.equals("file")) && StringsKt.startsWith(path == null ? "" : path, '/', false) && ((String) CollectionsKt.firstOrNull(uri.getPathSegments())) != null) {
                        if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                            // A URI with no scheme becomes a File of the whole string. For example
                            // "/sdcard/a.jpg" gives File("/sdcard/a.jpg").
                            return new File(uri.toString());
                        }
                        String path2 = uri.getPath();
                        if (path2 != null) {
                            return new File(path2);
                        }
                    }
                }
                return null;
            case 2:
                return ((BufferSource) data).value;
            case 3:
                int intValue = ((Number) data).intValue();
                Context context = options.context;
                try {
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
            case 4:
                Uri uri2 = (Uri) data;
                if (Intrinsics.areEqual(uri2.getScheme(), "android.resource")) {
                    String authority = uri2.getAuthority();
                    // Kind 4 accepts only the name form, type then name, with exactly two
                    // segments. For example, ".../drawable/icon" gives ".../<numeric id>". A
                    // one-segment URI gives null.
                    if (authority == null || StringsKt.isBlank(authority) || uri2.getPathSegments().size() != 2) {
                        return null;
                    }
                    String authority2 = uri2.getAuthority();
                    if (authority2 == null) {
                        authority2 = "";
                    }
                    Resources resourcesForApplication;
                    try {
                        // An unknown package rethrows NameNotFoundException unchecked. An unknown
                        // resource name throws IllegalStateException.
                        resourcesForApplication = options.context.getPackageManager().getResourcesForApplication(authority2);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw sneakyThrow(e);
                    }
                    List<String> pathSegments = uri2.getPathSegments();
                    int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), authority2);
                    if (identifier != 0) {
                        return Uri.parse("android.resource://" + authority2 + "/" + identifier);
                    }
                    throw new IllegalStateException(("Invalid android.resource URI: " + uri2).toString());
                }
                return null;
            default:
                // Any other kind parses data as a String URI.
                return Uri.parse((String) data);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
