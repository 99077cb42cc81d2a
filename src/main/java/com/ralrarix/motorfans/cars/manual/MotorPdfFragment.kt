/*
 * A pager page that shows one PDF manual, whose url newInstance puts in the arguments. The load
 * starts when the view is made and is disposed with the view, so a page whose view the pager drops
 * stops fetching or opening. A recreated view loads again, and PdfLoader serves it from its cached
 * file once that exists.
 */
package com.ralrarix.motorfans.cars.manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.pdf.PdfLoader
import com.ralrarix.motorfans.databinding.FragmentMotorPdfBinding
import io.reactivex.disposables.Disposable

/** One manual (a PDF url) of the model's manual pager, in the PDF viewer with its page indicator. */
class MotorPdfFragment : Fragment() {
    private var load: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentMotorPdfBinding>(inflater, R.layout.fragment_motor_pdf, container, false)
        // A missing url reaches PdfLoader as null, which it treats as an empty url.
        load = PdfLoader.load(binding.pdfView, binding.vIndicatorTV, arguments?.getString(KEY_URL))
        return binding.root
    }

    override fun onDestroyView() {
        load?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_URL = "url"

        /**
         * The url lives in the arguments, so it survives the framework recreating the fragment.
         */
        fun newInstance(url: String?) = MotorPdfFragment().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
