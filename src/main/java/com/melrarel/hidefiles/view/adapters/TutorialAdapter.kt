/*
 * Pager adapter that builds one TutorialFragment per tutorial, in list order, when the pager asks
 * for it. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is resumed. The class
 * is deprecated, hence the suppression.
 */
package com.melrarel.hidefiles.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melrarel.hidefiles.model.database.entity.Tutorial
import com.melrarel.hidefiles.view.fragments.TutorialFragment

/**
 * One TutorialFragment page per tutorial, in list order.
 */
@Suppress("DEPRECATION")
class TutorialAdapter(
    fragmentManager: FragmentManager,
    private val tutorialList: List<Tutorial>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager asks only for positions from 0 to getCount() - 1, so the index stays inside the
     * list.
     */
    override fun getItem(position: Int): Fragment = TutorialFragment.newInstance(tutorialList[position])

    override fun getCount(): Int = tutorialList.size
}
