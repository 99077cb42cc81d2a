/*
 * Narrows AllZoneSubPresenter to a view of the publish chooser's contract.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

abstract class PublishAllZoneSubPresenter(view: PublishContract.View) : AllZoneSubPresenter(view)
