/*
 * Marker class annotated as a DeepLinkDispatch module; its body is empty.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public class UniversalLinksModule {
}
