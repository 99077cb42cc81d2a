package com.ralrarix.motorfans.modules.zone.ride

/**
 * Posted after a date ride is joined, quit, cancelled, published or edited: lists and details reload.
 */
class DateRideUpdateEvent
