package com.ralrarix.motorfans.mine.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto

/** The feedback form of one kind (dto) about a brand, model or style. */
class SettingCommitActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dto = intent.getSerializableExtra(EXTRA_TYPE_DTO) as? FeedbackTypeDto
        setContentView(TextView(this).apply { text = dto?.typeName ?: "反馈" })
    }

    companion object {
        const val EXTRA_TYPE_DTO = "type_dto"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_ARGS = "args"

        fun newInstance(context: Context, dto: FeedbackTypeDto, source: Int, brandName: String?, brandId: String?,
                        goodId: String?, goodName: String?, carName: String?, carId: String?) {
            context.startActivity(Intent(context, SettingCommitActivity::class.java).putExtra(EXTRA_TYPE_DTO, dto)
                .putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_ARGS, arrayOf(brandName, brandId, goodId, goodName, carName, carId)))
        }

        fun newInstance3(context: Context, dto: FeedbackTypeDto, source: Int, goodId: String?) =
            newInstance(context, dto, source, null, null, goodId, null, null, null)
    }
}
