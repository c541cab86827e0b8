/*
 * Adapts PushHelper.parseTokens to java.util.function.Function by casting the argument to
 * String[]. The int constructor ignores its value.
 */
package com.pelmevex.app82419.util;

import java.util.function.Function;

public final class ParseTokensFunction implements Function {

   public ParseTokensFunction() {
   }

   @Override
   public final Object apply(Object obj) {
      return  PushHelper.parseTokens((java.lang.String[])obj);
   }

   public ParseTokensFunction(int i) {
   }
}
