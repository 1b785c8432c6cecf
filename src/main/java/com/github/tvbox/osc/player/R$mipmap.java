/*
 * Holds refresh_head_arrow at 2131755017, followed by twelve refresh_loading constants numbered 01
 * to 12 with consecutive values. Because the two runs line up, refresh_loadingNN equals 2131755017
 * plus NN, so refresh_loading05 is 2131755022.
 */
package com.github.tvbox.osc.player;

public final class R$mipmap {
   public static final int refresh_head_arrow = 2131755017;
   public static final int refresh_loading01 = 2131755018;
   public static final int refresh_loading02 = 2131755019;
   public static final int refresh_loading03 = 2131755020;
   public static final int refresh_loading04 = 2131755021;
   public static final int refresh_loading05 = 2131755022;
   public static final int refresh_loading06 = 2131755023;
   public static final int refresh_loading07 = 2131755024;
   public static final int refresh_loading08 = 2131755025;
   public static final int refresh_loading09 = 2131755026;
   public static final int refresh_loading10 = 2131755027;
   public static final int refresh_loading11 = 2131755028;
   public static final int refresh_loading12 = 2131755029;

   /**
    * Private, so the class is never instantiated.
    */
   private R$mipmap() {
   }
}
