package com.velvivex.tastingnotes.data

/**
 * Cross-curriculum completion matching. This is pure (no Android), so the rule is unit-testable.
 *
 * **Categories are exact single matches** (`goal.category == categoryRaw`).
 */
object CurriculumMatch {

    /** Packed string key `curriculumId|stepId` for the marked-set. */
    fun key(curriculumId: String, stepId: String): String = "$curriculumId|$stepId"

    /** A reference to one step, identified by its curriculum and step id. */
    data class StepRef(val curriculumId: String, val stepId: String)

    /**
     * Does a pour with these facets satisfy [goal]? Every constraint in [goal] must hold; an absent
     * constraint is ignored. An empty goal matches everything.
     */
    fun matches(
        tags: Set<String>,
        viscosity: Int,
        boldness: Int,
        lengthOfStory: Int,
        categoryRaw: String,
        goal: CurriculumGoal,
    ): Boolean {
        /**
         * Every goal tag must be on the pour, but extra pour tags are allowed; empty goal tags
         * always pass.
         */
        if (!goal.tags.all(tags::contains)) return false
        goal.category?.let { if (it != categoryRaw) return false }

        /**
         * Bounds are inclusive: with min 3 and max 5, viscosity 5 matches and 6 fails.
         */
        goal.minViscosity?.let { if (viscosity < it) return false }
        goal.maxViscosity?.let { if (viscosity > it) return false }

        goal.minBoldness?.let { if (boldness < it) return false }
        goal.maxBoldness?.let { if (boldness > it) return false }

        goal.minLengthOfStory?.let { if (lengthOfStory < it) return false }
        goal.maxLengthOfStory?.let { if (lengthOfStory > it) return false }

        return true
    }

    /**
     * The steps completed by this pour that weren't already marked. Walks [curricula] in list order and
     * marks **every** step the pour matches. [completedKeys] and the within-pour `marked` accumulator
     * are the completion source.
     */
    fun newlyCompleted(
        curricula: List<Curriculum>,
        completedKeys: Set<String>,
        tags: Set<String>,
        viscosity: Int,
        boldness: Int,
        lengthOfStory: Int,
        categoryRaw: String,
    ): List<StepRef> {
        val newly = mutableListOf<StepRef>()
        // Working on a copy leaves the caller's set untouched. Adding to it also stops a
        // curriculum id that appears twice in the list from yielding the same step twice.
        val marked = completedKeys.toMutableSet()

        for (curriculum in curricula) {
            // Mark every non-completed step this pour satisfies; an already-done or non-matching step
            // is skipped.
            for (step in curriculum.steps) {
                if (key(curriculum.id, step.id) in marked) continue
                if (matches(tags, viscosity, boldness, lengthOfStory, categoryRaw, step.goal)) {
                    newly += StepRef(curriculum.id, step.id)
                    marked += key(curriculum.id, step.id)
                }
            }
        }

        return newly
    }
}
