/*
 * Robolectric tests of DateUtils and GeoCoderHelper. The default locale is set to US before each
 * test and restored after, because the formatted strings depend on it. utc builds dates at a fixed
 * UTC wall time so the arithmetic checks don't depend on the machine's zone. The formatting checks
 * use local GregorianCalendar dates, since their expected text is in local time.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

import android.content.Context;
import android.location.Address;

import com.google.android.gms.maps.model.LatLng;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private Locale locale;

    @Before
    public void useUsLocale() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static Date utc(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clearing zeroes the seconds and milliseconds, which would otherwise come from the
        // current time.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void dateRules() {
        // One hour short of ten full years gives 9; the exact anniversary gives 10, so partial
        // years are dropped.
        assertEquals(9, DateUtils.getDiffYears(utc(2010, Calendar.MAY, 10, 0, 0), utc(2020, Calendar.MAY, 9, 23, 0)));
        assertEquals(10, DateUtils.getDiffYears(utc(2010, Calendar.MAY, 10, 0, 0), utc(2020, Calendar.MAY, 10, 0, 0)));
        Date afternoon = new Date(utc(2020, Calendar.MAY, 10, 15, 30).getTime() + 12_345);
        // Hour, minute and second are replaced by 8:00:00, but the milliseconds stay: of the
        // 12,345 ms added, 345 survive.
        assertEquals(utc(2020, Calendar.MAY, 10, 8, 0).getTime() + 345, DateUtils.getMillis(afternoon, 8, 0, 0));

        Date local = new GregorianCalendar(2020, Calendar.MAY, 9, 14, 5).getTime();
        // Two-digit day, month and year, then a 12-hour time with no space before the marker.
        assertEquals("Date: 09/05/20 Time: 02:05PM", DateUtils.getFormatedDate(local));
        // getTrainingTime follows the system's 24-hour setting, with "14:05" when it is on and
        // "02:05 PM" when it is off.
        ShadowSettings.set24HourTimeFormat(true);
        assertEquals("14:05", DateUtils.getTrainingTime(context, local));
        ShadowSettings.set24HourTimeFormat(false);
        assertEquals("02:05 PM", DateUtils.getTrainingTime(context, local));
    }

    @Test
    public void geocoderGivesTheFirstAddressOrNull() throws Exception {
        Address first = new Address(Locale.US);
        first.setAddressLine(0, "1 Main St");
        shadowOf(Screens.geocoder(context)).setFromLocation(Arrays.asList(first, new Address(Locale.US)));
        // Of two addresses only the first is returned, and an empty list gives null.
        assertEquals("1 Main St", GeoCoderHelper.getFromLocation(context, new LatLng(1, 2), 2).getAddressLine(0));
        shadowOf(Screens.geocoder(context)).setFromLocation(Collections.emptyList());
        assertNull(GeoCoderHelper.getFromLocation(context, new LatLng(1, 2), 2));
        // With no list to answer from, the lookup throws.
        shadowOf(Screens.geocoder(context)).setFromLocation(null);
        // The helper turns that failure into null too.
        assertNull(GeoCoderHelper.getFromLocation(context, new LatLng(1, 2), 2));
    }
}
