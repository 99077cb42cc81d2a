package com.ralrarix.motorfans.h5.ui

import android.content.Context
import com.ralrarix.motorfans.home.WebActivityStarter

/** The service pages the model home links to. */
object LocalWebStarter {
    fun startDriveExam(context: Context) = WebActivityStarter.startNormal(context, "https://wap.moto-portal.example/drive-exam", "驾照考试")

    fun startDriveTest(context: Context) = WebActivityStarter.startNormal(context, "https://wap.moto-portal.example/drive-school", "驾校报名")
}
