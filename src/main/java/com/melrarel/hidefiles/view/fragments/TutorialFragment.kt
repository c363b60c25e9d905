/*
 * Shows one tutorial page. newInstance puts a Tutorial's title and description into the arguments
 * Bundle, and onViewCreated reads them back into the two text views. Because the values travel in
 * arguments, they come back when the system recreates the fragment.
 */
package com.melrarel.hidefiles.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melrarel.hidefiles.R
import com.melrarel.hidefiles.databinding.ItemTutorialBinding
import com.melrarel.hidefiles.model.database.entity.Tutorial

class TutorialFragment : Fragment() {

    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemTutorialBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ItemTutorialBinding.bind(view)

        // Missing arguments or missing keys give an empty string instead of null.
        val title = arguments?.getString("title") ?: ""
        val description = arguments?.getString("description") ?: ""

        binding.tvTitle.text = title
        binding.tvDescription.text = description
    }

    companion object {
        fun newInstance(tutorial: Tutorial): TutorialFragment {
            val fragment = TutorialFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated.
            bundle.putString("title", tutorial.title)
            bundle.putString("description", tutorial.description)
            fragment.arguments = bundle
            return fragment
        }
    }

}
