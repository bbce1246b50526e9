/*
 * Shows an offline page from the app assets in a WebView and reports a single tap on it to the
 * delegate through onTry. The delegate comes from newInstance or, when it is unset, from the host
 * activity in onAttach.
 */
package com.alvonex.android

import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

class FragmentError : Fragment() {

    /**
     * Build through newInstance. The delegate is not stored in arguments, so a copy that Android
     * recreates takes its host activity in onAttach.
     */
    private lateinit var delegate: Interaction

    companion object {
        fun newInstance(delegate: Interaction) =
            FragmentError().apply {
                arguments = Bundle()
                this.delegate = delegate
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Interaction here, or the cast throws ClassCastException.
        if (!::delegate.isInitialized) delegate = context as Interaction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_no_internet, container, false)
        val webView = view.findViewById<WebView>(R.id.webView)

        val detector = GestureDetector(webView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                delegate.onTry()
                return true
            }
        })
        // Returning false lets the WebView still handle every touch, while the detector only
        // watches for a single tap.
        webView.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            false
        }
        webView.loadUrl("file:///android_asset/offline.html")
        return view
    }

    interface Interaction {
        fun onTry()
    }

}
