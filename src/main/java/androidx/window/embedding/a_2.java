package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;

import java.util.Set;
import java.util.function.Predicate;

import org.jsoup.nodes.Node;

/**
 * Predicate whose check is picked by a; b holds the Set or Class that each tested value is
 * compared against.
 */
public final class a_2 implements Predicate {
   // Selects which check test() performs.
   public final int a;
   public final Object b;

   public a_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   public Predicate and(Predicate other) {
      int kind = this.a;
      return Predicate.super.and(other);
   }

   public Predicate negate() {
      switch(this.a) {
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
      int kind = this.a;
      return Predicate.super.or(other);
   }

   @Override
   public boolean test(Object value) {
      // Kind 0 checks an Intent against a Set, kind 1 an Activity. Kind 2 and any unknown kind
      // fall to a Class.isInstance test on a Node. A mismatched b or value type throws
      // ClassCastException.
      switch(this.a) {
      case 0:
         Set intentFilters = (Set)this.b;
         Intent intent = (Intent)value;
         return intentFilters.stream().anyMatch(f -> ((ActivityFilter) f).matchesIntent(intent));
      case 1:
         Set activityFilters = (Set)this.b;
         Activity activity = (Activity)value;
         return activityFilters.stream().anyMatch(f -> ((ActivityFilter) f).matchesActivity(activity));
      case 2:
      default:
         Class type = (Class)this.b;
         Node node = (Node)value;
         return type.isInstance(node);
      }
   }
}
