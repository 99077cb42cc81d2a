package com.zenderen.android.http.rx;

import com.zenderen.android.http.BaseData;
import com.zenderen.android.http.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Two hooks, realPerson and slideVerify, each taking the Retrofit call, a BaseData and a Kotlin
 * callback. The callback is invoked with a Result and returns Unit.
 */
public interface StartSlide {

    void realPerson(@NotNull Call<?> call, @NotNull BaseData next, @NotNull Function1<? super Result<?>, Unit> block);

    void slideVerify(@NotNull Call<?> call, @NotNull BaseData next, @NotNull Function1<? super Result<?>, Unit> block);

}
