/*
 * Retrofit interface for one page of a user's follow list, emitted as a Flowable of the wrapped
 * list.
 */
package com.ralrarix.motorfans.modules.at.select;

import com.ralrarix.motorfans.modules.at.core.User;
import com.zenderen.android.http.Result;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The users a user follows, who can be mentioned. */
public interface AtUserApi {
    @GET("uic/follow/list")
    Flowable<Result<List<User>>> followList(@Query("uid") String uid, @Query("page") int page);
}
