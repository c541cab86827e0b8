/*
 * Adapts PushHelper.parseFields to java.util.function.Function by casting the argument to
 * String[]. The int constructor ignores its value.
 */
package com.pelmevex.app82419.util;

import java.util.function.Function;

public final class ParseFieldsFunction implements Function {

   public ParseFieldsFunction() {
   }

   @Override
   public final Object apply(Object obj) {
      return  PushHelper.parseFields((java.lang.String[])obj);
   }

   public ParseFieldsFunction(int i) {
   }
}
