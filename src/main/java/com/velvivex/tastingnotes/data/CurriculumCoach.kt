package com.velvivex.tastingnotes.data

/**
 * Personalized curriculum pathway recommendations. Pairs each course with the user's taste profile to rank the curricula most worth starting next.
 */
object CurriculumCoach {
    /** One curriculum's recommendation score. */
    data class Ranked(val curriculumId: String, val score: Int)

    /** Recommended next step. */
    data class Rec(val curriculumId: String, val stepId: String, val score: Int)

    /**
     * Profile tags with a positive affinity only (a tag the user rated
     * negatively shouldn't push a step toward the front).
     */
    fun likedTags(profile: PalateFingerprint.Profile?): Set<String> {
        val p = profile ?: return emptySet()
        /**
         * A null profile or null tags gives an empty set; zero affinity is excluded as well as
         * negative.
         */
        return p.tags?.filterValues { it > 0 }?.keys ?: emptySet()
    }

    /** Number of the goal's tags that the user likes. */
    fun stepScore(goal: CurriculumGoal, liked: Set<String>): Int {
        return goal.tags.count { it in liked }
    }

    /** Curricula ordered by the score of their unfinished steps, ties kept in original order. */
    fun rankCurricula(
        curricula: List<Curriculum>,
        completedKeys: Set<String>,
        liked: Set<String>,
    ): List<Ranked> =
        curricula
            .mapIndexed { index, c ->
                val score = c.steps
                    .filter { CurriculumMatch.key(c.id, it.id) !in completedKeys }
                    .sumOf { stepScore(it.goal, liked) }
                // The index is kept so equal scores keep the curricula's original order.
                Triple(index, c.id, score)
            }
            .sortedWith(compareByDescending<Triple<Int, String, Int>> { it.third }.thenBy { it.first })
            .map { Ranked(it.second, it.third) }

    /** The highest-scoring unfinished step; the first one wins ties. */
    fun recommendNext(
        curricula: List<Curriculum>,
        completedKeys: Set<String>,
        liked: Set<String>,
    ): Rec? {
        var best: Rec? = null
        for (c in curricula) {
            for (step in c.steps) {
                // Only unfinished steps compete; fully completed curricula contribute nothing.
                if (CurriculumMatch.key(c.id, step.id) in completedKeys) continue
                val score = stepScore(step.goal, liked)
                // Strict greater-than keeps the earliest step on ties, so a zero-score step can
                // still win. The result is null only when no unfinished step exists.
                if (best == null || score > best.score) best = Rec(c.id, step.id, score)
            }
        }
        return best
    }
}
