// Part of the stand-in for the app's backend server: the endpoints of one area, answered from the request and the store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A post's detail page: the post (table "threads", shared with ForumEndpoints: tid, fid, title, content,
 * authorid, author, and the isping, pingnum, isfavor kept here), its replies (table "thread_reply": tid,
 * pid, quote_pid, content), like, collect, reply and the anonymous-reply check; and the like of a short
 * post (table "sides": id, is_liked, like_num), which a tap toggles.
 */
final class PostEndpoints {

    /** Replies shown on one page of a post. */
    static final int REPLIES_PER_PAGE = 20;

    private PostEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("forum/thread-detail", (b, r) -> detail(b, thread(b, r.params.getIntValue("tid")), Math.max(1, r.params.getIntValue("page"))));
        s.route("forum/ping-thread", (b, r) -> {
            JSONObject thread = thread(b, r.params.getIntValue("tid"));
            int like = r.params.getIntValue("type") == 1 ? 1 : 0;
            if (thread.getIntValue("isping") != like) {
                thread.put("isping", like);
                thread.put("pingnum", thread.getIntValue("pingnum") + (like == 1 ? 1 : -1));
            }
            return new JSONObject();
        });
        s.route("side/like", (b, r) -> {
            JSONObject side = MyEndpoints.find(b.table("sides"), "id", r.params.getString("id"));
            if (side == null) {
                throw new BackendServer.Refusal(404, "动态不存在或已被删除");
            }
            int like = side.getIntValue("is_liked") == 1 ? 0 : 1;
            side.put("is_liked", like);
            side.put("like_num", side.getIntValue("like_num") + (like == 1 ? 1 : -1));
            return null;
        });
        s.route("forum/collect-thread", (b, r) -> {
            JSONObject thread = thread(b, r.params.getIntValue("tid"));
            thread.put("isfavor", r.params.getIntValue("is_favorite") == 1 ? 1 : 0);
            JSONObject answer = new JSONObject();
            answer.put("favorite", thread.getIntValue("isfavor"));
            return answer;
        });
        s.route("forum/check-anonymous", (b, r) -> {
            JSONObject thread = thread(b, r.params.getIntValue("tid"));
            JSONObject answer = new JSONObject();
            answer.put("anonymous", thread.getIntValue("allow_anonymous"));
            answer.put("select_anonymous_btn", 0);
            return answer;
        });
        s.route("forum/reply-thread", (b, r) -> {
            JSONObject thread = thread(b, r.params.getIntValue("tid"));
            String content = r.params.getString("content");
            if (content == null || content.trim().isEmpty()) {
                throw new BackendServer.Refusal(1, "回复内容不能为空");
            }
            List<JSONObject> replies = b.table("thread_reply");
            JSONObject reply = new JSONObject();
            reply.put("tid", thread.getIntValue("tid"));
            reply.put("pid", replies.size() + 1);
            reply.put("quote_pid", r.params.getIntValue("reply_id"));
            reply.put("content", content);
            replies.add(reply);
            JSONObject answer = new JSONObject();
            answer.put("pid", reply.getIntValue("pid"));
            answer.put("replyContent", content);
            answer.put("reply_username", reply.getIntValue("quote_pid") == 0 ? thread.getString("author") : null);
            return answer;
        });
    }

    /** The stored post of this tid; an unknown or deleted one is refused. */
    static JSONObject thread(BackendServer b, int tid) {
        synchronized (b.table("threads")) {
            for (JSONObject thread : b.table("threads")) {
                if (thread.getIntValue("tid") == tid) {
                    return thread;
                }
            }
        }
        throw new BackendServer.Refusal(404, "帖子不存在或已被删除");
    }

    static List<JSONObject> replies(BackendServer b, int tid) {
        List<JSONObject> replies = new ArrayList<>();
        synchronized (b.table("thread_reply")) {
            for (JSONObject reply : b.table("thread_reply")) {
                if (reply.getIntValue("tid") == tid) {
                    replies.add(reply);
                }
            }
        }
        return replies;
    }

    /** One page of the post: its html (title, content, the page's replies) and the params of the native views. */
    static JSONObject detail(BackendServer b, JSONObject thread, int page) {
        int tid = thread.getIntValue("tid");
        List<JSONObject> replies = replies(b, tid);
        StringBuilder html = new StringBuilder("<html><body><h1>").append(Objects.toString(thread.getString("title"), ""))
                .append("</h1><div class=\"content\">").append(Objects.toString(thread.getString("content"), "")).append("</div>");
        int from = (page - 1) * REPLIES_PER_PAGE;
        for (int i = from; i < Math.min(replies.size(), from + REPLIES_PER_PAGE); i++) {
            JSONObject reply = replies.get(i);
            html.append("<div class=\"reply\" data-pid=\"").append(reply.getIntValue("pid")).append("\">")
                    .append(reply.getString("content")).append("</div>");
        }
        html.append("</body></html>");

        JSONObject params = new JSONObject();
        params.put("tid", tid);
        params.put("fid", thread.getIntValue("fid"));
        params.put("touid", thread.getIntValue("authorid"));
        params.put("author", thread.getString("author"));
        params.put("threadTitle", thread.getString("title"));
        params.put("shareTitle", thread.getString("title"));
        params.put("sharecontent", thread.getString("content"));
        params.put("sharelink", b.url() + "wap-view/forum/thread?tid=" + tid);
        params.put("isping", thread.getIntValue("isping"));
        params.put("pingnum", thread.getIntValue("pingnum"));
        params.put("isfavor", thread.getIntValue("isfavor"));
        params.put("replies", replies.size());
        params.put("totalReplies", replies.size());
        params.put("totalpages", Math.max(1, (replies.size() + REPLIES_PER_PAGE - 1) / REPLIES_PER_PAGE));
        params.put("ifcheck", 1);
        params.put("allow_like", 1);
        params.put("allow_reply", 1);
        JSONObject data = new JSONObject();
        data.put("data", html.toString());
        data.put("params", params);
        return data;
    }
}
