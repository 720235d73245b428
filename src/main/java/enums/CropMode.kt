package enums

/** How a crop screen treats the picture it is given: NORMAL crops to the proportion asked for. */
enum class CropMode { NORMAL }
