package com.ralrarix.motorfans.map.nav

import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO

/** Posted (EventBus) when a place was picked on the map. */
class NAVSelectAddressWithMapSuccessEvent(val addressVO: NAVAddressItemVO)
