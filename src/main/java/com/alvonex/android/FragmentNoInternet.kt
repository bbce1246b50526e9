/*
 * Shows a bundled offline page in a WebView and calls the delegate's onTry when the user taps it
 * once. newInstance supplies the delegate; when it is unset, onAttach casts the host activity to
 * Interaction instead.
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

class FragmentNoInternet : Fragment() {

    /**
     * Set by newInstance. It is not saved in arguments, so a copy that Android recreates takes
     * its host activity in onAttach.
     */
    private lateinit var delegate: Interaction

    companion object {
        fun newInstance(delegate: Interaction) =
            FragmentNoInternet().apply {
                arguments = Bundle()
                this.delegate = delegate
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException if the host activity does not implement
        // Interaction.
        if (!::delegate.isInitialized) delegate = context as Interaction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_no_internet, container, false)
        val webview = view.findViewById<WebView>(R.id.webView)

        val detector = GestureDetector(webview.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                delegate.onTry()
                return true
            }
        })
        webview.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            // Returning false keeps the event flowing to the WebView, so scrolling still works;
            // the detector only observes touches to spot a tap.
            false
        }
        webview.loadUrl("file:///android_asset/offline.html")
        return view
    }

    interface Interaction {
        fun onTry()
    }

}
