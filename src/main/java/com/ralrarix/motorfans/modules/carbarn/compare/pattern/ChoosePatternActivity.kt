package com.ralrarix.motorfans.modules.carbarn.compare.pattern

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import java.io.Serializable

/** Picks a style of a model (goodId); the style comes back as the result. */
class ChoosePatternActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_GOOD_NAME) ?: "选择款型" })
    }

    companion object {
        const val EXTRA_GOOD_NAME = "good_name"
        const val EXTRA_GOOD_ID = "good_id"
        const val EXTRA_CONFIG = "config"
        const val EXTRA_SOURCE_TYPE = "source_type"
        const val RESULT_STYLE = "key_seri_style_model_entity"

        @JvmStatic
        fun newInstanceForResult(activity: Activity, requestCode: Int, goodName: String?, goodId: String?) {
            activity.startActivityForResult(Intent(activity, ChoosePatternActivity::class.java)
                .putExtra(EXTRA_GOOD_NAME, goodName).putExtra(EXTRA_GOOD_ID, goodId), requestCode)
        }

        /** config: a MotorChooseConfig.PatternChooseConfig. */
        @JvmStatic
        fun newInstanceWithConfigForResult(fragment: Fragment, requestCode: Int, goodName: String?, goodId: String?,
                                           config: Serializable?, sourceType: String?) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), ChoosePatternActivity::class.java)
                .putExtra(EXTRA_GOOD_NAME, goodName).putExtra(EXTRA_GOOD_ID, goodId).putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_SOURCE_TYPE, sourceType), requestCode)
        }

        @JvmStatic
        fun parseSelected(data: Intent?): MotorStyleModelEntity? = data?.getSerializableExtra(RESULT_STYLE) as? MotorStyleModelEntity
    }
}
