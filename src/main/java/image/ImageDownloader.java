package image;

/** Told once when a download has finished. */
public interface ImageDownloader {

    void onComplete();
}
