package com.alvonex.android

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Loading screen inflated from fragment_loading. Create it with newInstance so the delegate is
 * set; a copy that Android recreates takes its host activity in onAttach.
 */
class FragmentLoading : Fragment() {

    private lateinit var delegate: Interaction

    companion object {
        fun newInstance(delegate: Interaction) =
                FragmentLoading().apply {
                    arguments = Bundle()
                    this.delegate = delegate
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::delegate.isInitialized) delegate = context as Interaction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_loading, container, false)
        // Runs each time the view is created, not once per fragment.
        setAutoHide()
        return view
    }

    fun setAutoHide() {
        Handler(Looper.getMainLooper()).postDelayed({ delegate.onCancel() }, App.SPLASH_TIME)
    }


    interface Interaction {
        fun onCancel()
    }


}
