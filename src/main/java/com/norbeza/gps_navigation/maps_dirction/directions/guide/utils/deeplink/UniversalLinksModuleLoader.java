/*
 * Maps an incoming URI to the first matching deep-link entry. The registry holds one entry, which
 * routes the maps URL to MainActivity.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final public class UniversalLinksModuleLoader implements Parser {
  public static final List<DeepLinkEntry> REGISTRY =
      Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{
      new DeepLinkEntry("http://maps.google.com/maps", DeepLinkEntry.Type.CLASS, MainActivity.class, null)
      }));
  @Override
  public DeepLinkEntry parseUri(final String uri) {
    // Entries are checked in list order, and null is returned when none matches, so callers must
    // handle null.
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) return entry;
    }
    return null;
  }
}
