/*
 * Declares an empty event type that carries no data beyond its class.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.event;

public class OnMenuItemClickEvent {
}
