package androidx.window.embedding;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;

import java.util.Set;
import java.util.function.Predicate;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

/**
 * Two-operand counterpart of a_2: b and c are passed, together with each tested value, to a static
 * helper chosen by a.
 */
public final class c implements Predicate {
   // Selects which check test() performs.
   public final int a;
   public final Object b;
   public final Object c;

   public c(Object second, Object third, int kind) {
      this.a = kind;
      this.b = second;
      this.c = third;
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
      // Kinds 0 and 1 test the Pair against each split pair filter in the Set held by c (b holds the
      // adapter). Kind 2 and any unknown kind match an Element against root through the Evaluator. Pairing a
      // kind with the wrong operand types fails with ClassCastException.
      switch(this.a) {
      case 0:
         Set filters = (Set)this.c;
         Pair pair = (Pair)value;
         return filters.stream().anyMatch(f -> ((SplitPairFilter) f).matchesActivityPair((Activity) pair.first, (Activity) pair.second));
      case 1:
         Set splitFilters = (Set)this.c;
         Pair splitPair = (Pair)value;
         return splitFilters.stream().anyMatch(f -> ((SplitPairFilter) f).matchesActivityIntentPair((Activity) splitPair.first, (Intent) splitPair.second));
      case 2:
      default:
         Evaluator evaluator = (Evaluator)this.b;
         Element root = (Element)this.c;
         Element element = (Element)value;
         return evaluator.matches(root, element);
      }
   }
}
