/*
 * Holds app-wide constants: a fixed coordinate pair, the app root folder name, the server base
 * address, and the action names for each server request. It also holds package names and URI
 * fragments for opening AMap or Baidu Maps navigation, and the shared-preference keys for the
 * saved account. Nothing here is computed, so every value is fixed at compile time.
 */
package com.pelrovan.environmental.base;

public class Config {

    /**
     * A float keeps about seven significant digits, so these values hold roughly the five decimals
     * written.
     */
    public final static float LATITUDE = 22.69084f; //纬度
    public final static float LONGITUDE =114.34632f;//经度


    //app 根目录
    public final static String APP_ROOT_FILES = "Environmental";

    /**
     * The address ends with a slash, so a path joined to it should not begin with one.
     */
    public static final String BASE_SERVICE_ADDRESS = "http://203.0.113.10:8088/ierec-app/";

    /*****
     * 获取本年度本月时间最近记录 的空气质量平均值以及超标次数
     */
    public static final String ACTION_AIR_RECORED_ALL = "action_air_recored_all";

    /***
     * 按照区域 获取空气指数排名
     */
    public final static String ACTION_SORT_RECORED_AREA = "sortRecored2Area";

    /***
     * 近7天空气质量
     */
    public final static String ACTION_SEVEN_DAYS_RECORD = "sevenDaysRecord";



    /***
     *获取全市的日空气质量查询
     */
    public static final String ACTION_DATE_RECORD = "dateRecord";

    /***
     * 获取全市的最新空气质量数据
     */
    public final static String ACTION_LATEST_RECORD_ALL = "latestRecord2All";
    /***
     * 指标均值 空气参数均值数据+排行
     */
    public final static String ACTION_PARAMETER_AVG = "parameterAvg";


    /***
     * 按照城市获取日空气质量查询
     */
    public static final String ACTION_DATE_RECORD_CITY = "dateRecord2City";


    /***
     * 时间维度全市空气质量排行
     */
    public final static String ACTION_SORT_RECORED_ALL = "sortRecored2All";
    /***
     * 按照城市名称 获取全部的空气指数排名
     */
    public final static String ACTION_SORT_RECORED_CITY = "sortRecored2City";


    /***
     * 根据坐标 获取最近位置监测数据
     * 含基础监测以及全部参数的监测条件
     */
    public final static String ACTION_NEAREST_SITE = "nearestSite";


    /***
     * 总条目信息 包含获取河流信息的条目 ，截流泵站数据基础信息，summary
     */
    public final static String ACTION_GET_MAP_STATION_INFO = "getMapStationInfo";

    /***
     * 获取地图基础信息 按照行政区划
     */
    public final static String ACTION_GET_INSPECTION_STATION_INFO = "getInspectionStationInfo";

    /***
     * 获取排口监测点最新一条数据
     */
    public final static String ACTION_GET_THE_LATEST_DATA = "getTheLatestData";

    /***
     * 获取排口监测点详情信息
     */
    public final static String ACTION_GET_STATION_INFO_DETAIL = "getStationInfoDetail";

    /***
     * 获取排口底部的历史数据
     */
    public final static String ACTION_GET_HISTORY_DATA="getHistoryData";
    /***
     * 获取河流信息
     */
    public final static String ACTION_GET_RIVERS_INFO="getRiversInfo";
    /***
     * 获取水质监测点最新一条数据
     */
    public final static String ACTION_GET_SEWERAGE_THE_LATEST_DATA = "getSewerageTheLatestData";

    /***
     * 获取污水厂详情信息
     */
    public final static String ACTION_GET_SEWERAGE_DETAIL_DATA = "getSewerageDetailData";
    /***
     * 根据河流ID获取水质监测站信息
     */
    public final static String ACTION_GET_STATION_DATA_BY_RIVERS = "getStationDataByRivers";

    /***
     * 获取污水厂管网信息
     */
    public final static String ACTION_GET_MAP_SEWERAGE_STATIONINFO = "getMapSewerageStationInfo";

    /***
     * 客户端登录信息验证
     */
    public final static String ACTION_APP_LOGIN_VERIFY = "appVerify";

    /***
     * app 是否有新版本
     */
    public final static String ACTION_CHECK_IS_LATEST_RELEASE = "checkIsLatestRelease";


    /***
     * 高德地图包名
     */
    public final static String GAODE_PKG = "com.autonavi.minimap";
    /***
     * 百度地图包名
     */
    public final static String BAIDU_PKG = "com.baidu.BaiduMap";

    /**
     * AMap route URI prefix ending in sourceApplication=, so the next text is the source app name.
     * The other GAODE_ constants are &-prefixed query pairs that follow it.
     */
    public final static String GAODE_HEAD = "androidamap://route?sourceApplication=";
    /**
     * Baidu marker URI prefix ending in location=, so the coordinates come directly after it.
     * BAIDU_MODE is an &-prefixed pair for the query.
     */
    public final static String BAIDU_HEAD = "baidumap://map/marker?location=";

    /***
     * 高德导航路线参数
     */
    public final static String GAODE_MODE = "&dev=1&t=0";

    /***
     * 百度导航方式：驾车
     */
    public final static String BAIDU_MODE="&mode=driving";

    /**
     * Names the start point with a fixed label meaning my location, and no start coordinates are
     * defined.
     */
    public final static String GAODE_SNAME = "&sname=我的位置";

    public final static String GAODE_DNAME = "&dname=";

    /**
     * DLAT and DLON end at the equals sign, so the destination latitude and longitude must be
     * appended right after each.
     */
    public final static String GAODE_DLAT = "&dlat=";

    public final static String GAODE_DLON = "&dlon=";

    public final static String DEVICE_FILE_UPDATE_DIR = "updateFile";


    /**
     * Keys for the remembered account and password. Renaming them leaves values saved under the
     * old keys unread.
     */
    public final static String SP_USER_ACCOUNT ="sp_user_account";
    public final static String SP_USER_PASSWORD ="sp_user_password";
}
