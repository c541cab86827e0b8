// Stand-in for the platform SDK's upload token provider: the storage service is not reached here, so a token for the space, place and kinds is made at once.
package com.qianfan.qfim.qiniu.uploadtoken;

public final class QiNiuTokenProvider {

    private QiNiuTokenProvider() {
    }

    /** Gets the token. */
    public interface TokenCallback {
        void onToken(QiNiuTokenEntity entity);
    }

    /** Told that no token could be had. */
    public interface FailCallback {
        void onFail();
    }

    public static void requestToken(SpaceType space, Position position, TokenMineType[] types, TokenCallback callback, FailCallback fail) {
        QiNiuTokenEntity entity = new QiNiuTokenEntity();
        StringBuilder token = new StringBuilder(space.name().toLowerCase()).append(':').append(position.name().toLowerCase());
        for (TokenMineType type : types) {
            token.append(':').append(type.name().toLowerCase());
        }
        entity.setToken(token.toString());
        callback.onToken(entity);
    }

    /** Same as requestToken. */
    public static void requestUploadToken(SpaceType space, Position position, TokenMineType[] types, TokenCallback callback, FailCallback fail) {
        requestToken(space, position, types, callback, fail);
    }
}
