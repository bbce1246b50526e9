/*
 * Base fragment that gives subclasses a loading dialog, a no-network dialog, toasts, logout and a
 * connectivity check. Both dialogs are built lazily by createDialogs, first in onCreate and again
 * before each use, so each use finds an instance. showLoading and hideLoading keep isShowLoading
 * in step with the loading dialog, and the loading dialog's cancel callback routes back to
 * hideLoading. Dialogs are shown through childFragmentManager, so they belong to this fragment.
 */
package com.alvonex.android

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FragmentBase: Fragment() {

    private var loadingDF: DialogLoading? = null
    private var dialogNetwork: DialogNetwork? = null
    /**
     * Set by showLoading and cleared by hideLoading; checked together with isAdded so repeated
     * showLoading calls put up the dialog only once.
     */
    private var isShowLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createDialogs()
    }

    /**
     * Builds only the dialogs that are still null, so calling it again keeps the existing
     * instances.
     */
    private fun createDialogs() {

        if (this.loadingDF == null) {
            this.loadingDF = DialogLoading.newInstance(object : DialogLoading.Interaction {
                override fun onCancel() {
                    hideLoading()
                }
            })
        }

        if (this.dialogNetwork == null) {
            this.dialogNetwork = DialogNetwork.newInstance(object : DialogNetwork.Interaction {
                override fun onRetry() {
                }
            })
        }
    }

    fun showLoading() {
        createDialogs()
        if (!loadingDF!!.isAdded && !this.isShowLoading) {
            this.loadingDF!!.show(childFragmentManager, "loading")
            this.isShowLoading = true
        }
    }

    fun showToast(txt: String) {
        requireActivity().let {
            App.getApp(it).toaster(txt, it)
        }
    }

    fun logOut() {
        requireActivity().let {
            App.getApp(it).logout(it)
        }
    }

    /**
     * Returns true only when an active network exists and reports connected. With
     * isShowErrorDialog true and no connection, it also shows the no-network dialog unless it is
     * already added.
     */
    fun isNetworkConnected(isShowErrorDialog: Boolean = false): Boolean {
        var isConnected = false
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork != null && activeNetwork.isConnected) isConnected = true
        if (isShowErrorDialog && !isConnected) {
            createDialogs()
            if (!dialogNetwork!!.isAdded) showFragment(this.dialogNetwork!!, "noNetwork")
        }
        return isConnected
    }

    fun hideLoading() {
        try {
            // Errors from dismiss are caught and printed, so the flag below is still reset.
            if (this.loadingDF != null) this.loadingDF!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.isShowLoading = false
    }

    fun changeLoadingText(message: String) {
        // The text changes only while the loading dialog is visible; otherwise the call does
        // nothing.
        if (this.loadingDF != null && this.loadingDF!!.isVisible) {
            this.loadingDF!!.setTextLoading(message)
        }
    }

    fun showFragment(frg: BottomSheetDialogFragment, tag: String) {
        frg.show(childFragmentManager, tag)
    }
}
