/*
 * Item kinds whose ordinals PostContentAdapter maps to layouts: 0 is image, 1 is video.
 */
package app.imagesaver;

public enum PostContentType {
    TYPE_IMAGE,
    TYPE_VIDEO
}
