/*
 * Shows the detail screen for one achievement: the icon for its level, a locked or unlocked
 * status, and either an achieved panel or three segmented progress bars with a list of the
 * remaining level goals. The two models passed to newInstance travel through the fragment
 * arguments and are read back in onViewCreated. onViewCreated then hands them to bindAchievement,
 * which calls the icon, status and progress binders in that order. Each binder writes into the
 * same view binding and the same goals adapter, so both must be set before any binder runs.
 */
package unnamed

import android.content.Context
import kotlin.ranges.IntRange
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class AchievementDetailFragment : BaseFragment2<AchievementDetailViewModel>(R.layout.fragment_achievement_detail) {

    companion object {

        /**
         * Puts both models in the argument bundle under the same keys that onViewCreated reads
         * back, so the keys must stay in step.
         */
        fun newInstance(
            achievementModel: ActivenessAchievementDetailModel,
            achievementGroup: AchievementGroup
        ): Fragment {
            return AchievementDetailFragment().apply {
                arguments = bundleOf(
                    "AchievementDetail" to achievementModel,
                    "AchievementGroup" to achievementGroup
                )
            }
        }

    }

    /**
     * Assigned in onViewCreated; any bind method called before that throws on access.
     */
    lateinit var binding: FragmentAchievementDetailBinding
    lateinit var achievementGoalAdapter: AchievementBadgeAdapter

    fun bindAchievement(
        achievementModel: AchievementDetailModel,
        achievementGroup: AchievementGroup
    ) {
        // The adapter has to exist before bindProgress runs, because bindProgress submits lists to
        // it. bindProgress runs after bindStatus, so its visibility calls override the ones
        // bindStatus made.
        achievementGoalAdapter = AchievementBadgeAdapter(achievementModel.code)
        setAchievementIcon(achievementModel, achievementGroup)
        bindStatus(achievementModel, achievementGroup)
        bindProgress(achievementModel, achievementGroup)
        binding.goalsRecyclerView.apply {
            adapter = achievementGoalAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
    }

    /**
     * Picks the drawable name for the level: below the group's first level it uses the locked
     * icon, and above the last level it is clamped to the last one. For example, if levels run 1
     * to 3 and the model has code "ABC" at level 5, the name is
     * activeness_ic_achievements_abc_lvl_3.
     */
    fun setAchievementIcon(
        achievementModel: AchievementDetailModel,
        achievementGroup: AchievementGroup
    ) {
        val currentLevel = achievementModel.level

        val startDrawable = "activeness_ic_achievements_locked"
        val startLevel = achievementGroup.levels.first().level
        val finalDrawable = "activeness_ic_achievements_%s_lvl_%s"
        val finalLevel = achievementGroup.levels.last().level

        val drawableName = when {
            currentLevel < startLevel -> startDrawable
            currentLevel >= finalLevel -> String.format(
                finalDrawable,
                achievementModel.code.lowercase(),
                finalLevel
            )
            else -> String.format(
                finalDrawable,
                achievementModel.code.lowercase(),
                currentLevel
            )
        }
        // Resolves the drawable by name at runtime, so a name with no matching drawable gives an
        // id of 0 rather than a compile error.
        val drawableResId = requireActivity().resources.getIdentifier(
            drawableName,
            "drawable",
            requireActivity().packageName
        )

        binding.achievementIcon.setImageResource(drawableResId)
    }

    fun bindStatus(
        achievementModel: AchievementDetailModel,
        achievementGroup: AchievementGroup
    ) {
        // Points below the group's minimum count as locked. In that case the status label,
        // progress label and goals list are hidden.
        if (achievementModel.amount.toInt() < achievementGroup.minAmount) {
            binding.lockedStatusView.setVisibleAnimated(true)
            binding.groupStatusView.setVisibleAnimated(false)
            setProgressVisible(false)
        } else {
            binding.lockedStatusView.setVisibleAnimated(false)
            binding.groupStatusView.setVisibleAnimated(true)
            setProgressVisible(true)
        }

        binding.titleView.text = achievementModel.title
        binding.descriptionView.text = achievementModel.description
    }

    fun bindProgress(
        achievementModel: AchievementDetailModel,
        achievementGroup: AchievementGroup
    ) {
        val currentPoints = achievementModel.amount.toInt()
        val minAmount = achievementGroup.minAmount
        val maxAmount = achievementGroup.maxAmount
        val adapterItems = achievementGroup.levels.toMutableList()

        binding.groupStatusView.text = achievementGroup.title

        // Groups with type 4 skip the progress bars. They show the achieved panel, filled from the
        // first level's title and description and the date the achievement was reached.
        if (achievementGroup.type == 4) {
            binding.achievedContentView.setVisibleAnimated(true)
            binding.progressContentView.setVisibleAnimated(false)
            binding.groupStatusView.setVisibleAnimated(false)
            setProgressVisible(false)

            binding.levelTitleView.text = achievementGroup.levels.first().title
            binding.levelDescriptionView.text =
                achievementGroup.levels.first().description
            binding.achievedTextView.text = String.format(
                requireActivity().resources.getString(R.string.achieve_achieved),
                achievementModel.dateAchieved
            )

        } else {
            binding.achievedContentView.setVisibleAnimated(false)
            binding.progressContentView.setVisibleAnimated(true)
            // The two labels show the group's range bounds, not the user's current points.
            binding.progressCurrentText.text = minAmount.toString()
            binding.progressTotalText.text = maxAmount.toString()

            when {
                currentPoints >= maxAmount -> {
                    // ProgressBar clamps progress to its max, so Int.MAX_VALUE fills each bar
                    // whatever its max is.
                    binding.firstLevelProgress.progress = Int.MAX_VALUE
                    binding.secondLevelProgress.progress = Int.MAX_VALUE
                    binding.thirdLevelProgress.progress = Int.MAX_VALUE

                    binding.groupStatusView.setVisibleAnimated(false)
                    setProgressVisible(false)
                }
                // Points below minAmount match no branch here, so the bars are not set in that
                // case.
                currentPoints in minAmount until maxAmount -> {
                    binding.groupStatusView.setVisibleAnimated(true)
                    // Each bar spans one level's point range. For example, with minAmount 100 and
                    // levels[1].amountFrom 250, a group other than 1 gets a first bar max of 150,
                    // while group 1 uses 250 as it stands. This needs at least three levels in the
                    // group.
                    val firstLevelMaxAmount = if (achievementModel.group == 1) {
                        achievementGroup.levels[1].amountFrom
                    } else {
                        achievementGroup.levels[1].amountFrom - minAmount
                    }
                    val secondLevelMaxAmount =
                        achievementGroup.levels[2].amountFrom - achievementGroup.levels[1].amountFrom
                    val thirdLevelMaxAmount = maxAmount - achievementGroup.levels[2].amountFrom

                    binding.firstLevelProgress.max = firstLevelMaxAmount
                    binding.secondLevelProgress.max = secondLevelMaxAmount
                    binding.thirdLevelProgress.max = thirdLevelMaxAmount

                    // The progress label and goals list are hidden once the model reaches the
                    // group's last level.
                    if (achievementModel.level < achievementGroup.levels.last().level)
                        setProgressVisible(true)
                    else setProgressVisible(false)

                    // Position of the current level inside its group of three levels
                    when (achievementModel.level - (achievementModel.group - 1) * 3) {
                        // For example, group 2 at level 5 gives 5 - 3 = 2, so the second bar is
                        // the active one.
                        1 -> {
                            binding.firstLevelProgress.progress = currentPoints - minAmount

                            // drop returns a new list without the first level; that list is what
                            // the goals list shows.
                            adapterItems.drop(1)
                                .also { achievementGoalAdapter.submitList(it) }
                        }
                        2 -> {
                            binding.firstLevelProgress.progress = Int.MAX_VALUE
                            binding.secondLevelProgress.progress =
                                currentPoints - achievementGroup.levels[1].amountFrom

                            adapterItems
                                .also {
                                    // Removes the first two levels from the mutable copy, along
                                    // with any equal elements later in the list, then submits what
                                    // remains.
                                    it.removeAll(
                                        it.slice(IntRange(0, 1))
                                    )
                                }
                                .also { achievementGoalAdapter.submitList(it) }
                        }
                        else -> {
                            // The third position fills the first two bars and does not submit a
                            // new list to the adapter.
                            binding.firstLevelProgress.progress = Int.MAX_VALUE
                            binding.secondLevelProgress.progress = Int.MAX_VALUE
                            binding.thirdLevelProgress.progress =
                                currentPoints - achievementGroup.levels[2].amountFrom
                        }
                    }
                }
            }
        }
    }

    /**
     * Label and goals list are always shown or hidden together.
     */
    fun setProgressVisible(isVisible: Boolean) {
        binding.progressLabelView.setVisibleAnimated(isVisible)
        binding.goalsRecyclerView.setVisibleAnimated(isVisible)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentAchievementDetailBinding.bind(view)

        // Unwraps the inner achievement from the wrapper model. Throws if either argument is
        // missing or the wrapper holds no achievement.
        val achievementModel = requireArguments().getParcelable<ActivenessAchievementDetailModel>(
            "AchievementDetail"
        )?.achievement ?: throw IllegalArgumentException("Empty Arguments")

        val achievementGroup = requireArguments().getParcelable<AchievementGroup>("AchievementGroup")
            ?: throw IllegalArgumentException("Empty Arguments")

        bindAchievement(achievementModel, achievementGroup)
    }

    /**
     * Hands this fragment to the component obtained from the app context for injection.
     */
    override fun onAttachContext(appContext: Context) {
        ActivenessComponent
            .get(appContext)
            .inject(this)
    }

    override fun createViewModel(viewModelFactory: ViewModelProvider.Factory): AchievementDetailViewModel {
        // The provider is scoped to this fragment, so the same view model instance comes back
        // while the fragment lives.
        return ViewModelProvider(this, viewModelFactory)[AchievementDetailViewModel::class.java]
    }
}
