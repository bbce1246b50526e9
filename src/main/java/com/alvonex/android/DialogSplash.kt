/*
 * Shows the splash layout as a full-screen dialog that fills in the app's version name, plays the
 * splash GIF once and dismisses itself after 5.5 seconds. The delegate passed to newInstance is
 * told only when the user cancels the dialog, for example with Back. The timed dismiss does not
 * reach it.
 */
package com.alvonex.android

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.alvonex.android.databinding.ActivitySplashBinding

import pl.droidsonroids.gif.GifDrawable

class DialogSplash : DialogFragment() {

    interface Interaction {
        fun onCancel()
    }

    private lateinit var binding: ActivitySplashBinding
    private lateinit var delegate: Interaction

    companion object {
        /**
         * The delegate is assigned only here, so the dialog must be created through newInstance
         * before it can be cancelled.
         */
        fun newInstance(delegate: Interaction): DialogSplash {
            val fragment = DialogSplash()
            val args = Bundle()
            fragment.delegate = delegate
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val rootView = inflater.inflate(R.layout.activity_splash, container, false)
        binding = ActivitySplashBinding.bind(rootView)
        try {
            val pInfo =
                requireActivity().packageManager
                    .getPackageInfo(requireActivity().packageName, 0)
            // If the package lookup fails, the text keeps its layout value and the error is only
            // printed.
            binding.appVersion.text = " Version: ${pInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        /*      On Create GifDrawable           */
        val gifFromResource = GifDrawable(resources, R.drawable.splash)
        // A loop count of 1 plays the animation a single time.
        gifFromResource.loopCount = 1
        binding.imgLogo.setImageDrawable(gifFromResource)


        // Close the splash after the animation has played
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                // isVisible is false once the dialog is hidden or detached, which keeps dismiss
                // from running on a fragment that is already gone; dismiss itself does not call
                // onCancel.
                if (isVisible)
                    dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 5500)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so this full-screen size replaces the wrap-content
        // size set there and stays in effect.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog!!.setCancelable(true)

        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Outside touches are ignored, while Back still cancels the dialog and reaches onCancel.
        dialog!!.setCanceledOnTouchOutside(false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        delegate.onCancel()
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    fun setTextLoading(txt: String) {
    }

}
