/*
 * Base for screen ViewModels. It holds the Room DAO, the scheduler provider, a loading flag and an
 * update level held as LiveData. It also offers the active-template stream, queried on the io
 * scheduler and delivered on the main thread. Subclasses reach the DAO and schedulers through the
 * protected fields set in the constructor.
 */
package com.lanlemex.view.common.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.Template;
import com.dratarel.wsmodule.models.UpdateLevel;

public abstract class BaseViewModel extends ViewModel {

    protected final RoomDao repository;

    protected final SchedulerProvider scheduler;

    /**
     * The same schedulers as {@link #scheduler}, under the name subclasses such as LoginViewModel use.
     */
    protected final SchedulerProvider schedulerProvider;

    /**
     * setLoading writes with setValue, so it must be called on the main thread. The update level
     * is written with postValue instead.
     */
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();

    protected MutableLiveData<UpdateLevel> updateLevel = new MutableLiveData<>();

    public BaseViewModel(RoomDao repository, SchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.scheduler = schedulerProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public void setLoading(Boolean isLoading) {
        loading.setValue(isLoading);
    }

    public MutableLiveData<UpdateLevel> getUpdateLevel() {
        return updateLevel;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void setUpdateLevel(UpdateLevel level) {
        // Reference comparison against the value already applied. A level posted but not yet
        // delivered is not seen here, so only a repeat of the delivered level is skipped.
        if (updateLevel.getValue() == level) {
            return;
        }
        // postValue may be called from any thread; observers receive the level later on the main
        // thread.
        updateLevel.postValue(level);
    }

    /**
     * Subscribing on io keeps the DAO query off the main thread. Observing on mainThread lets
     * subscribers touch views directly.
     */
    public Flowable<Template> fetchTemplate() {
        return repository.getActiveTemplate()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    /**
     * fetchTemplate, under the name the permission, offer and store screens call.
     */
    public Flowable<Template> getTemplate() {
        return fetchTemplate();
    }

}
