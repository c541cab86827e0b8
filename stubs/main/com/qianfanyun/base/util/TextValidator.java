// Stand-in for the platform SDK's text checks.
package com.qianfanyun.base.util;

public class TextValidator {

    /** True when the text holds only the digits 0-9 (an empty text too). */
    public static boolean isDigitsOnly(String text) {
        return text.matches("[0-9]*");
    }

    /**
     * The text of a post as a list row shows it. The SDK turns emoji codes and links into images
     * and spans; this stand-in has no emoji set, so the text is shown as it is.
     */
    public static CharSequence formatContent(android.content.Context context, android.widget.TextView view, String content,
                                             String fullContent, boolean clickable, Object listener, int maxLines,
                                             int linkColor, boolean parseEmoji) {
        return content;
    }

    /**
     * The text of a post with its topics, as a video's caption shows it; like formatContent, the
     * stand-in shows the text as it is.
     */
    public static CharSequence buildContent(android.content.Context context, android.widget.TextView view, String content,
                                            boolean clickable, java.util.List<?> tags, Object from, int type, int userId,
                                            boolean parseTopics, int linkColor, boolean parseEmoji) {
        return content;
    }

    /**
     * Makes the first occurrence of the name in the text a link that opens the address (through
     * the app's router), in the colour given.
     */
    public static void addLink(android.content.Context context, android.widget.TextView view, android.text.SpannableStringBuilder text,
                               String name, final String url, int colorRes) {
        if (name == null || name.isEmpty()) {
            return;
        }
        int start = text.toString().indexOf(name);
        if (start < 0) {
            return;
        }
        final android.content.Context appContext = context.getApplicationContext();
        text.setSpan(new android.text.style.ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url));
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    appContext.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        }, start, start + name.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new android.text.style.ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, colorRes)),
                start, start + name.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    public static void appendLink(android.content.Context context, android.widget.TextView view, android.text.SpannableStringBuilder text,
                                  String name, String url, int colorRes) {
        addLink(context, view, text, name, url, colorRes);
    }
}
