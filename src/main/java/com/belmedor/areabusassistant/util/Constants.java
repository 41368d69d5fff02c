/*
 * Holds values shared across the app: the city code that other names and URLs are built from, a
 * fallback map centre, broadcast action strings, and a table from point-of-interest category
 * labels to layer names. The derived names are joined when the class loads. The static block fills
 * the map the first time the class is used. Several fields are public and not final, so any code
 * can change them at runtime.
 */
package com.belmedor.areabusassistant.util;

import java.util.HashMap;
import java.util.Map;

public class Constants {

	public  final static String CITYCODE = "210300";
	/**
	 * Both start at 0, and nothing in this class assigns them.
	 */
	public  static int screenwidth = 0;
	public  static int screenhight = 0;
	/**
	 * With CITYCODE 210300 this becomes "TrafficAnalystPOI:TM210300", and COVERAGENAME becomes
	 * "TM210300@TrafficAnalystPOI".
	 */
	public final static String DATANAME = "TrafficAnalystPOI:TM"+CITYCODE;
	public final static String COVERAGENAME = "TM"+CITYCODE+"@TrafficAnalystPOI";
	public static boolean openCustom = false;
	/**
	 * LocationManager starts its shared location point at this longitude and latitude, before any
	 * fix arrives.
	 */
	public final static double lng = 122.85;
	public final static double lat = 41.12;
	/**
	 * Lookups use the exact label string. "星级宾馆,公寓" is a single key that includes the comma, so a
	 * lookup must pass the whole string. HashMap keeps no insertion order.
	 */
	public  static Map<String, String> map = new HashMap<String, String>();
    /**
     * This is written as a literal rather than built from ServerURL.IP_MAIN, so changing that base
     * does not change this URL.
     */
    public final static String DOWN_URL = "http://203.0.113.10:9001/WifiMobileLbs/index/downloadApp/";
    /**
     * LocationManager sends this action after each location fix.
     */
    public static String locationBroadcast = "broadcast_locationbroadcast";
    public static String updateBroadcast = "broadcast_update_broadcast";
    public static String setCommonAddressBroadcast = "broadcast_setcommonaddress";
    public static String busstateupdateBroadcast = "busstateupdate_broadcast";
    static{
    	map.put("中餐", "Food_China_pt@POI_Other");
    	map.put("快餐", "Food_Fast_pt@POI_Other");
    	map.put("西餐", "Food_West_pt@POI_Other");
    	map.put("面包房", "Bread_pt@POI_Other");
    	map.put("酒吧", "Food_Bar_pt@POI_Other");
    	map.put("咖啡馆", "Coffee_pt@POI_Other.2");
    	map.put("KTV", "KTV@POI_Other");
    	map.put("公园", "Park_A_pt@POI_Other");
    	map.put("广场", "Square_pt@POI_Other");
    	map.put("体育馆", "Stadium_A_pt@POI_Other");
    	map.put("博物馆", "Museum_B_pt@POI_Other");
    	map.put("旅行社", "Travel_pt@POI_Other");
    	map.put("植物园", "Garden_pt@POI_Other");
    	map.put("动物园", "Zoo_pt@POI_Other");
    	map.put("风景名胜", "Sight_A_pt@POI_Other");
    	map.put("票务中心", "Ticket_pt@POI_Other");
    	map.put("客运汽车站", "Carstation_pt@POI_Other");
    	map.put("火车站", "TraStation_pt@POI_Other");
    	map.put("彩票销售站", "LotteryStation_pt@POI_Other");
    	map.put("移动通信", "Mobile_pt@POI_Other.1");
    	map.put("医院", "Hospital_A_pt@POI_Other");
    	map.put("社区医疗", "Community_hospital_pt@POI_Other");
    	map.put("防疫站", "Epidemic_pt@POI_Other");
    	map.put("报社", "Paper_pt@POI_Other");
    	map.put("公安机关", "Police_pt@POI_Other");
    	map.put("学校", "School_pt@POI_Other.1");
    	map.put("五星宾馆", "Hotel_A_pt@POI_Other");
    	map.put("星级宾馆,公寓", "Hotel_B_pt@POI_Other");
    	map.put("旅馆", "Hotel_C_pt@POI_Other");
    	map.put("药店", "Pill_pt@POI_Other");
    	map.put("超市", "Supermarket_pt@POI_Other");
    	map.put("便利店", "Convenience_pt@POI_Other");
    	map.put("零售店", "Retail_pt@POI_Other");
    	map.put("银行", "Bank_pt@POI_Other.1");
    	map.put("母婴用品", "Baby_pt@POI_Other");
    	map.put("美发店", "Barber_pt@POI_Other");
    	map.put("ATM机", "ATM@POI_Other");
    	map.put("厕所", "WC@POI_Other.1");
    }
}
