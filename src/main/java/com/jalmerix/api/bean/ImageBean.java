/*
 * Two public strings, an image URI and a link, with no parsing or validation.
 */
package com.jalmerix.api.bean;

/**
 * 图片信息, href 为点击后的链接
 */
public class ImageBean {
    public String imageUri;
    public String href;
}
