/*
 * Holds a fixed flavor vocabulary of 11 groups of tags, each tag having a stored id and a display
 * label. The static block builds the groups and then derives two lookups from them: order, the ids
 * of every group flattened in display order, and labelById, which maps id to label. decode and
 * encode convert between id collections and one "|"-joined string. encode always follows order, so
 * a given set of ids always produces the same string; for example, {"wood_oak","fruit_citrus"}
 * becomes "fruit_citrus|wood_oak". decode drops empty and unknown parts, so "wood_oak||bogus"
 * gives ["wood_oak"].
 */
package com.velvivex.tastingnotes.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class FlavorTaxonomy {
   public static final FlavorTaxonomy INSTANCE = new FlavorTaxonomy();
   /**
    * Private, but exposed unchanged through getGroups.
    */
   private static final List<FlavorGroup> groups;
   public static final List<String> order;
   /**
    * Keyed by tag id. A repeated id would keep only the label seen last.
    */
   private static final Map<String, String> labelById;
   public static final int $stable;

   static {
      // The order of the groups, and of the tags within each group, fixes order and therefore the
      // output of encode. Renaming an id makes strings already stored with the old id lose it on
      // decode.
      groups = CollectionsKt.listOf(new FlavorGroup[]{new FlavorGroup("Fruit", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("fruit_orchard", "Apple/Pear"), new FlavorTag("fruit_citrus", "Citrus"), new FlavorTag("fruit_berry", "Berries"), new FlavorTag("fruit_dried", "Dried Fruit"), new FlavorTag("fruit_tropical", "Tropical"), new FlavorTag("fruit_stone", "Stone Fruit")})), new FlavorGroup("Floral & Herbal", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("floral_heather", "Heather"), new FlavorTag("floral_rose", "Floral"), new FlavorTag("floral_grass", "Grassy"), new FlavorTag("floral_herbal", "Herbal")})), new FlavorGroup("Sweet", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("sweet_vanilla", "Vanilla"), new FlavorTag("sweet_honey", "Honey"), new FlavorTag("sweet_caramel", "Caramel"), new FlavorTag("sweet_toffee", "Toffee"), new FlavorTag("sweet_chocolate", "Chocolate"), new FlavorTag("sweet_maple", "Maple")})), new FlavorGroup("Spice", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("spice_cinnamon", "Cinnamon"), new FlavorTag("spice_pepper", "Pepper"), new FlavorTag("spice_clove", "Clove"), new FlavorTag("spice_ginger", "Ginger"), new FlavorTag("spice_nutmeg", "Nutmeg")})), new FlavorGroup("Wood", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("wood_oak", "Oak"), new FlavorTag("wood_cedar", "Cedar"), new FlavorTag("wood_resin", "Pine/Resin"), new FlavorTag("wood_toasted", "Toasted"), new FlavorTag("wood_char", "Charred")})), new FlavorGroup("Smoke & Peat", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("smoke_peat", "Peat Smoke"), new FlavorTag("smoke_bonfire", "Bonfire"), new FlavorTag("smoke_tar", "Tar"), new FlavorTag("smoke_ash", "Ash"), new FlavorTag("smoke_medicinal", "Medicinal")})), new FlavorGroup("Grain", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("grain_malt", "Malt"), new FlavorTag("grain_biscuit", "Biscuit"), new FlavorTag("grain_bread", "Bread"), new FlavorTag("grain_cereal", "Cereal")})), new FlavorGroup("Nutty", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("nut_almond", "Almond"), new FlavorTag("nut_walnut", "Walnut"), new FlavorTag("nut_hazelnut", "Hazelnut"), new FlavorTag("nut_marzipan", "Marzipan")})), new FlavorGroup("Sherry & Wine", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("wine_sherry", "Sherry"), new FlavorTag("wine_raisin", "Raisin"), new FlavorTag("wine_red", "Red Wine"), new FlavorTag("wine_port", "Port"), new FlavorTag("wine_fig", "Fig")})), new FlavorGroup("Coastal", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("coast_salt", "Sea Salt"), new FlavorTag("coast_brine", "Brine"), new FlavorTag("coast_seaweed", "Seaweed")})), new FlavorGroup("Rich", CollectionsKt.listOf(new FlavorTag[]{new FlavorTag("rich_leather", "Leather"), new FlavorTag("rich_tobacco", "Tobacco"), new FlavorTag("rich_coffee", "Coffee"), new FlavorTag("rich_earth", "Earthy"), new FlavorTag("rich_wax", "Wax")}))});

      // Tag ids of all groups, in display order.
      ArrayList<String> ids = new ArrayList<>();
      Iterator<FlavorGroup> groupIterator = groups.iterator();

      while(groupIterator.hasNext()) {
         Iterable<FlavorTag> tags = groupIterator.next().getTags();
         // Pre-sized to the tag count, or to 10 when the tags are not a Collection.
         ArrayList<String> tagIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
         for (FlavorTag tag : tags) {
            tagIds.add(tag.getId());
         }
         ids.addAll(tagIds);
      }

      order = ids;
      ArrayList<FlavorTag> allTags = new ArrayList<>();
      Iterator<FlavorGroup> tagGroupIterator = groups.iterator();

      while(tagGroupIterator.hasNext()) {
         allTags.addAll(tagGroupIterator.next().getTags());
      }

      // mapCapacity enlarges the size to allow for the load factor so the map never rehashes while
      // it is filled, with a floor of 16.
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allTags, 10));
      if (capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap<String, String> labels = new LinkedHashMap<>(capacity);
      for (FlavorTag tag : allTags) {
         labels.put(tag.getId(), tag.getLabel());
      }

      labelById = labels;
      $stable = 8;
   }

   private FlavorTaxonomy() {
   }

   // Splits a "|"-separated string, keeping only known tag ids.
   public static List<String> decode(String raw) {
      // A limit of 0 keeps every part, including empty ones between adjacent separators. An empty
      // input splits into one empty part, which the filter below drops, giving an empty list.
      Iterable<String> parts = StringsKt.split(raw, new String[]{"|"}, false, 0);
      ArrayList<String> ids = new ArrayList<>();
      for (String part : parts) {
         // Unknown ids and empty parts are discarded. Duplicates survive here and are removed only
         // by decodeSet.
         if (part.length() > 0 && labelById.containsKey(part)) {
            ids.add(part);
         }
      }
      return ids;
   }

   public static Set<String> decodeSet(String raw) {
      // toSet removes duplicates and keeps the order in which ids were first seen.
      return CollectionsKt.toSet(decode(raw));
   }

   // Joins the given ids with "|" in taxonomy order.
   public static String encode(Set<String> ids) {
      ArrayList<String> selected = new ArrayList<>();
      // Iterating order rather than ids fixes the output order and silently omits ids outside the
      // taxonomy. An empty set produces an empty string.
      for (String id : order) {
         if (ids.contains(id)) {
            selected.add(id);
         }
      }
      return String.join("|", selected);
   }

   public final List<FlavorGroup> getGroups() {
      return groups;
   }

   public final List<String> getOrder() {
      return order;
   }

   /**
    * An unknown id returns null. A null id is rejected with an exception before the lookup.
    */
   public static String label(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return labelById.get(id);
   }

   /**
    * Unknown ids are skipped, so the result can be shorter than the input. Labels follow the input
    * order, not the taxonomy order.
    */
   public static List<String> labels(List<String> ids) {
      ArrayList<String> result = new ArrayList<>();
      for (String id : ids) {
         String label = labelById.get(id);
         if (label != null) {
            result.add(label);
         }
      }
      return result;
   }
}
