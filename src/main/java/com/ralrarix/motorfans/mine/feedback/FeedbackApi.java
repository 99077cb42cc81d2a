package com.ralrarix.motorfans.mine.feedback;

import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto;
import com.zenderen.android.http.Result;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Reports (what a ReportParam names, with the reason picked) and 意见反馈 (its kinds, the form). */
public interface FeedbackApi {
    /** Reports an item: relatedId, reportType, userId, source, reason, content; the value is the report's id. */
    @FormUrlEncoded
    @POST("uic/report/commit")
    Flowable<Result<String>> commitReport(@FieldMap Map<String, String> fields);

    /** The kinds of feedback the user picks from. */
    @GET("uic/feedback/types")
    Flowable<Result<List<FeedbackTypeDto>>> getFeedbackTypes();

    /** Sends a feedback: typeId, source, content, pics (urls joined by ','), brandId, goodId, carId; the value is its id. */
    @FormUrlEncoded
    @POST("uic/feedback/commit")
    Flowable<Result<String>> commitFeedback(@FieldMap Map<String, String> fields);
}
