// Stand-in for the platform SDK's share panel callback: each action of the panel, all optional.
package com.qianfanyun.base.wedgit.share;

public interface ShareActionListener {
    default void onShare() {
    }

    default void onCollectChanged(int status) {
    }

    default void onClose() {
    }

    default void onJumpPage() {
    }

    default void onSortChanged(int position) {
    }

    default void onFilterChanged(int position) {
    }

    default void onRefresh() {
    }

    default void onReverseOrder() {
    }

    default void onAddBlacklist() {
    }

    default void onRemoveBlacklist() {
    }

    default void onRemoveFans() {
    }

    default void onAddToBlacklist() {
    }

    default void onRemoveFromBlacklist() {
    }
}
