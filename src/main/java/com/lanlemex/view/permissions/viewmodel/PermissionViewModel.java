package com.lanlemex.view.permissions.viewmodel;

import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.view.common.viewmodel.TemplateSyncViewModel;
import com.lanlemex.view.utils.TemplateLoader;

import javax.inject.Inject;

/**
 * Adds no behaviour of its own; all template syncing comes from TemplateSyncViewModel.
 */
public class PermissionViewModel extends TemplateSyncViewModel {

    @Inject
    public PermissionViewModel(RoomDao roomDao, SchedulerProvider schedulerProvider, TemplateLoader templateLoader) {
        super(roomDao, schedulerProvider, templateLoader);
    }

    /**
     * The active template, as the permission screens bind it.
     */
    public Flowable<Template> getTemplate() {
        return fetchTemplate();
    }

}
