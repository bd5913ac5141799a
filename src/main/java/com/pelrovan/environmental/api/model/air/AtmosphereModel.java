/*
 * Forwards each IAtmosphere request to the api method it names through Novate and turns the reply
 * into one call on the caller's listener: responseError on failure, responseResult for a non-null
 * entity, responseIsNull otherwise, always with the caller's what tag. Arguments travel unchanged
 * and in the same order, whether they are primitive ids and times, boxed Long and Integer range
 * values, float coordinates or int types. The class keeps no fields, so calls share only the
 * objects NovateUtils returns, and no request depends on another having run first. Some api
 * methods carry a 2 in their names that the model methods lack.
 */
package com.pelrovan.environmental.api.model.air;

import android.content.Context;

import com.tamic.novate.BaseSubscriber;
import com.pelrovan.environmental.api.INetworkResponseResultEntityListener;
import com.pelrovan.environmental.api.NovateUtils;
import com.pelrovan.environmental.api.ResultEntity;

/**
 * 大气 模型
 */
public class AtmosphereModel implements IAtmosphere {

    /**
     * Calls latestRecord2All, not a method named latestRecordAll, so renaming either side does not
     * carry over to the other. The reply still arrives tagged with what.
     */
    @Override
    public void latestRecordAll(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 latestRecordAll
        NovateUtils.getNovate().call(NovateUtils.getMyApi().latestRecord2All(), new BaseSubscriber<ResultEntity>(context) {
            // Novate's Throwable is written with its full package because its simple name matches
            // java.lang.Throwable. It reaches the listener unchanged, with the same tag.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // Only a non-null entity reaches responseResult, and a null one is reported
                // through responseIsNull, so responseResult needs no null check of its own. For
                // example, a null reply to a call tagged "all" produces responseIsNull("all").
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Pairs with latestRecord2City in the api, with the same naming gap as latestRecordAll.
     */
    @Override
    public void latestRecordCity(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 latestRecordCity
        NovateUtils.getNovate().call(NovateUtils.getMyApi().latestRecord2City(), new BaseSubscriber<ResultEntity>(context) {
            // The Throwable is not wrapped or logged here, so the listener decides what a failed
            // request means.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Here the api method has the same name, sortRecoredArea, with no 2 in it, unlike
     * sortRecoredCity further down.
     */
    @Override
    public void sortRecoredArea(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 sortRecoredArea
        NovateUtils.getNovate().call(NovateUtils.getMyApi().sortRecoredArea(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // onNext runs once for each item the Observable emits, and each run makes its own
            // listener call. This class does not limit it to one.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * stationId is a primitive long, so it cannot be null; it is the request's only argument.
     */
    @Override
    public void dateRecord(Context context, long stationId, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 dateRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().dateRecord(stationId), new BaseSubscriber<ResultEntity>(context) {
            // Reads what and the listener from the enclosing method. Both are declared final,
            // which the anonymous class needs before Java 8 and which keeps them unchanged for the
            // callback.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // Every request in this class delivers a ResultEntity, so the listener must use the
            // what tag, not the type, to decide how to read it.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Takes the same stationId argument as dateRecord, sent to sevenDaysRecord instead.
     */
    @Override
    public void sevenDaysRecord(Context context, long stationId, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 sevenDaysRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().sevenDaysRecord(stationId), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // The same stationId given to dateRecord can be sent here. The two replies are
                // told apart only by the tag each call passes.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * lon comes before lat both here and in the api call. Both are float, so swapping them still
     * compiles but asks about a different point.
     */
    @Override
    public void nearestSite(Context context, float lon, float lat, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 nearestSite
        NovateUtils.getNovate().call(NovateUtils.getMyApi().nearestSite(lon, lat), new BaseSubscriber<ResultEntity>(context) {
            // The error carries only the Throwable and the tag, not lon and lat, so a listener
            // that needs the coordinates must get them elsewhere.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // A null reply to the coordinate query goes to responseIsNull rather than
            // responseError. Callers must handle both methods to cover every outcome that is not a
            // result.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Calls sortRecored2City, while sortRecoredArea and sortRecoredAll call api methods without
     * the 2. The spelling Recored is the same on both sides.
     */
    @Override
    public void sortRecoredCity(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 sortRecoredCity
        NovateUtils.getNovate().call(NovateUtils.getMyApi().sortRecored2City(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Takes no arguments besides the context and tag and forwards to the api method of the same
     * name, sortRecoredAll.
     */
    @Override
    public void sortRecoredAll(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 sortRecoredAll
        NovateUtils.getNovate().call(NovateUtils.getMyApi().sortRecoredAll(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * startTime, endTime and type are boxed types. A null is accepted here and passed to
     * getMonthRecord unchanged; nothing in this method supplies a default. The order is
     * startTime, endTime, type on both sides.
     */
    @Override
    public void getMonthRecord(Context context, Long startTime, Long endTime, Integer type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getMonthRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getMonthRecord(startTime, endTime, type), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // Whatever the boxed range values were, including null, the reply is handled like
                // every other: a null entity goes to responseIsNull and anything else to
                // responseResult.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Has the same boxed startTime, endTime, type signature as getMonthRecord and forwards to
     * getYearRecord. Since both times are Long, swapping them still compiles and is not caught
     * here.
     */
    @Override
    public void getYearRecord(Context context, Long startTime, Long endTime, Integer type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getYearRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getYearRecord(startTime, endTime, type), new BaseSubscriber<ResultEntity>(context) {
            // Failures are forwarded with the tag only, without the range and type that were sent.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Forwards to hoursRecord. Only the api method differs from getMonthRecord, getYearRecord and
     * dayRecord, which take the same three boxed values in the same order.
     */
    @Override
    public void hoursRecord(Context context, Long startTime, Long endTime, Integer type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 hoursRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().hoursRecord(startTime, endTime, type), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // Whether the boxed values were null or set, the callback code is the same and never
            // inspects them.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Like hoursRecord, but sent to dayRecord. A caller can reuse one startTime and endTime pair
     * across these four methods and separate the replies by what.
     */
    @Override
    public void dayRecord(Context context, Long startTime, Long endTime, Integer type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 dayRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().dayRecord(startTime, endTime, type), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * The id is a primitive long passed alone to airDataThird, with no check on zero or negative
     * values here.
     */
    @Override
    public void airDataThird(Context context, long id, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 airDataThird
        NovateUtils.getNovate().call(NovateUtils.getMyApi().airDataThird(id), new BaseSubscriber<ResultEntity>(context) {
            // A failure here carries no id, so a listener that needs to know which id failed must
            // map it from the what tag.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Named siteId rather than stationId, but handled the same way: it is forwarded unchanged as
     * the only argument.
     */
    @Override
    public void airDataDayThird(Context context, long siteId, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 airDataDayThird
        NovateUtils.getNovate().call(NovateUtils.getMyApi().airDataDayThird(siteId), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // The siteId is not passed back with the reply, only what, so the tag must identify
            // the site if several are requested at once.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Unlike the boxed record methods above, stationId and time are primitive longs here. A
     * caller holding a null Long would get a NullPointerException while unboxing, before this
     * method runs.
     */
    @Override
    public void dateStationRecord(Context context, long stationId, long time, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 dateStationRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().dateStationRecord(stationId, time), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // The time argument is not echoed back; only the entity and the tag reach the
            // listener.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Uses the same stationId-then-time order as dateStationRecord. Since both are long, swapping
     * them compiles and sends the wrong values.
     */
    @Override
    public void weekStationRecord(Context context, long stationId, long time, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 weekStationRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().weekStationRecord(stationId, time), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            // The date, week and month station records all report through identical callbacks, so
            // only the what value tells a shared listener which period a reply covers.
            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Forwards stationId and time to monthStationRecord in that order. Unlike yearStationRecord,
     * it needs a time value.
     */
    @Override
    public void monthStationRecord(Context context, long stationId, long time, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 monthStationRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().monthStationRecord(stationId, time), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Takes only stationId, with no time argument, unlike the date, week and month
     * variants above.
     */
    @Override
    public void yearStationRecord(Context context, long stationId, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 yearStationRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().yearStationRecord(stationId), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // As with the other station records, a null entity is a normal outcome signalled
                // by responseIsNull, not an error.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * The Third methods take stationId first, then time, then type. Here type is a
     * primitive int and cannot be null, unlike the Integer used by getMonthRecord.
     */
    @Override
    public void dateStationRecordThird(Context context, long stationId, long time, int type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 dateStationRecordThird
        NovateUtils.getNovate().call(NovateUtils.getMyApi().dateStationRecordThird(stationId, time, type), new BaseSubscriber<ResultEntity>(context) {
            // Errors from this Third variant take the same responseError path as the non-Third
            // one, so only the tag distinguishes the two in a shared listener.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // For stationId 5, time t and type 2, the api receives dateStationRecordThird(5,
                // t, 2), and its reply comes back here tagged with the caller's what.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Follows dateStationRecordThird's stationId, time, type order. The int type is forwarded
     * without validation.
     */
    @Override
    public void weekStationRecordThird(Context context, long stationId, long time, int type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 weekStationRecordThird
        NovateUtils.getNovate().call(NovateUtils.getMyApi().weekStationRecordThird(stationId, time, type), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Its name puts Third before Station, unlike the date and week variants, and the api method
     * keeps the same word order, so the two names must be changed together.
     */
    @Override
    public void monthThirdStationRecord(Context context, long stationId, long time, int type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 monthThirdStationRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().monthThirdStationRecord(stationId, time, type), new BaseSubscriber<ResultEntity>(context) {
            // Here too the error reaches responseError unchanged, tagged with the what of this
            // monthThirdStationRecord call.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * type is a plain int forwarded as given; no range check happens here.
     */
    @Override
    public void yearThirdStationRecord(Context context, long siteId, int type, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 yearThirdStationRecord
        NovateUtils.getNovate().call(NovateUtils.getMyApi().yearThirdStationRecord(siteId, type), new BaseSubscriber<ResultEntity>(context) {
            // The enclosing call sends siteId and type with no time value, mirroring
            // yearStationRecord. Failures reach responseError like every other request.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * Takes no arguments beyond the context and tag, so every call sends the same request and any
     * difference lies in the reply.
     */
    @Override
    public void parameterAvg(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 parameterAvg
        NovateUtils.getNovate().call(NovateUtils.getMyApi().parameterAvg(), new BaseSubscriber<ResultEntity>(context) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // responseResult gets the entity exactly as emitted; this class does no parsing or
                // checking of its contents.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }

    /**
     * The last of the argument-free requests. Like the others, it returns without a value and
     * leaves all outcomes to the listener.
     */
    @Override
    public void getMapSite(Context context, final String what, final INetworkResponseResultEntityListener iNetworkResponseResultEntityListener) {
        //请求 getMapSite
        NovateUtils.getNovate().call(NovateUtils.getMyApi().getMapSite(), new BaseSubscriber<ResultEntity>(context) {
            // An error and a null entity are separate outcomes here, reported through
            // responseError and responseIsNull respectively.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                iNetworkResponseResultEntityListener.responseError(e, what);
            }

            @Override
            public void onNext(ResultEntity baseModel) {
                // A null listener is not checked here, so this line or the error path above throws
                // a NullPointerException once a callback fires.
                if (baseModel != null) {
                    iNetworkResponseResultEntityListener.responseResult(baseModel, what);
                } else {
                    iNetworkResponseResultEntityListener.responseIsNull(what);
                }
            }
        });
    }
}
