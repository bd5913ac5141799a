/*
 * Declares the server's HTTP endpoints for Retrofit: each method maps to a path resolved against
 * the Retrofit base URL, and its parameters become query or form fields. Every call returns an
 * RxJava Observable of ResultEntity, so the request runs when the Observable is subscribed and the
 * parsed body arrives as its item. Login is the only POST and sends form-encoded fields; all
 * others are GETs with @Query parameters. Retrofit leaves out a query parameter whose boxed Long
 * or Integer value is null, while primitive long, int and float arguments are always sent. @Keep
 * preserves the methods through code shrinking, since Retrofit reads their annotations at runtime.
 */
package com.pelrovan.environmental.api;

import android.support.annotation.Keep;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface MyApi {


    //用户登录
    @FormUrlEncoded
    @POST("appVerify")
    @Keep
    Observable<ResultEntity> appLoginVerify(
            @Field("username") String username,
            @Field("password") String password,
            @Field("clientid") String clientid,
            @Field("deviceOS") int deviceOS);

    //获取地图站点数据
    @GET("business/airStation/mapSite.action")
    @Keep
    Observable<ResultEntity> getMapSite();

    //检查是否为最新版本
    @GET("common/androidUpgrade/checkIsLatestRelease.action")
    @Keep
    Observable<ResultEntity> checkIsLatestRelease(@Query("versionCode") String versionCode);

    //获取全部站点最新空气数据
    @GET("business/airData/latestRecord2All.action")
    @Keep
    Observable<ResultEntity> latestRecord2All();

    //获取某站点的日期数据(单站)
    @GET("business/airData/dateRecord.action")
    @Keep
    Observable<ResultEntity> dateRecord(@Query("airStationId") long airStationId);

    //获取24小时(单站)
    @GET("business/airData/dateStationRecord.action")
    @Keep
    Observable<ResultEntity> dateStationRecord(@Query("airStationId") long airStationId, @Query("dateHour") long dateHour);

    //获取某站点一周的数据(单站)
    @GET("business/airDataDay/weekRecord.action")
    @Keep
    Observable<ResultEntity> sevenDaysRecord(@Query("airStationId") long airStationId);

    //获取某日期的整周数据(单站)
    @GET("business/airDataDay/weekStationRecord.action")
    @Keep
    Observable<ResultEntity> weekStationRecord(@Query("airStationId") long airStationId, @Query("dateDay") long dateDay);

    //获取月数据
    @GET("business/airDataReport/monthRecord.action")
    @Keep
    Observable<ResultEntity> getMonthRecord(@Query("startMonth") Long startMonth, @Query("endMonth") Long endMonth, @Query("type") Integer type);

    //获取某个月的数据(单站)
    @GET("business/airDataReport/monthStationRecord.action")
    @Keep
    Observable<ResultEntity> monthStationRecord(@Query("airStationId") long airStationId, @Query("dateMonth") long dateMonth);

    //获取年数据
    @GET("business/airDataReport/yearRecord.action")
    @Keep
    Observable<ResultEntity> getYearRecord(@Query("startYear") Long startYear, @Query("endYear") Long endYear, @Query("type") Integer type );

    //获取某个年度的数据(单站)
    @GET("business/airDataReport/yearStationRecord.action")
    @Keep
    Observable<ResultEntity> yearStationRecord(@Query("airStationId") long airStationId);

    //获取日数据
    @GET("business/airDataDay/dayRecord.action")
    @Keep
    Observable<ResultEntity> dayRecord(@Query("startDay") Long startDay, @Query("endDay") Long endDay, @Query("type") Integer type);

    //获取小时数据
    @GET("business/airData/hoursRecord.action")
    @Keep
    Observable<ResultEntity> hoursRecord(@Query("startHour") Long startHour, @Query("endHour") Long endHour, @Query("type") Integer type);

    //附近站点小时数据
    @GET("business/airData/nearestSiteData.action")
    @Keep
    Observable<ResultEntity> nearestSite(@Query("longitude") float longitude, @Query("latitude") float latitude);

    //用于展示城市空气质量数据展示(数据展示-全市)
    @GET("business/airData/latestRecord2City.action")
    @Keep
    Observable<ResultEntity> latestRecord2City();

    //全市排序
    @GET("business/airData/sortRecored2City.action")
    @Keep
    Observable<ResultEntity> sortRecored2City();

    //用于展示城市空气质量数据展示(数据展示-全省)
    @GET("business/airData/parameterAvg.action")
    @Keep
    Observable<ResultEntity> parameterAvg();

    //获取全省排序
    @GET("business/airData/sortRecored2All.action")
    @Keep
    Observable<ResultEntity> sortRecoredAll();

    //用于展示城市空气质量数据展示(数据展示-城市均值)
    @GET("business/airData/sortRecored2Area.action")
    @Keep
    Observable<ResultEntity> sortRecoredArea();

    //2. 获取地图上的河涌监测点信息（水环境二级页面）
    @GET("business/riversWeekData/getMapStationInfo.action")
    @Keep
    Observable<ResultEntity> getMapStationInfo();

    //3. 根据河网获取下面所有站点的信息（水环境二级页面）
    @GET("business/riversWeekData/getStationDataByRivers.action")
    @Keep
    Observable<ResultEntity> getStationDataByRivers(@Query("riversId") long riversId);

    //4. 获取所有的河网信息（水环境二级页面）
    @GET("business/riversWeekData/getRiversInfo.action")
    @Keep
    Observable<ResultEntity> getRiversInfo();

    //5. 获取所有的站点信息（水环境二级页面）
    @GET("business/riversWeekData/getInspectionStationInfo.action")
    @Keep
    Observable<ResultEntity> getInspectionStationInfo();

    //6. 获取河流历史数据(单站)
    @GET(" business/riversDayData/getHistoryData.action")
    @Keep
    Observable<ResultEntity> getHistoryData(@Query("stationId") long stationId);

    //7. 根据河流站点的id来获取站点信息（水环境二级页面）
    @GET("business/riversWeekData/getStationInfoDetail.action")
    @Keep
    Observable<ResultEntity> getStationInfoDetail(@Query("riversStationId") long riversStationId);

    //8. 获取省控站点信息（水环境二级页面）
    @GET("business/riversWeekData/getProvincialStationInfo.action")
    @Keep
    Observable<ResultEntity> getProvincialStationInfo();

    //9.黑臭河涌获取最新的数据
    @GET("business/blackSmellyRiversData/getTheLatestData.action")
    @Keep
    Observable<ResultEntity> getSewerageTheLatestData();

    //10.获取排污口的站点信息
    @GET("business/blackSmellyRiversData/getMapStationInfo.action")
    @Keep
    Observable<ResultEntity> getMapSewerageStationInfo();

    //11.获取排污口详细数据
    @GET("business/blackSmellyRiversData/getDataDetail.action")
    @Keep
    Observable<ResultEntity> getSewerageDetailData(@Query("stationId") long stationId);

    //13.获取第三方平台数据
    @GET("business/airDataThird/dateStationRecord.action")
    @Keep
    Observable<ResultEntity> dateStationRecordThird(@Query("airStationId") long airStationId, @Query("dateHour") long dateHour, @Query("type") int type);

    /**
     * Variant of weekStationRecord under the airDataDayThird path: the same airStationId and
     * dateDay queries plus an int type query, which, being primitive, is always included in the
     * URL.
     */
    @GET("business/airDataDayThird/weekStationRecord.action")
    @Keep
    Observable<ResultEntity> weekStationRecordThird(@Query("airStationId") long airStationId, @Query("dateDay") long dateDay, @Query("type") int type);

    /**
     * Month data for one station from the monthThirdStationRecord action; unlike
     * monthStationRecord it also sends type, and all three arguments are primitives, so none can
     * be omitted.
     */
    @GET("business/airDataReport/monthThirdStationRecord.action")
    @Keep
    Observable<ResultEntity> monthThirdStationRecord(@Query("airStationId") long airStationId, @Query("dateMonth") long dateMonth, @Query("type") int type);

    /**
     * Year counterpart under the same report path: unlike yearStationRecord it carries a type
     * query alongside airStationId, and like yearStationRecord it takes no date argument.
     */
    @GET("business/airDataReport/yearThirdStationRecord.action")
    @Keep
    Observable<ResultEntity> yearThirdStationRecord(@Query("airStationId") long airStationId, @Query("type") int type);

    /**
     * Takes only airStationId, matching the parameters of sevenDaysRecord but calling the
     * weekRecord action on the airDataDayThird path, with no type query.
     */
    @GET("business/airDataDayThird/weekRecord.action")
    @Keep
    Observable<ResultEntity> airDataDayThird(@Query("airStationId") long airStationId);

    /**
     * Counterpart of dateRecord on the airDataThird path, taking only airStationId;
     * dateStationRecordThird shares that path prefix but adds dateHour and type.
     */
    @GET("business/airDataThird/dateRecord.action")
    @Keep
    Observable<ResultEntity> airDataThird(@Query("airStationId") long airStationId);



}
