/*
 * Holds the fixed set of Help articles and answers which of them belong on a given screen. Each
 * article is a HelpTopic built from an identifier, a heading, the HelpScreen values it covers and
 * its body text. All of them sit in one static list, built once when the class loads. topicsFor
 * walks that list front to back and keeps the topics whose screen list holds the requested screen,
 * so the list order is the order in which a screen presents its articles. getTopics hands back the
 * whole list, and since none of the methods here changes it, the calls may come in any order.
 */
package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;


/** Static reference library for the in-app Help screen. */
public final class Help {
  /**
   * Single shared instance, reached as Help.INSTANCE. It is constructed during class loading
   * before topics is assigned, which only works because the constructor reads no fields; a
   * constructor that used topics would see null at that point.
   */
  public static final Help INSTANCE = new Help();

  /**
   * Private so that INSTANCE stays the only instance; keep it free of any use of topics for the
   * reason given on INSTANCE.
   */
  private Help() {}

  private static final List<HelpTopic> topics = CollectionsKt.listOf(new HelpTopic[] {
      new HelpTopic(
          "rating-method",
          "The rating method",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.CAPTURE, HelpScreen.DETAIL }),
          "3DC rates a dram four ways.\n\n" +
              "Three 1\u20135 axes:\n" +
              "\u2022 Viscosity: how thick it feels (5 = thick)\n" +
              "\u2022 Boldness: how intense the flavor (5 = intense)\n" +
              "\u2022 Length of Story: how long the finish lingers (5 = lengthy)\n\n" +
              "Personal Taste is your letter grade A\u2013F (no E), with + or \u2212 to fine-tune. B+ beats B beats B\u2212."),
      new HelpTopic(
          "capture-fields",
          "Logging a tasting",
          CollectionsKt.listOf(HelpScreen.CAPTURE),
          "Tap Start a Tasting on Home (the + in The Library does the same). Only the ratings and grade have defaults; everything else is optional. " +
              "Add the maker, category, age/ABV, your Nose/Flavor/Finish notes, the three 1\u20135 axes, a Personal Taste grade, flavor tags, and (optionally) bottle fill, a photo and a price. " +
              "Poured from says whether the dram came from My bottle or Elsewhere (an event, a bar, a friend's shelf). Tap Save."),
      new HelpTopic(
          "scan-vs-label",
          "Scan Barcode vs Read Label",
          CollectionsKt.listOf(HelpScreen.CAPTURE),
          "Two different shortcuts:\n" +
              "\u2022 Scan Barcode stores the bottle's code only: used for duplicate detection, grouping re-tastings, and search. It does not fill in fields.\n" +
              "\u2022 Read Label reads a label photo (take one with the camera or pick one from your photos) and fills in empty Distillery/Bottler, Age, and ABV. It never overwrites what you typed, and the reading happens on your phone.\n" +
              "Barcode scanning uses Google's code scanner in Google Play services, which downloads a small module when the app is installed or the first time you scan."),
      new HelpTopic(
          "dictation",
          "Dictating notes",
          CollectionsKt.listOf(HelpScreen.CAPTURE),
          "Tap the microphone on Nose, Flavor, or Finish to dictate hands-free. " +
              "Dictation uses your phone's own speech service, which may process the audio on a server depending on the phone. The app never receives your audio, only the text that lands in the field."),
      new HelpTopic(
          "flavor-tags",
          "Flavor tags",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.CAPTURE, HelpScreen.DETAIL }),
          "Tag what you taste from the flavor wheel. Tap a family (Fruit, Sweet, Spice, Wood, Smoke & Peat, and more) to open its tags, then tap the ones you taste; tap the family again to close it. " +
              "Picked tags sit at the top, and tapping one removes it. Words in your Nose, Flavor and Finish notes suggest tags too: tap a suggestion to add it. " +
              "Tags show on the tasting, are searchable, and can filter The Library (for example, every peated dram)."),
      new HelpTopic(
          "library-search",
          "Search, filter & sort",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.VAULT, HelpScreen.FILTER }),
          "Find anything fast.\n" +
              "\u2022 Search matches maker, event, region, notes, barcode, and flavor-tag names.\n" +
              "\u2022 Filter & Sort (the filter icon) sorts by recency, tasting date, grade, or name, and filters by category, grade, flavor tag, or where it was poured (My bottles or Elsewhere). A dot on the icon means a filter is active.\n" +
              "\u2022 A house icon marks a tasting from your own bottle. Swipe a row right to switch it between My bottle and Elsewhere; swipe left to delete it."),
      new HelpTopic(
          "bottle-identity",
          "Bottle identity & re-tastes",
          CollectionsKt.listOf(HelpScreen.DETAIL),
          "A bottle is identified by its barcode, or by maker + age. On a tasting, This Bottle lets you Log another tasting (a fresh entry pre-filled with the bottle's identity) and see Other tastings of this bottle, so you can track how your impression changes over time."),
      new HelpTopic(
          "bottle-life",
          "Bottle fill, life & the Oxidizing label",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.CAPTURE, HelpScreen.DETAIL, HelpScreen.VAULT }),
          "Drag the Bottle fill control when you log a pour to record how full the bottle was (optional). " +
              "On a bottle's Detail screen you can set Opened, mark it Finished, and keep a bottle note. " +
              "Taste the same bottle again and a Bottle life chart shows your grades over time and when it peaked. " +
              "The Library puts an Oxidizing label on a bottle whose last two grades fell sharply (A to B+ counts), or that has been open over 18 months and is under half full. " +
              "It is a note on your own ratings, not a verdict, and Insights lists your Open Bottles. " +
              "All of this covers only your own bottles: tastings poured elsewhere stay out."),
      new HelpTopic(
          "cellar-value",
          "Cellar value",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.CAPTURE, HelpScreen.INSIGHTS }),
          "Optionally record what you Paid and a Market value for a bottle. Insights totals these into a Cellar Value card (total paid, market value, unrealized gain/loss), counting each of your own bottles once and leaving out tastings poured elsewhere. Once a bottle is opened (a fill below 100%, an Opened date, or Finished), it counts as $0 market value: an open bottle has no resale value. You type the numbers: there is no market lookup, and nothing is sent anywhere."),
      new HelpTopic(
          "sharing",
          "Sharing a tasting",
          CollectionsKt.listOf(HelpScreen.DETAIL),
          "Tap Share on a tasting and choose:\n" +
              "\u2022 Share card (image): a good-looking tasting card.\n" +
              "\u2022 Shelf tag (PNG) or Shelf tag (PDF): a printable tag with a QR code that carries the bottle's ratings.\n" +
              "\u2022 Share as text: a plain-text summary for chats.\n" +
              "Sharing uses your phone's share sheet and goes only where you send it. QR codes and links carry ratings, maker, age, category, and flavor tags, never your notes or photos. Dram packs and palate cards also carry your display name, if you set one; a shelf tag never does."),
      new HelpTopic(
          "dram-pack",
          "Sharing from The Library",
          CollectionsKt.listOf(HelpScreen.VAULT),
          "Share a set of tastings as a dram pack. In The Library, tap Share and choose Share as dram pack: it packs the tastings currently in view into a link that opens in the app. " +
              "Opening someone's pack adds those drams to your Library as new entries and never overwrites what you already have. " +
              "The same menu has Shelf tags (PDF), one printable tag per tasting in view."),
      new HelpTopic(
          "insights",
          "Reading your Insights",
          CollectionsKt.listOf(HelpScreen.INSIGHTS),
          "Insights is a card on Home. It shows:\n" +
              "\u2022 Cellar Value: totals if you have entered prices.\n" +
              "\u2022 Open Bottles: what you have open, the oldest, and the best right now.\n" +
              "\u2022 Taste Trends: your average axes, most-tasted category, and A\u2013F distribution.\n" +
              "\u2022 Consistency score: your Consistency Drill average over the last five drills.\n" +
              "\u2022 Palate Evolution: how your palate has drifted, then vs now.\n" +
              "\u2022 Label Bias: how much the name on the bottle sways your grade.\n" +
              "\u2022 Compare: any two tastings side by side.\n" +
              "Some cards need a little history first. Comparing your palate with friends lives in The Snug."),
      new HelpTopic(
          "blind-flight",
          "Blind Flights",
          CollectionsKt.listOf(HelpScreen.BLIND_FLIGHT),
          "Tap Blind Flight on Home, name the flight, choose 2 to 8 pours, and have a friend pour into numbered glasses. " +
              "Rate each pour with its identity hidden, then Reveal: name each pour by barcode, label photo, picking from The Library, or typing, with an optional price. " +
              "Set Session to Group to pass the phone: add up to eight guests and each rates every pour. " +
              "Grades stay hidden in the grid until everyone has rated. " +
              "Results show each pour's agreement score, the group verdict and the most contrarian rater, and you can share a card. " +
              "An unfinished flight waits behind a banner in The Library."),
      new HelpTopic(
          "reveal-label-bias",
          "Reveal & Label Bias",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.BLIND_FLIGHT, HelpScreen.INSIGHTS }),
          "The reveal ranks your pours by grade and calls out the price story when you entered prices (a cheaper pour outranking a pricier one, or the cheapest bottle winning). " +
              "Revealed pours become ordinary entries in The Library. " +
              "The Label Bias Index in Insights compares each blind rating with your sighted ratings of the same bottle, and shows a number after three such pairs. " +
              "A positive number means the label buys itself a grade bump from you. " +
              "Re-taste a revealed bottle with the label showing to feed it."),
      new HelpTopic(
          "shelf-check",
          "Shelf Check",
          CollectionsKt.listOf(HelpScreen.SHELF_CHECK),
          "Shelf Check weighs a bottle against your own notebook. " +
              "Tap Shelf Check on Home, scan the barcode and/or the label, and run the check. " +
              "You get one of three verdicts: You've had this (your grades, the trend, what you paid), You know this maker, or New to you (your reference points and what you usually pay), plus a match score against your palate. " +
              "It uses only your Library: no product database, no internet. " +
              "It needs five whisky tastings logged before it will judge a bottle. " +
              "Prices come only from your own bottles."),
      new HelpTopic(
          "consistency-drill",
          "Consistency Drill",
          CollectionsKt.listOf(HelpScreen.DRILL),
          "A Consistency Drill asks whether you can rate the same dram the same way twice. " +
              "Tap Consistency Drill on Home: the app picks one of your own bottles you have tasted before (longest ago first, skipping any drilled in the last 30 days). " +
              "Someone else pours: a hand-off screen shows them which bottle to pour, then hides it. " +
              "Rate the pour blind, and the reveal scores how close you landed to your own earlier notes and shows your drift on each axis. " +
              "You need one of your own bottles in The Library with a barcode, or a maker and age, to start."),
      new HelpTopic(
          "calibration",
          "Your consistency score",
          CollectionsKt.listOf(new HelpScreen[] { HelpScreen.INSIGHTS, HelpScreen.EXCHANGE, HelpScreen.DRILL }),
          "Your consistency score shows whether you can rate the same dram the same way twice. " +
              "Run Consistency Drills (re-taste a dram blind and see how close you land to your own past rating). " +
              "After five drills, Insights shows your rolling mean over the last five. " +
              "At 90 or better, the score rides along on the palate card you share. " +
              "It is self-reported: 3DC has no server to check it, so treat a friend's score as their word, not a certificate."),
      new HelpTopic(
          "curricula",
          "Palate Curricula",
          CollectionsKt.listOf(HelpScreen.CURRICULA),
          "Palate Curricula are guided journeys, like The Peat Ladder, that name styles to hunt, never brands. " +
              "Tap a journey to open its steps, and tap a step to see what to hunt and write a private reflection. " +
              "Log a new tasting that matches a step's goal and the step ticks itself off. " +
              "Finish every step to graduate and share a completion card. " +
              "At the bottom, Create a curriculum writes your own and Scan a friend's code adds theirs; Share, inside an open journey, sends one."),
      new HelpTopic(
          "exchange",
          "The Snug",
          CollectionsKt.listOf(HelpScreen.EXCHANGE),
          "The Snug, named for the small back room of an old pub, is 3DC's social corner: no account, no server.\n" +
              "\u2022 Your Card: your palate fingerprint, to share as a link or as a picture with a QR. A link works from anywhere: send it by text, email or chat, and your friend taps it to compare. " +
              "It unlocks after five whisky tastings and carries your consistency score once it reaches 90.\n" +
              "\u2022 Your Palates: friends' cards you've added, ranked as taste twins by how closely they track yours; tap one to compare. A friend's consistency score is self-reported.\n" +
              "\u2022 Scan a friend's card, or paste the link they sent you, to add it. A card summarizes your ratings and flavor leanings, never your notes.\n" +
              "\u2022 When a friend sends a newer card, it replaces their old one. If a card arrives from a new phone under a name you already have, the app asks whether to replace the old card or keep both."),
      new HelpTopic(
          "backup",
          "Backup & auto-backup",
          CollectionsKt.listOf(HelpScreen.SETTINGS),
          "Your notebook lives on your phone. Keep a copy:\n" +
              "\u2022 Export backup (JSON): a complete file you can save anywhere.\n" +
              "\u2022 Export CSV: a spreadsheet.\n" +
              "\u2022 Auto-backup: pick a folder once (for example in Google Drive, or any folder on your phone) and the app saves there each time you leave it. It never replaces a backup with an empty notebook, keeps one previous copy (3dc-backup.prev.json), keeps any backup that held far more tastings than the new one (3dc-backup.kept-\u2026json, never deleted), and offers to restore when the folder you pick already holds a backup.\n" +
              "\u2022 Import backup: entries already in the app are updated from the file (changes made since that backup are replaced) and missing ones are added; nothing is deleted.\n" +
              "Backups hold tastings, blind flights, bottle details, drill results, curricula, and your palate card's identity, so friends' apps still recognize you on a new phone. They do not include photos, friends' palate cards, or app settings. Backup files are not encrypted."),
      new HelpTopic(
          "privacy-lock",
          "Privacy & app lock",
          CollectionsKt.listOf(HelpScreen.SETTINGS),
          "The app has no account and collects nothing; your notebook lives on your phone. It never asks you for a permission: the camera, photo picker, and speech are handled by system apps, and label reading happens on the phone. Dictation uses your phone's speech service, which may process audio on a server. App lock (Settings, Privacy) asks for your fingerprint, face, or device PIN to open the app, once your phone has a screen lock set."),
      new HelpTopic(
          "themes",
          "Themes & appearance",
          CollectionsKt.listOf(HelpScreen.SETTINGS),
          "Pick your look in Settings: Appearance (System/Light/Dark) and a Theme family: Modern, Nostalgic, Natural, Retro, Futuristic, or Hacker (a monospace terminal look). Family and brightness are independent, and the 3DC logo tints to your accent.")});

  public static final int $stable = 8;

  /**
   * Returns the same list object on every call rather than a copy, in the same order topicsFor
   * scans, so a caller that altered it would also change what topicsFor returns afterwards.
   */
  public final List<HelpTopic> getTopics() { return topics; }

  /** Topics about a given screen, in reading order. */
  public final List<HelpTopic> topicsFor(HelpScreen screen) {
    // A null screen is rejected here with an exception from the Kotlin runtime, before the loop
    // runs, so the filtering below never has to handle null.
    Intrinsics.checkNotNullParameter(screen, "screen");
    // Only a wider-typed view of the same list; no copy is made, so the scan sees the list exactly
    // as it stands when the call is made.
    Iterable<HelpTopic> allTopics = topics;
    // A fresh list is built on each call, so a caller may sort or trim its result without touching
    // topics, and two calls never share one result.
    List<HelpTopic> matching = new ArrayList<>();
    // Linear scan over all 22 topics in list order; because matches are appended in the order they
    // are met, topicsFor(DRILL) yields consistency-drill then calibration, and topicsFor(CAPTURE)
    // yields seven topics, starting with rating-method and ending with cellar-value.
    for (HelpTopic topic : allTopics) {
      // Membership is tested once per topic, so a topic is added at most once even if its screen
      // list named the same screen twice; the comparison is on enum constants, so a topic's
      // heading or identifier plays no part in matching.
      if (topic.getScreens().contains(screen)) matching.add(topic);
    }
    // With the current data every HelpScreen constant is named by at least one topic, FILTER by
    // library-search alone, so no screen gets an empty list; a constant added to HelpScreen
    // without any topic naming it would get an empty list here rather than an error.
    return matching;
  }
}
