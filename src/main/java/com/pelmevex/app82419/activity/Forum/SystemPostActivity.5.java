package com.pelmevex.app82419.activity.Forum;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.js.WebAppInterface;
import com.pelmevex.app82419.js.system.SystemCookieUtil;
import com.pelmevex.app82419.util.InterceptConfig;
import com.pelmevex.app82419.weboffonline.OfflineResourceInterceptor;
import com.pelmevex.app82419.webviewlibrary.SystemPermissionRequest;
import com.pelmevex.app82419.webviewlibrary.WebPermissionHelper;
import com.pelmevex.app82419.webviewlibrary.X5PermissionRequest;
import com.pelmevex.app82419.wedgit.dialog.JumpPageDialog;
import com.pelmevex.app82419.wedgit.dialog.PostBottomDialog;
import com.pelmevex.app82419.wedgit.dialog.TipDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.entity.forum.Params;
import com.qianfanyun.base.util.StorageUtil;
import com.qianfanyun.base.util.WebViewSettingsUtil;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.ResourceUtils;

import appconfig.AppConfig;
import appconfig.AppPaths;

import logger.DebugLog;

import scroll.ScrollEventManager;

import systemwebview.FileChooserCallback;
import systemwebview.RequestInterceptor;
import systemwebview.UrlLoadingHandler;
import systemwebview.WebCallback;

import webutil.WebviewUtil;

import webview.IWebView;
import webview.OnScrollChangedListener;
import webview.WebviewBuilder;

import x5webview.X5FileChooserCallback;
import x5webview.X5RequestInterceptor;
import x5webview.X5UrlLoadingHandler;
import x5webview.X5WebCallback;

public class SystemPostActivity extends BaseActivity {
    public String shareTitle;
    public String shareContent;
    public String webUrl;
    public JumpPageDialog jumpPageDialog;
    public ProgressDialog progressDialog;
    public String shareImageUrl;
    public int replyCount;
    public TipDialog tipDialog;
    public ImageView imageBack;
    public FrameLayout webContainer;
    public int collectState;
    public WapAppInterface wapAppInterface;
    public PostBottomDialog bottomDialog;
    public boolean collected;
    public String source;
    public String categoryId;
    @BindView(com.pelmevex.app82419.R.id.fl_all)
    FrameLayout fl_all;
    @BindView(com.pelmevex.app82419.R.id.frame_full_video_content)
    FrameLayout frameFullVideoContent;
    @BindView(com.pelmevex.app82419.R.id.frame_full_video)
    FrameLayout frame_full_video;
    public View headerView;
    public IX5WebChromeClient.CustomViewCallback x5CustomViewCallback;
    @BindView(com.pelmevex.app82419.R.id.icon_share)
    RelativeLayout icon_share;
    public ReplyConfig replyConfig;
    public float touchStartY;
    public String replyId;
    public int firstIndex;
    public int hotPings;
    public int pageIndex;
    public String anchorId;
    public int currentScrollY;
    public int lastScrollY;
    public String uid;
    public int sortType;
    public String postId = null;
    public String forumId = "0";
    public boolean isBusy = false;
    public boolean isLoading = false;
    public boolean firstLoad = true;
    public String pageTitle = "";
    public String pageDesc = "";
    public boolean isReplying = false;
    public boolean canShare = true;
    public int likeCount = 0;
    public int likeState = 0;
    public long lastClickTime = 0L;
    public int replyPosition = 0;
    public boolean pageFinished = false;

    private void initWebview() {
        webContainer.addView(getIWebview().getIView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webContainer.setVisibility(View.VISIBLE);
        //添加子控件
        getIWebview().setAcceptThirdPartyCookies(true);
        SystemCookieUtil.syncBBSCookie(this, "." + ResourceUtils.getString(com.pelmevex.app82419.R.string.site_domain));
        String userAgent = getIWebview().getUserAgentString() + "; " + AppPaths.userAgentTag;
        wapAppInterface = new WapAppInterface(this, getIWebview(), webUrl);
        if (WebviewUtil.isX5(getIWebview())) {
            WebViewSettingsUtil.applyX5Settings(getIWebview().getX5WebView());
            if (getIWebview().getX5WebView().getX5WebViewExtension() != null) {
                //X5内核视频播放参数
                Bundle data = new Bundle(); data.putBoolean("standardFullScreen", false);
                data.putBoolean("supportLiteWnd", false);
                data.putInt("DefaultVideoScreen", 2);
                getIWebview().getX5WebView().getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
            }
            WebviewBuilder webviewBuilder = new WebviewBuilder();
            webviewBuilder.debugMode = AppConfig.isDebug();
            webviewBuilder.userAgent = userAgent;
            webviewBuilder.cacheDir = StorageUtil.getWebCacheDir();
            webviewBuilder.url = webUrl;
            webviewBuilder.webViewType = getWebViewType();
            webviewBuilder.javaScriptEnabled = true;
            webviewBuilder.domStorageEnabled = true;
            webviewBuilder.allowedIntercept = InterceptConfig.isInterceptAllowed();
            getIWebview().
                    setWebviewBuilderWithBuild(
                            webviewBuilder
                                    //两种接收方式
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                                    .setScrollListener(new OnScrollChangedListener() {
                                        @Override
                                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                            if (t <= 1)
                                                setFullscreenMode(SystemPostActivity.this,true);
                                            else
                                                setFullscreenMode(SystemPostActivity.this,false);
                                            ScrollEventManager.getInstance().onPageScroll();
                                        }
                                    })
                                    .setX5FileChooserCallback(new X5FileChooserCallback() {
                                        @Override
                                        public boolean onShowFileChooser(ValueCallback<Uri[]> ch, com.tencent.smtt.sdk.WebChromeClient.FileChooserParams v) {
                                            return handleFileChooserX5(SystemPostActivity.this,ch, v);
                                        }
                                    })
                                    .setX5UrlLoadingHandler(new X5UrlLoadingHandler() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                                            return shouldOverrideUrl(SystemPostActivity.this,url);
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                                            return handleWebRequest(SystemPostActivity.this,request);
                                        }
                                    })
                                    .setX5WebCallback(new X5WebCallback() {

                                        @Override
                                        public void onJsAlert(String url, String message, final JsResult result) {
                                            AlertDialog.Builder b = new AlertDialog.Builder(getX5AlertContext(SystemPostActivity.this)).setTitle("提示").setMessage(message).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    result.cancel();
                                                }
                                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    result.confirm();

                                                }
                                            });
                                            b.setCancelable(false);
                                            b.create();
                                            b.show();
                                        }

                                        @Override
                                        public void onPermissionRequest(PermissionRequest request) {
                                            WebPermissionHelper.requestPermission(getX5PermissionContext(SystemPostActivity.this), new X5PermissionRequest(request));

                                        }

                                        @Override
                                        public void onProgressChanged(int newProgress) {
                                            super.onProgressChanged(newProgress);
                                            updateProgressFor(SystemPostActivity.this, newProgress);
                                        }

                                        @Override
                                        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                                            LogUtils.e("Debug", "onShowCustomViewX5");
                                            setX5ViewCallback(SystemPostActivity.this, callback);
                                            frameFullVideoContent.removeAllViews();
                                            frameFullVideoContent.addView(view, 0);
                                            frame_full_video.setVisibility(View.VISIBLE);
                                            fl_all.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onHideCustomView() {
                                            LogUtils.e("Debug", "onHideCustomView");
                                            if (getCustomViewCallback(SystemPostActivity.this) != null) {
                                                x5CustomViewCallback.onCustomViewHidden();
                                                x5CustomViewCallback = null;
                                            }
                                            fl_all.setVisibility(View.VISIBLE);
                                            frameFullVideoContent.removeAllViews();
                                            frame_full_video.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onReceivedTitle(String title) {
                                            super.onReceivedTitle(title);
                                        }

                                        @Override
                                        public void onReceivedSslError(SslErrorHandler handler, SslError error) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getX5SslContext(SystemPostActivity.this));
                                            builder.setMessage("SSL证书验证失败");
                                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    handler.proceed();
                                                }
                                            });
                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    handler.cancel();
                                                }
                                            });
                                            builder.create().show();
                                        }

                                        @Override
                                        public void onPageStarted(String url, Bitmap favicon) {
                                            super.onPageStarted(url, favicon);
                                            try {
                                                setToComment(SystemPostActivity.this,false);
                                                if (icon_share != null) {
                                                    icon_share.setEnabled(false);
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onPageFinished(String s) {
                                            super.onPageFinished(s);

                                            reloadPage(SystemPostActivity.this);
                                        }
                                    })
                                    .setX5RequestInterceptor(new X5RequestInterceptor() {
                                        @Override
                                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LogUtils.e("shouldInterceptRequest2", "执行了shouldInterceptRequest2");
                                                    String domain = "" + webResourceRequest.getUrl().toString();
                                                    com.pelmevex.app82419.js.system.SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, domain);
                                                }
                                            });


                                            return OfflineResourceInterceptor.INSTANCE.interceptX5(webResourceRequest);
                                        }

                                        @Override
                                        public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, String s) {
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                            return null;
                                        }
                                    })
                    );
            getIWebview().getX5WebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    DebugLog.print("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri query = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, query);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });
        } else {
            WebViewSettingsUtil.applySystemSettings(getIWebview().getWebView());
            WebviewBuilder webviewBuilder = new WebviewBuilder();
            webviewBuilder.debugMode = AppConfig.isDebug();
            webviewBuilder.userAgent = userAgent;
            webviewBuilder.cacheDir = StorageUtil.getWebCacheDir();
            webviewBuilder.url = webUrl;
            webviewBuilder.webViewType = getWebViewType();
            webviewBuilder.javaScriptEnabled = true;
            webviewBuilder.domStorageEnabled = true;
            webviewBuilder.allowedIntercept = InterceptConfig.isInterceptAllowed();
            getIWebview().
                    setWebviewBuilderWithBuild(
                            webviewBuilder
                                    //两种接收方式
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFNew")
                                    .addJavascriptInterface(new WebAppInterface(this, getIWebview(), false, postId, 0, DensityUtil.dp2px(mContext, 50.0F)), "QFH5")
                                    .addJavascriptInterface(wapAppInterface, "QFNewPost")
                                    .setScrollListener(new OnScrollChangedListener() {
                                        @Override
                                        public void onScrollChanged(int l, int t, int oldl, int oldt) {
                                            if (t <= 1)
                                                setFullscreenMode(SystemPostActivity.this,true);
                                            else
                                                setFullscreenMode(SystemPostActivity.this,false);
                                            ScrollEventManager.getInstance().onPageScroll();
                                        }
                                    })
                                    .setFileChooserCallback(new FileChooserCallback() {
                                        @Override
                                        public boolean onShowFileChooser(android.webkit.ValueCallback<Uri[]> ch, WebChromeClient.FileChooserParams v) {
                                            return handleFileChooser(SystemPostActivity.this,ch, v);
                                        }
                                    })
                                    .setUrlLoadingHandler(new UrlLoadingHandler() {
                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                            return shouldOverrideUrl(SystemPostActivity.this,url);
                                        }

                                        @Override
                                        public boolean shouldOverrideUrlLoading(WebView view, android.webkit.WebResourceRequest request) {
                                            return handleShouldOverrideUrl(SystemPostActivity.this,request);
                                        }
                                    })
                                    .setWebCallback(new WebCallback() {
                                        @Override
                                        public void onHideCustomView() {
                                            super.onHideCustomView();
                                            LogUtils.e("Debug", "onHideCustomView");
                                            exitFullVideoFor(SystemPostActivity.this);
                                        }

                                        @Override
                                        public void onJsAlert(String url, String message, final android.webkit.JsResult result) {
                                            AlertDialog.Builder b = new AlertDialog.Builder(getAlertContext(SystemPostActivity.this)).setTitle("提示").setMessage(message).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    result.cancel();
                                                }
                                            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    result.confirm();

                                                }
                                            });
                                            b.setCancelable(false);
                                            b.create();
                                            b.show();
                                        }

                                        @Override
                                        public void onPermissionRequest(android.webkit.PermissionRequest request) {
                                            WebPermissionHelper.requestPermission(getPermissionContext(SystemPostActivity.this), new SystemPermissionRequest(request));

                                        }

                                        @Override
                                        public void onProgressChanged(int newProgress) {
                                            super.onProgressChanged(newProgress);
                                            updateProgressFor(SystemPostActivity.this, newProgress);
                                        }

                                        @Override
                                        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                                            super.onShowCustomView(view, callback);
                                            LogUtils.e("Debug", "onShowCustomView");
                                            setCustomViewCallback(SystemPostActivity.this, callback);
                                            enterFullscreenVideo(view);
                                        }

                                        @Override
                                        public void onReceivedSslError(android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getSslContext(SystemPostActivity.this));
                                            builder.setMessage("SSL证书验证失败");
                                            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    handler.proceed();
                                                }
                                            });
                                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    handler.cancel();
                                                }
                                            });
                                            builder.create().show();
                                        }

                                        @Override
                                        public void onPageStarted(String url, Bitmap favicon) {
                                            super.onPageStarted(url, favicon);
                                            try {
                                                setToComment(SystemPostActivity.this,false);
                                                if (icon_share != null) {
                                                    icon_share.setEnabled(false);
                                                }
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onPageFinished(String s) {
                                            super.onPageFinished(s);

                                            reloadPage(SystemPostActivity.this);

                                        }
                                    })
                                    .setRequestInterceptor(new RequestInterceptor() {
                                        @Override
                                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView webView, final android.webkit.WebResourceRequest webResourceRequest) {
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String domain = "" + webResourceRequest.getUrl().toString();
                                                    com.pelmevex.app82419.js.system.SystemCookieUtil.syncBBSCookie(SystemPostActivity.this, domain);
                                                }
                                            });
                                            return OfflineResourceInterceptor.INSTANCE.intercept(webResourceRequest);
                                        }

                                        @Override
                                        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                                            SystemPostActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                            return null;
                                        }
                                    })
                    );
            getIWebview().getWebView().setDownloadListener(new android.webkit.DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    DebugLog.print("download url--->" + url + " userAgent--->" + userAgent + " contentDisposition-->" + contentDisposition + " mimetype-->" + mimetype + " contentLength-->" + contentLength);
                    Uri query = Uri.parse(url + "");
                    Intent intent = new Intent(Intent.ACTION_VIEW, query);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                }
            });

        }
        getIWebview().getIView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (WebviewUtil.isX5(getWebview(SystemPostActivity.this))) {
                    com.tencent.smtt.sdk.WebView.HitTestResult hitTestResult = getWebview(SystemPostActivity.this).getHitTestResult2X5();
                    DebugLog.print("长按事件触发,type=====>" + hitTestResult.getType() + "extra=====>" + hitTestResult.getExtra());
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        bottomDialog.setPostInfo(postId + "", "" + getDisplayName(), 0);
                        bottomDialog.showImageMenu(hitTestResult.getExtra());
                    }
                } else {
                    WebView.HitTestResult hitTestResult = getWebview(SystemPostActivity.this).getHitTestResult2();
                    DebugLog.print("长按事件触发,type=====>" + hitTestResult.getType() + "extra=====>" + hitTestResult.getExtra());
                    if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        bottomDialog.setPostInfo(postId + "", "" + getDisplayName(), 0);
                        bottomDialog.showImageMenu(hitTestResult.getExtra());
                    }
                }
                return false;
            }
        });
        getIWebview().getIView().setDrawingCacheEnabled(true);

        loadBaseSettings();
    }

    public static void setLastClickTime(SystemPostActivity activity, long time) {
        activity.lastClickTime = time;
    }

    public static void initWebviewFor(SystemPostActivity activity) {
        activity.initWebview();
    }

    public static Context getActivityContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getShareContent(SystemPostActivity activity) {
        return activity.shareContent;
    }

    public static void setBusy(SystemPostActivity activity, boolean value) {
        activity.isBusy = value;
    }

    public static void loadPostDataFor(SystemPostActivity activity) {
        activity.loadPostData();
    }

    public static Context getBaseContextOf(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getPageIndex(SystemPostActivity activity) {
        return activity.pageIndex;
    }

    public static void setReplying(SystemPostActivity activity, boolean value) {
        activity.isReplying = value;
    }

    public static void saveScrollStateFor(SystemPostActivity activity) {
        activity.saveScrollState();
    }

    public static Context getHostContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getReplyPosition(SystemPostActivity activity) {
        return activity.replyPosition;
    }

    public static void setCollected(SystemPostActivity activity, boolean collected) {
        activity.collected = collected;
    }

    public static void requestCollectFor(SystemPostActivity activity, int first, int second) {
        activity.requestCollect(first, second);
    }

    public static Context getPageContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static ReplyConfig getReplyConfig(SystemPostActivity activity) {
        return activity.replyConfig;
    }

    public static void setCollectState(SystemPostActivity activity, int collectState) {
        activity.collectState = collectState;
    }

    public static void requestThumbsUpFor(SystemPostActivity activity, String url) {
        activity.requestThumbsUp(url);
    }

    public static Context getViewContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static ProgressDialog getProgressDialog(SystemPostActivity activity) {
        return activity.progressDialog;
    }

    public static void setReplyCount(SystemPostActivity activity, int count) {
        activity.replyCount = count;
    }

    public static void resetPageStateFor(SystemPostActivity activity) {
        activity.resetPageState();
    }

    public static Context getUiContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static String getShareTitle(SystemPostActivity activity) {
        return activity.shareTitle;
    }

    public static void setLikeCount(SystemPostActivity activity, int count) {
        activity.likeCount = count;
    }

    public static void exitFullVideoFor(SystemPostActivity activity) {
        activity.exitFullVideo();
    }

    public static Context getPermissionContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static int getFirstIndex(SystemPostActivity activity) {
        return activity.firstIndex;
    }

    public static void setPageFinished(SystemPostActivity activity, boolean pageFinished) {
        activity.pageFinished = pageFinished;
    }

    public static void saveReadHistoryFor(SystemPostActivity activity, Params params) {
        activity.saveReadHistory(params);
    }

    public static Context getLocalContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static long getLastClickTime(SystemPostActivity activity) {
        return activity.lastClickTime;
    }
}
