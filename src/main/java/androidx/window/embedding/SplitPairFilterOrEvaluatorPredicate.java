package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import java.util.Set;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * Two-operand counterpart of ActivityFilterOrTypePredicate: adapterOrEvaluator and filtersOrRoot are
 * passed, together with each tested value, to a static helper chosen by kind.
 */
public final class SplitPairFilterOrEvaluatorPredicate implements Predicate {
   // Selects which check test() performs.
   public final int kind;
   public final Object adapterOrEvaluator;
   public final Object filtersOrRoot;

   public SplitPairFilterOrEvaluatorPredicate(Object second, Object third, int kind) {
      this.kind = kind;
      this.adapterOrEvaluator = second;
      this.filtersOrRoot = third;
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
      // Kinds 0 and 1 test the Pair against each split pair filter in the Set held by filtersOrRoot
      // (adapterOrEvaluator holds the adapter). Kind 2 and any unknown kind match an Element against root through the Evaluator. Pairing a
      // kind with the wrong operand types fails with ClassCastException.
      switch(this.kind) {
      case 0:
         Set filters = (Set)this.filtersOrRoot;
         Pair pair = (Pair)value;
         return filters.stream().anyMatch(f -> ((SplitPairFilter) f).matchesActivityPair((Activity) pair.first, (Activity) pair.second));
      case 1:
         Set splitFilters = (Set)this.filtersOrRoot;
         Pair splitPair = (Pair)value;
         return splitFilters.stream().anyMatch(f -> ((SplitPairFilter) f).matchesActivityIntentPair((Activity) splitPair.first, (Intent) splitPair.second));
      case 2:
      default:
         Evaluator evaluator = (Evaluator)this.adapterOrEvaluator;
         Element root = (Element)this.filtersOrRoot;
         Element element = (Element)value;
         return evaluator.matches(root, element);
      }
   }
}
