package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;
import java.util.function.Predicate;

import org.jsoup.nodes.Node;

/**
 * Predicate whose check is picked by kind; filtersOrType holds the Set or Class that each tested
 * value is compared against.
 */
public final class ActivityFilterOrTypePredicate implements Predicate {
   // Selects which check test() performs.
   public final int kind;
   public final Object filtersOrType;

   public ActivityFilterOrTypePredicate(Object target, int kind) {
      this.kind = kind;
      this.filtersOrType = target;
   }

   public Predicate and(Predicate other) {
      int kind = this.kind;
      return Predicate.super.and(other);
   }

   public Predicate negate() {
      switch(this.kind) {
      case 0:
         return Predicate.super.negate();
      case 1:
         return Predicate.super.negate();
      case 2:
      default:
         return Predicate.super.negate();
      }
   }

   public Predicate or(Predicate other) {
      int kind = this.kind;
      return Predicate.super.or(other);
   }

   @Override
   public boolean test(Object value) {
      // Kind 0 checks an Intent against a Set, kind 1 an Activity. Kind 2 and any unknown kind
      // fall to a Class.isInstance test on a Node. A mismatched filtersOrType or value type throws
      // ClassCastException.
      switch(this.kind) {
      case 0:
         Set intentFilters = (Set)this.filtersOrType;
         Intent intent = (Intent)value;
         return intentFilters.stream().anyMatch(f -> ((ActivityFilter) f).matchesIntent(intent));
      case 1:
         Set activityFilters = (Set)this.filtersOrType;
         Activity activity = (Activity)value;
         return activityFilters.stream().anyMatch(f -> ((ActivityFilter) f).matchesActivity(activity));
      case 2:
      default:
         Class type = (Class)this.filtersOrType;
         Node node = (Node)value;
         return type.isInstance(node);
      }
   }
}
