/*
 * Carries a delegate adapter and its sub-adapter list from the app to the forum plate module. Both
 * are stored as passed, not copied, so later changes the owner makes to the list show through
 * getAdapters.
 */
package adapterholder;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A delegate adapter together with the list of its sub-adapters, as handed from the app to the
 * forum plate module that shows them.
 */
public class DelegateAdapterHolder {
    private final RecyclerView.Adapter<?> adapter;
    private final List<?> adapters;

    public DelegateAdapterHolder(RecyclerView.Adapter<?> adapter, List<?> adapters) {
        this.adapter = adapter;
        this.adapters = adapters;
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return adapter;
    }

    public List<?> getAdapters() {
        return adapters;
    }
}
