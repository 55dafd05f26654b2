package tutorial

import com.ww.minelibrary.MineActivity

/**
 * The mine page's callback handed to the tutorial helper (a_2.t) with its [kind] (29). Nothing in
 * the first commit runs it: the helper's stand-in never answers, so it holds only what its caller
 * gives it.
 */
class MineTutorialCallback(
    @JvmField val activity: MineActivity,
    @JvmField val kind: Int,
)
