/*
 * Supplies a fixed three-page onboarding sequence to a RecyclerView. Every page is inflated from
 * the same layout, and onBindViewHolder fills its image, image content description, title and
 * description from resources chosen by position. Each view holder reaches its views through a
 * binding delegated to viewHolderViewBinding with the generated bind function.
 */
package com.zalvodex.neurodiem.app.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvodex.neurodiem.R
import com.zalvodex.neurodiem.app.common.viewHolderViewBinding
import com.zalvodex.neurodiem.databinding.PageOnboardingBinding

class OnboardingAdapter(private val context: Context) : RecyclerView.Adapter<OnboardingAdapter.OnBoardingViewHolder>() {

    /**
     * Created once from the constructor context and reused for every page inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    class OnBoardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: PageOnboardingBinding by viewHolderViewBinding(PageOnboardingBinding::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        // Passing the parent lets the root's layout params resolve, while attachToRoot stays false
        // because the RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.page_onboarding, parent, false)
        return OnBoardingViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Must equal the number of position branches in onBindViewHolder, since any position
        // without a branch throws there.
        return NUMBER_PAGES
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        // Positions 0, 1 and 2 each map to one page. The first and third pages share the computer
        // image and its description, so only their title and description strings differ.
        when (position) {
            NEWS_POSITION -> {
                holder.binding.imageOnboardingPager.setImageResource(R.drawable.ic_computer)
                holder.binding.imageOnboardingPager.contentDescription = context.getString(R.string.description_computer)
                holder.binding.textOnboardingPagerTitle.text = context.getString(R.string.walkthrough_title1)
                holder.binding.textOnboardingPagerDescription.text = context.getString(R.string.walkthrough_description1)
            }
            CONFERENCE_POSITION -> {
                holder.binding.imageOnboardingPager.setImageResource(R.drawable.ic_download)
                holder.binding.imageOnboardingPager.contentDescription = context.getString(R.string.description_download)
                holder.binding.textOnboardingPagerTitle.text = context.getString(R.string.walkthrough_title2)
                holder.binding.textOnboardingPagerDescription.text = context.getString(R.string.walkthrough_description2)
            }
            PODCAST_POSITION -> {
                holder.binding.imageOnboardingPager.setImageResource(R.drawable.ic_computer)
                holder.binding.imageOnboardingPager.contentDescription = context.getString(R.string.description_computer)
                holder.binding.textOnboardingPagerTitle.text = context.getString(R.string.walkthrough_title3)
                holder.binding.textOnboardingPagerDescription.text = context.getString(R.string.walkthrough_description3)
            }
            else -> throw Exception()
        }
    }

    companion object {
        /**
         * Page count and positions used by getItemCount and the position branches in
         * onBindViewHolder.
         */
        private const val NUMBER_PAGES = 3
        private const val NEWS_POSITION = 0
        private const val CONFERENCE_POSITION = 1
        private const val PODCAST_POSITION = 2
    }
}
