/*
 * Declares a single callback through which a host shows a large image.
 */
package com.ralrarix.motorfans.modules.carbarn.config;

public interface IConfigHost {

    void showBigImage();

}
