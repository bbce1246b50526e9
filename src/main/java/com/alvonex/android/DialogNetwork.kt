/*
 * A bottom sheet with two buttons. Retry closes the sheet and calls the delegate's onRetry, if a
 * delegate was given. The device-settings button closes the sheet and opens the system Wi-Fi
 * settings. Back can close the sheet, but taps outside it cannot.
 */
package com.alvonex.android

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvonex.android.databinding.DialogNetworkBinding

class DialogNetwork : BottomSheetDialogFragment() {

    private lateinit var binding: DialogNetworkBinding
    /**
     * Public so callers can reach the buttons, but set only in onCreateView, so reading either one
     * earlier throws.
     */
    lateinit var networkRetry: TextView
    lateinit var networkDeviceSetting: TextView

    /** Unset on a sheet that Android recreates; FragmentBase's retry does nothing anyway. */
    private var delegate: Interaction? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_network, container, false)
        binding = DialogNetworkBinding.bind(view)

        networkRetry = binding.networkRetry
        networkDeviceSetting = binding.networkDeviceSetting

        networkRetry.setOnClickListener {
            // The sheet is dismissed before the delegate runs, and with no delegate the tap only
            // closes the sheet.
            dismiss()
            delegate?.onRetry()
        }

        networkDeviceSetting.setOnClickListener {
            dismiss()
            // startActivity throws ActivityNotFoundException if nothing on the device handles
            // ACTION_WIFI_SETTINGS.
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        dialog!!.setCancelable(true)
        // WRAP_CONTENT sizes the window to its layout, unlike the full-screen DialogLoading.
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Stops only outside taps from closing the sheet; setCancelable(true) above still lets
        // back dismiss it.
        dialog!!.setCanceledOnTouchOutside(false)

    }

    companion object {
        fun newInstance(delegate: Interaction): DialogNetwork {
            val fragment = DialogNetwork()
            val args = Bundle()
            fragment.delegate = delegate
            fragment.arguments = args
            return fragment
        }
    }

    interface Interaction {
        fun onRetry()
    }
}
