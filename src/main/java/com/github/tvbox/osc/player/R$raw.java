/*
 * Holds a single constant, keep_cronet_api, equal to 2131886080.
 */
package com.github.tvbox.osc.player;

public final class R$raw {
   public static final int keep_cronet_api = 2131886080;

   private R$raw() {
   }
}
