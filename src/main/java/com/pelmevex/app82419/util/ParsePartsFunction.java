/*
 * Adapts PushHelper.parseParts to java.util.function.Function by casting the argument to String[].
 * The int constructor ignores its value.
 */
package com.pelmevex.app82419.util;

import java.util.function.Function;

public final class ParsePartsFunction implements Function {

   public ParsePartsFunction() {
   }

   @Override
   public final Object apply(Object obj) {
      return  PushHelper.parseParts((java.lang.String[])obj);
   }

   public ParsePartsFunction(int i) {
   }
}
