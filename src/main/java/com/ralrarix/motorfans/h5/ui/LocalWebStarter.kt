/*
 * Builds file URLs into the exam index page and opens them in WebActivity with a title.
 */
package com.ralrarix.motorfans.h5.ui

import android.content.Context
import com.ralrarix.motorfans.cars.driving.LoadLocalWeb
import com.ralrarix.motorfans.home.WebActivity
import com.ralrarix.motorfans.util.storage.StoragePathManager

/** Opens the driving-exam pages of the local web package, with the route they start on. */
object LocalWebStarter {
    fun startDriveExam(context: Context?) = start(context, LoadLocalWeb("exam", "1"), "驾考")

    fun startDriveTest(context: Context?) = start(context, LoadLocalWeb("school", "1"), "驾校")

    private fun start(context: Context?, params: LoadLocalWeb, title: String) {
        // A null context opens nothing and reports nothing.
        context ?: return
        // For the exam entry the URL ends "index.html#/exam?pathNum=1": the route and its query
        // follow the hash.
        WebActivity.newInstance(context, pageUrl(params.routerIndex, "pathNum=${params.pathNum}"), title)
    }

    /** A route of the local exam pages. */
    fun pageUrl(route: String, query: String) =
        "file://" + StoragePathManager.getInstance().getExamLocalFilePath("index.html") + "#/$route?$query"
}
