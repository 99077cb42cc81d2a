/*
 * Callback for a tap on a row of the editors' zone chooser, given that row's item.
 */
package com.ralrarix.motorfans.modules.zone.index.widget;

public interface PublishZoneIndexRecommItemItemInteract {
    void onRecommItemClick(PublishZoneIndexRecommItemVO2 recomItemVO2);
}
