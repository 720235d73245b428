package app.codec

/** Gets the loaded source image: the Bitmap, or the loader's error result when the load failed. */
interface SourceImageCallback : (Any?) -> Any?
