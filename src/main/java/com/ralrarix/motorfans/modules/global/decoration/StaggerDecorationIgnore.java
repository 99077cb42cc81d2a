package com.ralrarix.motorfans.modules.global.decoration;

/**
 * Tells a StaggerDecoration which adapter positions get no spacing.
 */
public interface StaggerDecorationIgnore {
    boolean ignore(int position);
}
