package app.media.view

/** How ResultImageView sizes its images within its bounds. */
enum class FitStrategy {
    /** The whole image fits inside the view's bounds. */
    FIT_BOUNDS,

    /** The image fills the view's width and is centred. */
    FILL_WIDTH_FIT_CENTER,
}
