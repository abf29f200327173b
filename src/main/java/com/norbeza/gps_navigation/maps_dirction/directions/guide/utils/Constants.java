/*
 * Holds shared keys and integer codes so callers compare against named values instead of literals.
 * Two string keys name preference entries, codes 1 to 10 form one run and codes 101 to 130 form
 * another, and every int value here is distinct, so any of them can share one switch.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

public class Constants {
    public static final String FRIENDS_LOCATION_LIST_PREF = "FRIENDS_LOCATION_LIST_PREF";
    public static final String FAV_LOCATION_LIST_PREF = "FAV_LOCATION_LIST_PREF";

    /**
     * Codes 1 through 10 form one consecutive run, and this request code sits at 5 inside it, so a
     * new code in that run must avoid all ten existing values.
     */
    public static final int REQUEST_FRIEND_LOCATION = 5;
    public static final int DRIVING_ROUTE = 1;
    public static final int ROUTE_FINDER = 2;
    public static final int MY_LOCATION = 3;
    public static final int MY_FAV_LOCATION = 4;

    /**
     * These two are final, so they can be used directly as switch case labels, and they extend the
     * 101-based run at 129 and 130.
     */
    public static final int BUS_STOP = 130;
    public static final int STADIUM = 129;

    public static final int SHARE_MY_LOCATION = 6;
    public static final int COMPASS = 7;
    public static final int MORE = 8;
    public static final int SHARE= 9;
    public static final int RATE_US= 10;

    /**
     * The codes from here down are not final, so they can be reassigned at runtime and cannot
     * appear as constant case labels; they run from 101 to 128 with no gaps.
     */
    public static int HOSPITAL = 101;
    public static int HOTELS = 102;
    public static int MOSQUES = 103;

    public static int AIRPORTS = 104;
    public static int BANKS = 105;
    public static int ATMS = 106;

    public static int POST_OFFICES = 107;
    public static int SCHOOLS = 108;
    public static int UNIVERSITY = 109;

    public static int FIRE_STATION = 110;
    public static int POLICE_STATION = 111;
    public static int PARKS = 112;


    public static int BAKERY= 113;
    public static int CAFE = 114;
    public static int SERVICE_STATION = 115;
    public static int CHURCH = 116;


    public static int CLOTHING_STORE = 117;
    public static int DENTIST = 118;
    public static int DOCTOR = 119;

    public static int GAS_STATION = 120;
    public static int BEAUTY_SALON = 121;
    public static int JEWELRY_STORE = 122;
    public static int PET_STORE = 123;
    public static int PHARMACY = 124;
    public static int SHOE_STORE = 125;
    public static int SHOPPING_MALL = 126;
    public static int SUBWAY_STATION = 127;
    public static int ZOO = 128;

    public static String timer = "TIMER";
}
