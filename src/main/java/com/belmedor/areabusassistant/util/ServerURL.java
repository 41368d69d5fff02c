/*
 * Builds every server endpoint string once, when the class loads, by joining one of three base
 * addresses with a fixed path. IP_MAIN serves the bus-information and app portal actions. IP_MAP
 * serves the SuperMap iServer map and analysis services. IP_CUSTOMBUS serves the custom-bus
 * account, order and line actions. The bases are final but the endpoint fields are not, so code
 * can reassign an endpoint at runtime. Reassigning one never changes the others, because each
 * holds its own finished string.
 */
package com.belmedor.areabusassistant.util;

public class ServerURL {
    /**
     * Base for both the /WifiMobileLbs and /WifiBusInterface paths.
     */
    public static final String IP_MAIN = "http://203.0.113.10:9001";
	/**
	 * Already ends in /iserver/services, so the map fields below add only the service name and
	 * resource path.
	 */
	public static final String IP_MAP = "http://203.0.113.20:10521/iserver/services";
	public static final String IP_CUSTOMBUS = "http://custombus.example";
	
	
	/**
	 * These fields point at map, data and analysis services on IP_MAP. The ones tied to the city
	 * embed Constants.CITYCODE.
	 */
	public static String url_map = IP_MAP+"/map-mongodb/rest/maps/China";
	public static String url_getpoilike = IP_MAP + "/data-TrafficAnalystPOI/rest/data";
	/**
	 * Embeds the city code twice. With 210300 the path ends in
	 * "traffictransferanalyst-TM210300/restjsr/traffictransferanalyst/transferNetwork-TM210300".
	 */
	public static String url_mapTraffic = IP_MAP+"/traffictransferanalyst-TM"+Constants.CITYCODE+"/restjsr/traffictransferanalyst/transferNetwork-TM"+Constants.CITYCODE;
    /**
     * Network analysis over the city road network; with the current city code the URL ends in
     * "RoadNetwork@TM210300".
     */
    public static String url_excutePath = IP_MAP + "/transportationanalyst-TM"+Constants.CITYCODE+"/rest/networkanalyst/RoadNetwork@TM"+Constants.CITYCODE;
    /**
     * Uses a fixed map service name that does not depend on the city code.
     */
    public static String url_poisearch = IP_MAP + "/map-China2014spr/rest/maps/China";
    public static String url_poitoAddress =IP_MAP+"/map-TrafficAnalystPOI/rest/maps/TrafficAnalystPOI";
    /**
     * Portal action under /WifiMobileLbs on IP_MAIN.
     */
    public static String url_update = ServerURL.IP_MAIN+"/WifiMobileLbs/lbs/portal!getApp.action";
    /**
     * These are bus-information actions under /WifiBusInterface/transfer. Each path names a group
     * (guest, bus, line or station) before the ! and the action after it.
     */
    public static String url_feedBack = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/guest!sendMsg.action";
    public static String url_queryBusRunMsg = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/bus!queryBusRunMsg.action";
    public static String url_naoling = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/bus!getBusCome.action";
    public static String url_getComfortLine = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getComfortLine.action";
    public static String url_getAllLines = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getAllLines.action";
    public static String url_getLineLike = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getLineLike.action";
    public static String url_getStationLike = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/station!getStationLike.action";
    public static String url_getStationLikeMore = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/station!getStationLikeMore.action";
    public static String url_getNearLine = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getNearLine.action";
    public static String url_getNearStation = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/station!getNearStation.action";
    public static String url_getLineAll = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getLineAll.action";
    public static String url_getLine = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getLine.action";
    public static String url_getBusWaiting = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/bus!getBusWaiting.action";
    public static String url_getAway = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/line!getAway.action";
    public static String url_queryRoadState = ServerURL.IP_MAIN+"/WifiBusInterface/transfer/bus!queryRoadState.action";
    /**
     * Back on the /WifiMobileLbs portal path.
     */
    public static String url_news = ServerURL.IP_MAIN+"/WifiMobileLbs/lbs/portal!toNewsList.action";
    /**
     * Already carries the query string type=3, so any further parameters written into this string
     * must follow with & rather than ?.
     */
    public static String url_adImage = ServerURL.IP_MAIN+"/WifiMobileLbs/lbs/portal!getImages.action?type=3";
    
    //dzgj 接口
    //登录
    public static String url_login = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!login.action";
    //注册
    public static String url_regist = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!register.action";
    //招募线路查询
    public static String url_getRecruitLines = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!queryZMZopenLine.action";
    //临时线路列表
    public static String url_getTempLines = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!lineTempQuery.action";
    //临时线路详情
    public static String url_getTempLinesDetail = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!queryLineTempById.action";
    //推荐开通接口
    public static String url_getOpenedLines_tuijian = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!queryYkOpenLine.action";
    //推荐招募线路接口
    public static String url_getRecruitLines_tuijian = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!queryZMOpenLine.action";
    //运通接口详情
    public static String url_getLineDetail = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!lxDetailList.action";
    //运通接口
    public static String url_getOpenLines = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!queryYKTopenLine.action";
    //个人信息查询
    public static String url_getUserByUserInfo = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!queryCustomer.action";
    //更新用户信息
    public static String url_updateUser = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!editCustomer.action";
    //更改密码
    public static String url_updatePassword = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!updatePassword.action";
    //重置密码
    public static String url_resetpsw = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!retrievePassword.action";
    //团购支付接口
    public static String url_merge = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!merge.action";
    //订单列表
    public static String url_queryOrders = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/personalCenter!toOrder.action";
    //包车订单查询
    public static String url_getGrouporderOrder = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/charteredBus!getGrouporderOrder.action";
    //包车订单详情查询
    public static String url_getGrouporderOrderInfo = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/charteredBus!getGrouporderOrderInfo.action";
	//通过线路获取当班车的时间
	public static String getTicket = ServerURL.IP_CUSTOMBUS + "/dzgj_back/interface/ticket!getTicket.action";

	//获取服务通知
    public static String url_announcement = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/notices!mobileFwzzQuery.action";
    //获取招募通知
    public static String url_notice = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/notices!mobileTzggQuery.action";
  //包车
    public static String url_toCharteredBus = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/charteredBus!toCharteredBus.action";
    //订单支付接口
    public static String url_order = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/linePay!toMobile.action";
    //订单支付结果查询
    public static String url_myorders = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!toMobileOrder.action";
    //发送验证码
    public static String url_chinaSms = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!smsyzm.action";
    //找回密码获取验证码接口
    public static String url_findpswSms = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/login!retrieveSysYzm.action";
    //状态查询
    public static String url_queryOrderByCorderNo = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/personalCenter!queryOrderByCorderNo.action";
    //包车订单查询
    public static String url_getCharteredBus = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/charteredBus!getCharteredBus.action";
    //包车提交订单共用方法
    public static String url_addGrouporder = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/charteredBus!addGrouporder.action";
    //按编号获取图片路径
    public static String url_getImgPathById = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/charteredBus!getImgPathById.action";
    //线路搜索查询区划接口
    public static String url_lineSearch = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!search.action";
    //获取待定下车地点信息
    public static String url_listStreet = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!listStreet.action";
    //获取平台及客服热线
    public static String url_getTel = ServerURL.IP_CUSTOMBUS+"/dzgj/interface/shuttleBus!getTel.action";
}
