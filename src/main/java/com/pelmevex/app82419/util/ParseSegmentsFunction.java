/*
 * Adapts PushHelper.parseSegments to java.util.function.Function by casting the argument to
 * String[]. The int constructor ignores its value.
 */
package com.pelmevex.app82419.util;

import java.util.function.Function;

public final class ParseSegmentsFunction implements Function{

   public ParseSegmentsFunction() {
   }

   @Override
   public final Object apply(Object obj) {
      return  PushHelper.parseSegments((java.lang.String[])obj);
   }

   public ParseSegmentsFunction(int i) {
   }
}
