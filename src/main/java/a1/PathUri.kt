package a1

import android.net.Uri
import java.io.File

/** A picked image's location as a Uri: content and file Uris stay as they are, a plain path becomes a file Uri. */
fun String.parsePath(): Uri =
    if (startsWith("content://") || startsWith("file://")) Uri.parse(this) else Uri.fromFile(File(this))
