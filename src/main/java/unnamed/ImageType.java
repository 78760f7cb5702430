package unnamed;

/**
 * The image formats a QrCodeGenerator's code can be written as (PNG unless a caller sets another).
 */
public enum ImageType {
    JPG, GIF, PNG, BMP
}
