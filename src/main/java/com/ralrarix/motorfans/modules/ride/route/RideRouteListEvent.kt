package com.ralrarix.motorfans.modules.ride.route

/** Posted when a ride route or clock-in point was published or changed: the lists reload. */
class RideRouteListEvent
