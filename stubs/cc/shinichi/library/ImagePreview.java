// Stand-in for BigImageViewPager (cc.shinichi): the preview settings, here its three zoom scales.
package cc.shinichi.library;

public class ImagePreview {
    public static final ImagePreview instance = new ImagePreview();
    public float minScale = 1f;
    public float mediumScale = 3f;
    public float maxScale = 5f;
}
