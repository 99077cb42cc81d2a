package com.ralrarix.motorfans.http;

/** A subscriber for actions that can complete a user task (follow, favorite). */
public class TaskNotifyRetrofitSubscriber<T> extends CommonRetrofitSubscriber<T> {
}
