/*
 * Holds a fixed, in-memory catalogue of three tasting curricula, each a sequence of five steps.
 * Each step's goal names one or two flavour tag ids, followed by seven positional values that are
 * mostly null. The list is built once when the class initialises and is not reassigned afterward.
 * Callers either read it whole through getAll or find one entry by exact id with byId, which walks
 * the list in order. Step order inside each curriculum is the order written in the list literal,
 * so that is the order callers see.
 */
package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;


/** Built-in tasting curricula. */
public final class Curricula {

    /**
     * Singleton handle for callers that expect an object instance, such as those reaching getAll.
     * The private constructor below keeps this the only instance, although the list itself is
     * static and shared whichever way it is reached.
     */
    public static final Curricula INSTANCE = new Curricula();

    /**
     * The curriculum ids peat_ladder, sherry_education and rye_vs_world are distinct, and so are
     * the step ids inside each curriculum. This matters because byId returns the first id match
     * and the note and progress DAOs look rows up by curriculumId plus stepId. Goals differ only
     * through their constructor arguments: the last step of each curriculum puts 4 in the fifth
     * slot, and only the first peat step puts 3 in the sixth. Rye's first and last steps both
     * target spice_pepper, so the 4 on the last step is the only thing in their goals that tells
     * them apart.
     */
    public static final List<Curriculum> all = CollectionsKt.listOf(new Curriculum[]{
            new Curriculum(
                    "peat_ladder",
                    "The Peat Ladder",
                    "Climb from a wisp of smoke to a full Islay roar.",
                    CollectionsKt.listOf(new CurriculumStep[]{
                            new CurriculumStep("first_smoke", "First Smoke",
                                    "Start gentle. Hunt a lightly-peated Highlander or a soft island malt, "
                                            + "with smoke as seasoning, not the main course. You want to notice the "
                                            + "peat without it noticing you.",
                                    new CurriculumGoal(CollectionsKt.listOf("smoke_peat"),
                                            null, null, null, null, 3, null, null)),
                            new CurriculumStep("coastal_character", "Coastal Character",
                                    "Now go to the sea. A coastal malt where smoke meets brine and salt spray: "
                                            + "the shoreline in a glass. Look for peat and that clean maritime "
                                            + "tang together.",
                                    new CurriculumGoal(CollectionsKt.listOf(new String[]{"smoke_peat", "coast_brine"}),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("medicinal_middle", "The Medicinal Middle",
                                    "This is where peat gets divisive: iodine, TCP, sticking-plaster. The classic "
                                            + "'love it or hate it' dram. Find one and decide which camp you're in.",
                                    new CurriculumGoal(CollectionsKt.listOf("smoke_medicinal"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("tar_and_rope", "Tar & Rope",
                                    "Deeper still: creosote, old rope, bonfire embers. A heavily-peated "
                                            + "bruiser where the smoke turns tarry and industrial. No training "
                                            + "wheels here.",
                                    new CurriculumGoal(CollectionsKt.listOf("smoke_tar"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("full_islay", "Full Islay",
                                    "The summit. A big, unapologetic peat monster: ash, smoke, and power in "
                                            + "equal measure. If you've climbed the ladder, this is where it pays off.",
                                    new CurriculumGoal(CollectionsKt.listOf(new String[]{"smoke_peat", "smoke_ash"}),
                                            null, null, null, 4, null, null, null))
                    })),
            new Curriculum(
                    "sherry_education",
                    "A Sherry Education",
                    "Follow the cask from a hint of raisin to old, leathery depth.",
                    CollectionsKt.listOf(new CurriculumStep[]{
                            new CurriculumStep("a_drop_of_sherry", "A Drop of Sherry",
                                    "Begin with a whisper of the cask: a spirit finished in sherry wood, "
                                            + "where the fruit is a top-note, not the whole song. Hunt that "
                                            + "first sultana sweetness.",
                                    new CurriculumGoal(CollectionsKt.listOf("wine_sherry"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("dried_fruit_depths", "Dried-Fruit Depths",
                                    "Go fuller-bodied: raisins, dates, and figs stewing under the surface. "
                                            + "A proper sherried dram where the dark fruit runs deep, not just around the edges.",
                                    new CurriculumGoal(CollectionsKt.listOf(new String[]{"fruit_dried", "wine_raisin"}),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("nutty_and_rancio", "Nutty & Rancio",
                                    "Now the savory side: walnut, old oak, that funky 'rancio' note a long "
                                            + "sherry sleep gives. This is where sweet turns complex. Chase the "
                                            + "nuttiness.",
                                    new CurriculumGoal(CollectionsKt.listOf("nut_walnut"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("chocolate_and_fig", "Chocolate & Fig",
                                    "Pedro Ximénez territory: molten dark chocolate, fig, espresso. The dessert "
                                            + "end of the sherry spectrum. Find a dram that eats like pudding.",
                                    new CurriculumGoal(CollectionsKt.listOf(new String[]{"sweet_chocolate", "wine_fig"}),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("old_and_leathery", "Old & Leathery",
                                    "The graduation dram: leather, tobacco, dried fruit gone almost savory "
                                            + "with age. Big, brooding, and earned. Hunt an old sherry bomb "
                                            + "and sit with it.",
                                    new CurriculumGoal(CollectionsKt.listOf("rich_leather"),
                                            null, null, null, 4, null, null, null))
                    })),
            new Curriculum(
                    "rye_vs_world",
                    "Rye vs. the World",
                    "Learn the spice that separates rye from everything else.",
                    CollectionsKt.listOf(new CurriculumStep[]{
                            new CurriculumStep("peppery_rye", "Peppery Rye",
                                    "Meet the defining note: black pepper, snap, and bite. Hunt a rye-forward "
                                            + "whiskey and find the crackle that bourbon's corn sweetness can't give you.",
                                    new CurriculumGoal(CollectionsKt.listOf("spice_pepper"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("baking_spice", "Baking Spice",
                                    "Now the warm rack of spice: cinnamon and clove, like a spiced loaf fresh "
                                            + "from the oven. Rye's sweeter, rounder face. Chase the baking-spice glow.",
                                    new CurriculumGoal(CollectionsKt.listOf(new String[]{"spice_cinnamon", "spice_clove"}),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("herbal_edge", "The Herbal Edge",
                                    "Rye can turn green and herbal: dill, mint, caraway, cut grass. The note "
                                            + "people either can't name or can't unsmell. Find one and put a word to it.",
                                    new CurriculumGoal(CollectionsKt.listOf("floral_herbal"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("grain_forward", "Grain-Forward",
                                    "Strip it back to the cereal itself: dry, bready, pumpernickel-crust rye "
                                            + "grain. A younger or higher-rye pour where the grain leads. Taste the raw material.",
                                    new CurriculumGoal(CollectionsKt.listOf("grain_cereal"),
                                            null, null, null, null, null, null, null)),
                            new CurriculumStep("big_bold_rye", "Big & Bold Rye",
                                    "The finale: a barrel-proof, high-rye monster where pepper and oak go to "
                                            + "war. Full power, no water unless you beg. Meet the rye that fights back.",
                                    new CurriculumGoal(CollectionsKt.listOf("spice_pepper"),
                                            null, null, null, 4, null, null, null))
                    }))
    });

    /**
     * Private so that INSTANCE is the only instance; the class keeps no per-instance state, and
     * everything lives in static fields.
     */
    private Curricula() {}

    /** Look up a curriculum by id, or null if unknown. */
    public static Curriculum byId(String id) {
        // Linear scan in list order over the three entries; the first curriculum whose id matches
        // is returned, and the loop stops there.
        Iterator<Curriculum> it = all.iterator();
        while (it.hasNext()) {
            Curriculum next = it.next();
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
            // argument does not throw here. Matching is exact and case-sensitive, so "Peat_Ladder"
            // or "peat" finds nothing.
            if (Intrinsics.areEqual(next.getId(), id)) {
                return next;
            }
        }
        // Reached for any id that matched no entry, so every caller has to handle a null result
        // rather than assume a curriculum exists.
        return null;
    }

    /**
     * Instance accessor over the same static list, so INSTANCE.getAll() and Curricula.all return
     * the same object.
     */
    public final List<Curriculum> getAll() {
        return all;
    }
}
