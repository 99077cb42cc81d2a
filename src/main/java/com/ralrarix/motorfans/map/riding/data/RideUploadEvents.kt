package com.ralrarix.motorfans.map.riding.data

import com.ralrarix.motorfans.locationservice.RideData

/** The ride was uploaded: the server keeps it as serverId. */
class RideUploadSuccessEvent(val rodeData: RideData?, val serverId: Long)

class RideUploadFailedEvent(val rideData: RideData?, val errorMsg: String)

/** An upload was asked while rideData's is still running. */
class AnotherRideUploadEvent(val rideData: RideData?)
