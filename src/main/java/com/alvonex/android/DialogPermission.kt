/*
 * Shows a bottom sheet that lists the location and notification permissions, each marked granted
 * or not granted, and lets the user request either one or open the app's system settings page.
 * Tapping a row starts the matching runtime request. checkPermissions then redraws both rows, and
 * it runs from onResume, onRequestPermissionsResult and onActivityResult, so the status follows
 * the system's answer. The binding is set in onCreateView and read by every later callback.
 * Callers must build the sheet with newInstance, the only place the close listener is assigned,
 * and onDismiss reports to it.
 */
package com.alvonex.android

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alvonex.android.databinding.DialogPermissionBinding

import java.util.HashSet

class DialogPermission : BottomSheetDialogFragment() {

    /**
     * Callback the host implements to learn that the sheet has closed.
     */
    interface Interaction {
        fun onClose()
    }

    private lateinit var binding: DialogPermissionBinding
    private lateinit var delegate: Interaction
    /**
     * Request code sent with the notification prompt, which is requested through the fragment, so
     * its result arrives in this fragment's onRequestPermissionsResult.
     */
    private val notificationRequestPermission: Int = 4
    /**
     * Codes that tag runtime permission requests so a result callback can tell them apart; the
     * location one is passed with the fine-location prompt.
     */
    val PERMISSIONS_REQUEST_LOCATION = 2
    val PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 3
    val PERMISSION_REQUEST_ACTIVITY_RECOGNITION = 4
    /**
     * Single-entry array handed to requestPermissions for the API 33 notification prompt.
     */
    private val notificationPermission: Array<String> = arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)

    companion object {
        // The arguments bundle is empty; the delegate is held in a plain field, not in the bundle.
        fun newInstance(delegate: Interaction): DialogPermission {
            val fragment = DialogPermission()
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
    ): View {
        // Open the bottom sheet fully expanded once it is shown
        dialog!!.setOnShowListener {
            val sheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds the inflated layout, and
            // its behavior controls whether the sheet is expanded or collapsed.
            val bottomSheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val rootView = inflater.inflate(R.layout.dialog_permission, container, false)
        binding = DialogPermissionBinding.bind(rootView)

        binding.btnSetting.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a package: URI for this app so Settings opens its own details page, where
            // permissions can be changed; onResume refreshes the rows when the user returns.
            val uri = Uri.fromParts("package", requireActivity().packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.linNotification.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older versions
            // the tap does nothing, and a permission already granted is not requested again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val isGranted = ActivityCompat.checkSelfPermission(
                    App.context,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (isGranted != PackageManager.PERMISSION_GRANTED) {
                    // Requested through the fragment, so the answer arrives in this fragment's
                    // onRequestPermissionsResult and triggers checkPermissions.
                    requestPermissions(
                        notificationPermission,
                        notificationRequestPermission
                    )
                }
            }
        }
        binding.linGps.setOnClickListener {
            val permissions: HashSet<String> = HashSet<String>()

            val Fine_Location: Int =
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            // Only a missing fine-location grant is requested; once it is granted, the tap does
            // nothing.
            if (Fine_Location != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
                // Requested through the activity, so the result goes to the activity's callback
                // rather than this fragment's; the row is refreshed by onResume after the system
                // prompt closes.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    permissions.toTypedArray(),
                    PERMISSIONS_REQUEST_LOCATION
                )

            }

        }



        return rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a dialog closed while on screen counts; one taken down with its activity does not.
        if (isResumed) delegate.onClose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes the status rows after any result delivered to this fragment.
        checkPermissions()

    }

    override fun onResume() {
        super.onResume()
        // Rechecks each time the sheet returns to the foreground, which covers coming back from
        // the settings page or from a system permission prompt.
        checkPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        checkPermissions()
    }

    /**
     * Redraws both status rows from the current grants: not granted shows the not_granted text
     * with a red close icon, and granted shows the granted text with a green tick. It reads
     * binding, so it may only run after onCreateView.
     */
    private fun checkPermissions() {
        val isLocationGranted: Int =
            ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            )
        if (isLocationGranted != PackageManager.PERMISSION_GRANTED) {
            binding.tvStatusGps.text = getString(R.string.not_granted)
            binding.imgStatusGps.setImageResource(R.drawable.close)
            // SRC_IN keeps the icon's shape and replaces its color with the tint.
            binding.imgStatusGps.setColorFilter(
                ContextCompat.getColor(App.context, R.color.red),
                PorterDuff.Mode.SRC_IN
            )

        } else {
            binding.tvStatusGps.text = getString(R.string.granted)
            binding.imgStatusGps.setImageResource(R.drawable.ic_tick)
            binding.imgStatusGps.setColorFilter(
                ContextCompat.getColor(App.context, R.color.green),
                PorterDuff.Mode.SRC_IN
            )
        }

        // The notification row is hidden on versions where the permission does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.linNotification.visibility = View.VISIBLE
        } else {
            binding.linNotification.visibility = View.GONE
        }
        // Below API 33 notifications need no runtime permission and are shown as granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                App.context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            binding.tvStatusNotification.text = getString(R.string.not_granted)
            binding.imgStatusNotification.setImageResource(R.drawable.close)
            binding.imgStatusNotification.setColorFilter(
                ContextCompat.getColor(App.context, R.color.red),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            binding.tvStatusNotification.text = getString(R.string.granted)
            binding.imgStatusNotification.setImageResource(R.drawable.ic_tick)
            binding.imgStatusNotification.setColorFilter(
                ContextCompat.getColor(App.context, R.color.green),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * Explains the need for background location in an alert; OK runs onSuccess and Cancel just
     * closes it.
     */
    private fun showBackgroundLocationDialog(context: Context, onSuccess: () -> Unit) {
        val builder = AlertDialog.Builder(context)
        val backgroundPermissionOptionLabel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.backgroundPermissionOptionLabel
            } else {
                "فعال بودن مکان نما در پس‌زمینه"
            }
        builder.setMessage(
            "به منظور فعالیت نرم افزار در پس زمینه لطفا دسترسی $backgroundPermissionOptionLabel  را اعطا کنید"
        )
        builder.setPositiveButton(android.R.string.ok) { _, _ -> onSuccess() }
        builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog!!.setCancelable(true)

        // The window fills the screen with a transparent background, so only the sheet layout is
        // drawn over the host.
        dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Back closes the sheet, but touching outside it does not.
        dialog!!.setCanceledOnTouchOutside(false)
    }

}
