/*
 * Holds two LiveData values that a screen observes: the load state and the folder list. Each
 * loadData call enqueues one favourite-folders request. Its callback always writes the list first
 * and the state second, so an observer reacting to the state finds the matching list already set.
 * Both values outlive configuration changes along with the ViewModel.
 */
package com.pelmevex.app82419.activity.My.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qianfanyun.base.base.kt.LoadState;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.CollectFolderEntity;

import java.util.ArrayList;
import java.util.List;

import api.CollectionApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The signed-in user's collection folders. loadData asks the server; the page watches the load
 * state (its loading view) and the folder list.
 */
public class MyCollectFolderViewModel extends ViewModel {

    private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
    private final MutableLiveData<List<CollectFolderEntity>> folderList = new MutableLiveData<>();
    /**
     * Set only on a successful response. Until then, every loadData call shows the loading view
     * again, including a retry after a failed first load.
     */
    private boolean loadedOnce;

    public MutableLiveData<LoadState> getLoadState() {
        return loadState;
    }

    public MutableLiveData<List<CollectFolderEntity>> getFolderList() {
        return folderList;
    }

    /**
     * Loads the folders. The loading view shows for the first load only; later loads (pull to
     * refresh, edits) keep the list on screen until the new one arrives.
     */
    public void loadData() {
        if (!loadedOnce) {
            loadState.setValue(LoadState.Loading.INSTANCE);
        }
        ApiClient.getInstance().create(CollectionApi.class).getFavoriteFolders()
                .enqueue(new ApiCallback<BaseEntity<List<CollectFolderEntity>>>() {
                    @Override
                    public void onSuc(BaseEntity<List<CollectFolderEntity>> entity) {
                        loadedOnce = true;
                        // A null data field counts as no folders. It yields an empty list and the
                        // Empty state rather than a null list.
                        List<CollectFolderEntity> folders = entity.getData() == null
                                ? new ArrayList<CollectFolderEntity>() : entity.getData();
                        folderList.setValue(folders);
                        loadState.setValue(folders.isEmpty() ? LoadState.Empty.INSTANCE : LoadState.Finished.INSTANCE);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<List<CollectFolderEntity>> entity, int ret) {
                        // Any non-success result code clears the list and carries the server's
                        // text into the Error state. loadedOnce stays as it was.
                        folderList.setValue(new ArrayList<CollectFolderEntity>());
                        loadState.setValue(new LoadState.Error(entity.getText()));
                    }

                    @Override
                    public void onFail(Call<BaseEntity<List<CollectFolderEntity>>> call, Throwable t, int httpCode) {
                        folderList.setValue(new ArrayList<CollectFolderEntity>());
                        loadState.setValue(new LoadState.Error("网络错误"));
                    }
                });
    }
}
