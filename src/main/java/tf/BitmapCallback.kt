package tf

/** Gets a loaded image: the Bitmap, or the loader's error result when the load failed. */
interface BitmapCallback : (Any?) -> Any?
