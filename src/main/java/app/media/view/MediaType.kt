package app.media.view

/** What a MediaContentView shows for its bean: a still or GIF image, a Lottie animation or a video. */
enum class MediaType {
    IMAGE,
    LOTTIE,
    VIDEO,
}
