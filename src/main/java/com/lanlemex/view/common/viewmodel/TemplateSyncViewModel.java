package com.lanlemex.view.common.viewmodel;

import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.model.TemplateList;
import com.lanlemex.view.utils.TemplateLoader;

/**
 * syncTemplates chains three steps: the repository's empty-database check, the loader's default
 * TemplateList, and repository.insertTemplate; with nothing to insert it gives 0 once. It then
 * applies the io and main-thread schedulers.
 */
public abstract class TemplateSyncViewModel extends BaseViewModel {

    protected final TemplateLoader templateListProvider;

    public TemplateSyncViewModel(RoomDao repository, SchedulerProvider schedulerProvider, TemplateLoader templateListProvider) {
        super(repository, schedulerProvider);
        this.templateListProvider = templateListProvider;
    }

    public Flowable<Long> syncTemplates() {
        return repository.isDatabaseEmpty()
                .flatMap(isDatabaseEmpty -> {
                    if (!isDatabaseEmpty) {
                        return Flowable.<TemplateList>empty();
                    }
                    return templateListProvider.loadDefaultTemplates();
                })
                .flatMapIterable(TemplateList::getTemplates)
                .flatMap(repository::insertTemplate)
                .defaultIfEmpty(0L)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

}
