/*
 * Turns the text flag into a boolean: only exactly "1" is true, and null or any other text is
 * false.
 */
package com.ralrarix.motorfans.entity.car;

/** Whether the user follows a model ("1" yes). */
public class FavoriteResultEntity {
    public String favorited;

    public boolean favorite() {
        return "1".equals(favorited);
    }
}
