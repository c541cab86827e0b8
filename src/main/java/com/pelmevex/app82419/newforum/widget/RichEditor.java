/*
 * Hosts a contenteditable page inside a WebView and bridges it both ways. Java drives the page by
 * running its functions (setHtml, insertHtml, setPaddingTop) through exec, which only runs once
 * the page is ready. The page calls back through the RichEditorJs bridge, and every callback is
 * posted to the main thread before it touches fields or listeners. The html and paddingTop fields
 * hold the last known body and top inset, so values set before the page is ready are replayed in
 * onEditorReady. Insertions made before that point are dropped, not queued.
 */
package com.pelmevex.app82419.newforum.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The body editor of the forum publish screen: an editable page in a web view. The page reports
 * each change (as HTML, as plain text and its length) and its scrolling; the screen puts HTML,
 * pictures and video covers into it.
 */
public class RichEditor extends WebView {

    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }

    public interface OnScrollChangeCallBack {
        void onScroll(int scrollY);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);

        void onTextNumber(int count);

        void onTextChangeWithoutHtml(String text);
    }

    /**
     * The script ends by calling onReady, and onPageFinished also reports readiness; the ready
     * flag makes the first of the two win. The placeholder rule shows grey text while the editor
     * div is empty, and every input event sends both innerHTML and innerText back.
     */
    private static final String EDITOR_HTML = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>body{margin:0;padding:12px;font-size:16px;color:#222;}"
            + "#editor{min-height:200px;outline:none;}#editor:empty:before{content:'请输入正文';color:#999;}"
            + "img{max-width:100%;display:block;margin:8px 0;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var e=document.getElementById('editor');"
            + "function changed(){RichEditorJs.onTextChange(e.innerHTML,e.innerText);}"
            + "e.addEventListener('input',changed);"
            + "window.addEventListener('scroll',function(){RichEditorJs.onScroll(window.scrollY);});"
            + "function setHtml(h){e.innerHTML=h;changed();}"
            + "function insertHtml(h){e.focus();document.execCommand('insertHTML',false,h);changed();}"
            + "function setPaddingTop(p){document.body.style.paddingTop=p+'px';}"
            + "RichEditorJs.onReady();"
            + "</script></body></html>";

    /**
     * JavascriptInterface methods are called on a WebView background thread, so every bridge
     * callback is posted through this main-thread handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private AfterInitialLoadListener initialLoadListener;
    private OnScrollChangeCallBack scrollChangeCallBack;
    private OnTextChangeListener textChangeListener;
    /**
     * Reset by loadEditUrl and set once per load by onEditorReady; while false, exec discards
     * scripts.
     */
    private boolean ready;
    private String html = "";
    private int paddingTop;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The name must match the RichEditorJs object that the page script calls.
        addJavascriptInterface(new Bridge(), "RichEditorJs");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onEditorReady();
            }
        });
    }

    public void setOnInitialLoadListener(AfterInitialLoadListener listener) {
        this.initialLoadListener = listener;
    }

    public void setScrollChangeCallBack(OnScrollChangeCallBack callBack) {
        this.scrollChangeCallBack = callBack;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Opens the editor; relative addresses in the post resolve against editUrl.
     */
    public void loadEditUrl(String editUrl) {
        // Clearing ready first means that nothing runs against the page being replaced until the
        // new one reports in.
        ready = false;
        loadDataWithBaseURL(editUrl, EDITOR_HTML, "text/html", "UTF-8", null);
    }

    public void setHtml(String html) {
        // The value is kept even when the page is not ready yet, so that onEditorReady can replay
        // it. JSON.toJSONString turns it into a quoted and escaped JS string literal, so
        // <p>"a"</p> is passed as "<p>\"a\"</p>".
        this.html = html == null ? "" : html;
        exec("setHtml(" + JSON.toJSONString(this.html) + ")");
    }

    /** The post body as HTML, as last reported by the editor. */
    public String getText() {
        return html;
    }

    /**
     * Inserts pictures: a JSON array of file responses {w, h, host, name}; each shows host + name.
     */
    public void insertAllImages(String json) {
        JSONArray images = JSON.parseArray(json);
        StringBuilder tags = new StringBuilder();
        // All tags are joined into one insertHtml call, so the pictures land together at the
        // cursor. An empty array inserts nothing.
        for (int i = 0; i < images.size(); i++) {
            JSONObject image = images.getJSONObject(i);
            tags.append(imageTag(image.getString("host"), image.getString("name"), image.getIntValue("w"), image.getIntValue("h"), false));
        }
        exec("insertHtml(" + JSON.toJSONString(tags.toString()) + ")");
    }

    /**
     * Inserts a video as its cover: a JSON file response {w, h, host, name, poster}.
     */
    public void insertVideo(String json) {
        JSONObject video = JSON.parseObject(json);
        // The poster is preferred as the cover image. If there is none, the file name itself is
        // used.
        String cover = video.getString("poster") != null ? video.getString("poster") : video.getString("name");
        exec("insertHtml(" + JSON.toJSONString(imageTag(video.getString("host"), cover, video.getIntValue("w"), video.getIntValue("h"), true)) + ")");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The view's own top padding is always 0. The top value goes to the page body's
        // padding-top instead, so the inset scrolls with the content, and it is stored for the
        // replay on load.
        super.setPadding(left, 0, right, bottom);
        paddingTop = top;
        exec("setPaddingTop(" + top + ")");
    }

    private static String imageTag(String host, String name, int width, int height, boolean video) {
        // A null host or name becomes empty text. With host "h/", name "a.jpg", w 300, h 200, this
        // yields <img src="h/a.jpg" data-w="300" data-h="200">, plus class="video" for a video
        // cover.
        String src = (host == null ? "" : host) + (name == null ? "" : name);
        return "<img src=\"" + src.replace("\"", "&quot;") + "\" data-w=\"" + width + "\" data-h=\"" + height + "\""
                + (video ? " class=\"video\"" : "") + ">";
    }

    private void exec(String script) {
        if (ready) {
            evaluateJavascript(script, null);
        }
    }

    private void onEditorReady() {
        // Both onPageFinished and the page's own onReady land here; the guard makes the second
        // call do nothing.
        if (ready) {
            return;
        }
        ready = true;
        // The stored padding is replayed first, then the stored body if there is one, so calls
        // made before readiness still take effect.
        exec("setPaddingTop(" + paddingTop + ")");
        if (!html.isEmpty()) {
            exec("setHtml(" + JSON.toJSONString(html) + ")");
        }
        if (initialLoadListener != null) {
            initialLoadListener.onAfterInitialLoad(true);
        }
    }

    /** What the editor page calls. */
    private class Bridge {

        @JavascriptInterface
        public void onReady() {
            main.post(new Runnable() {
                @Override
                public void run() {
                    onEditorReady();
                }
            });
        }

        @JavascriptInterface
        public void onTextChange(final String newHtml, final String plain) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    // The cached body is updated before the listeners run, so getText inside a
                    // listener already returns the new HTML.
                    html = newHtml == null ? "" : newHtml;
                    String text = plain == null ? "" : plain;
                    if (textChangeListener != null) {
                        textChangeListener.onTextChange(html);
                        // The count is the trimmed plain-text length, so markup and outer
                        // whitespace do not count: " ab " gives 2.
                        textChangeListener.onTextNumber(text.trim().length());
                        textChangeListener.onTextChangeWithoutHtml(text);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onScroll(final int scrollY) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (scrollChangeCallBack != null) {
                        scrollChangeCallBack.onScroll(scrollY);
                    }
                }
            });
        }
    }

    private boolean needTouchEvent;

    /** Whether the editor keeps touch events for itself (a page of its own, not inside a list). */
    public void setNeedTouchEvent(boolean needTouchEvent) {
        this.needTouchEvent = needTouchEvent;
    }

    /** Puts the cursor into the body. */
    public void focusEditor() {
        // The view itself takes Android focus first; the script then puts the caret into the
        // editor div.
        requestFocus();
        exec("e.focus()");
    }

    /** The post body as HTML (getText). */
    public String getHtml() {
        return getText();
    }

    public void undo() {
        exec("document.execCommand('undo')");
    }

    public void redo() {
        exec("document.execCommand('redo')");
    }

    /** Inserts a mention of the user: a link to their page showing "@name". */
    public void insertAt(String uid, String name) {
        // The link scheme comes from the app_name_pinyin string resource, followed by
        // "://userhome?uid=" and the uid. The trailing &nbsp; lets typing continue outside the
        // link.
        String link = getContext().getString(com.pelmevex.app82419.R.string.app_name_pinyin) + "://userhome?uid=" + uid;
        exec("insertHtml(" + JSON.toJSONString("<a href=\"" + link + "\">@" + escapeHtml(name) + "</a>&nbsp;") + ")");
    }

    /** Inserts a topic: a link to it showing "#title#". */
    public void insertTopic(String direct, String title) {
        exec("insertHtml(" + JSON.toJSONString("<a href=\"" + escapeHtml(direct) + "\">#" + escapeHtml(title) + "#</a>&nbsp;") + ")");
    }

    private static String escapeHtml(String s) {
        // A null input becomes the text "null" through String.valueOf. & is replaced first so that
        // the entities added afterwards are not escaped a second time.
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Types text at the cursor. */
    public void insertText(String text) {
        // Only & and < are replaced, which is enough to keep the text from being read as tags.
        // JSON.toJSONString then makes it a JS literal.
        exec("insertHtml(" + JSON.toJSONString(text.replace("&", "&amp;").replace("<", "&lt;")) + ")");
    }
}
