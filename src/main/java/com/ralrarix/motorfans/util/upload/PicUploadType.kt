/*
 * Each value's dir is sent as the upload's folder query value.
 */
package com.ralrarix.motorfans.util.upload

/** Where an uploaded picture is filed on the server. */
enum class PicUploadType(val dir: String) {
    CONTENT("content"), HOOP("hoop"), AVATAR("avatar")
}
