/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrarix.motorfans.modules.ride.route;

public class RoutePointPublishItemVO2 {
}
