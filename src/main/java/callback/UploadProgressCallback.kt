package callback

/** Hears how many of an upload's files have been written (GenerateTasks.createImage). */
typealias UploadProgressCallback = (Int) -> Unit
