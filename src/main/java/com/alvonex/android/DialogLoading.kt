/*
 * A full-screen transparent dialog that back and outside taps cannot close. Callers create it
 * through newInstance and can change its message with setTextLoading once its view exists.
 */
package com.alvonex.android

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.alvonex.android.databinding.DialogLoadingBinding

class DialogLoading : DialogFragment() {


    private lateinit var binding: DialogLoadingBinding
    /**
     * Set only by newInstance, so an instance that the fragment system recreates from its empty
     * arguments leaves this uninitialized.
     */
    private lateinit var delegate: Interaction


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_loading, container, false)
        binding = DialogLoadingBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The later SOFT_INPUT_STATE_HIDDEN call replaces this mode, so the keyboard ends up
        // hidden.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        // Blocks back on the dialog itself; setCanceledOnTouchOutside(false) below also blocks
        // taps outside it.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dialog!!.setCanceledOnTouchOutside(false)

    }

    companion object {
        fun newInstance(delegate: Interaction): DialogLoading {
            val fragment = DialogLoading()
            val args = Bundle()
            fragment.delegate = delegate
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * binding is set in onCreateView, so calling this before the view exists throws
     * UninitializedPropertyAccessException.
     */
    fun setTextLoading(txt: String) {
        binding.tvLoadingTxt.text = txt
    }

    interface Interaction {
        fun onCancel()
    }
}
