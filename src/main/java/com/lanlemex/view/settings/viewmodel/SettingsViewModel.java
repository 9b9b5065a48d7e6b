/*
 * Backs the settings screens with RxJava Flowables that do their work on the io or computation
 * scheduler and deliver results on the main thread, so UI code can subscribe and update views
 * directly. Template writes and reads go through the inherited repository. Push notification,
 * user, payment and image calls go to the four injected services. Three LiveData fields hold UI
 * state: a text, a size pair and a fingerprint status. setSize publishes only when the new pair
 * differs from the current one.
 */
package com.lanlemex.view.settings.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.api.services.FriendRepository;
import com.lanlemex.api.services.ImageRepository;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.fingerprint.auth.FingerprintStatus;
import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.userservice.UserInfo;

import java.util.List;

import javax.inject.Inject;

public class SettingsViewModel extends BaseViewModel {
    private MutableLiveData<String> text = new MutableLiveData<>();
    /**
     * Holds the last published width and height, which setSize compares against. Mutating the held
     * IntPair through its setters changes what the next comparison sees.
     */
    private MutableLiveData<IntPair> size = new MutableLiveData<>();
    private MutableLiveData<FingerprintStatus> state = new MutableLiveData<>();
    private final FriendRepository userRepository;
    private final ImageRepository imageRepository;
    private final NotificationApi templateRepository;

    private final PaymentRepository friendRepository;

    @Inject
    public SettingsViewModel(RoomDao roomDao,
                             SchedulerProvider scheduler,
                             FriendRepository userRepository,
                             PaymentRepository friendRepository,
                             NotificationApi templateRepository,
                             ImageRepository imageRepository) {
        // Only the DAO and scheduler go to the base class; the repository, scheduler and loading
        // members used below are inherited rather than set here.
        super(roomDao, scheduler);
        this.userRepository = userRepository;
        this.friendRepository = friendRepository;
        this.imageRepository = imageRepository;
        this.templateRepository = templateRepository;
    }

    /**
     * Inserts the template, then reads the stored row back using the id that insertTemplate emits.
     * That id is narrowed with intValue, so the lookup finds the row only while ids fit in an int.
     */
    public Flowable<Template> saveTemplate(Template template, boolean isNew) {
        // For a new template, each product count emission triggers one insert, and the count value
        // itself is discarded. An existing template goes straight to the insert.
        if (isNew)
            return repository.getProductCount()
                    .flatMap(value -> repository.insertTemplate(template))
                    .flatMap(value -> repository.getTemplateById(value.intValue()))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.mainThread());
        else
            return repository.insertTemplate(template)
                    .flatMap(value -> repository.getTemplateById(value.intValue()))
                    .subscribeOn(scheduler.io())
                    .observeOn(scheduler.mainThread());
    }

    public Flowable<ValueResult<Object>> loadSettings() {
        // Runs disablePushNotification on the computation scheduler and hands its ValueResult to
        // the main thread.
        return templateRepository.disablePushNotification()
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<List<Template>> loadTemplates() {
        return repository.getAllTemplates()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<List<Template>> getTemplates() {
        return loadTemplates();
    }

    /**
     * The selected template is the active one, as fetchTemplate reads it.
     */
    public Flowable<Template> loadSelectedTemplate() {
        return fetchTemplate();
    }

    public MutableLiveData<IntPair> getSize() {
        return size;
    }

    public MutableLiveData<FingerprintStatus> getState() {
        return state;
    }

    public Flowable<RetailerShopEntity> loadRetailerShop() {
        return repository.getRetailerShop()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public MutableLiveData<String> getText() {
        return text;
    }


    /**
     * Zips friend settings with registration options, pairing the nth item of each, and emits only
     * once both sources have an item. The Pair holds the user from the registration options first
     * and the image id from the friend settings second. Either side is null when its result or its
     * value is null.
     */
    public Flowable<Pair<UserInfo,Integer>> loadUserWithImageId() {
        // loading is posted true on subscription and false in doFinally, which runs on completion,
        // error or cancellation. postValue accepts calls from any thread.
        return Flowable.zip(userRepository.getFriendSettings(),friendRepository.getRegistrationOptions(),
                (friendSettings, registrationOptions)
                        -> new Pair<>(registrationOptions != null && registrationOptions.value != null? registrationOptions.value.getUser(): null
                        ,friendSettings!=null && friendSettings.value != null? friendSettings.value.getImageId() : null))
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    /**
     * Performs the same gated insert as the new-template branch of saveTemplate but emits the new
     * row id instead of the stored template.
     */
    public Flowable<Long> insertTemplate(Template template) {
        return repository.getProductCount()
                .flatMap(value -> repository.insertTemplate(template))
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<Integer> countItems(Template template) {
        // Deletes the template row by its id on the io scheduler and emits the Integer that
        // deleteById yields.
        return repository.deleteById(template.getTemplateId())
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }
    /**
     * Fetches a URL for the given image id, pool, size, ratio and resize flag, then unwraps the
     * result to its String value. A null result or null value makes map return null, which RxJava
     * 2 reports as a NullPointerException through onError rather than as an item.
     */
    public Flowable<String> uploadImage(Integer imageId, ImagePoolType imagePoolType, Integer imageWidth, Integer imageHeight, float imageRatio, boolean resizeIsAllowed) {
        return imageRepository.getImageUrl(imageId,imagePoolType,imageWidth,imageHeight,imageRatio,resizeIsAllowed)
                .map(result -> (result!=null)?((result.value!=null)?result.value:null):null)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread());
    }

    /**
     * setValue must be called on the main thread.
     */
    public void setState(FingerprintStatus state) {
        this.state.setValue(state);
    }

    /**
     * Follows the same main-thread rule as setState, and every call publishes, even with an
     * unchanged text.
     */
    public void setText(String text) {
        this.text.setValue(text);
    }

    /**
     * Compares by value, so calling setSize(100, 200) twice publishes only once. A call made while
     * the LiveData is still empty publishes.
     */
    public void setSize(int width, int height) {
        IntPair size = new IntPair(width, height);
        // only publish when the size actually changed
        if (this.size.getValue() != null && this.size.getValue().equals(size)) {
            return;
        }
        this.size.setValue(size);
    }

    /**
     * Mutable pair of ints with value equality. The same two slots read either as first and second
     * or as dialog id and colour.
     */
    public static class IntPair {
        private int first;
        private int second;

        public IntPair(int first, int second) {
            this.first = first;
            this.second = second;
        }

        public int getSecond() {
            return second;
        }

        public int getFirst() {
            return first;
        }

        /**
         * A colour event is set as (dialog id, colour), see McaSettingsActivity.
         */
        public int getDialogId() {
            return first;
        }

        public int getColor() {
            return second;
        }

        /**
         * Matches only another instance of exactly this class with both ints equal, since getClass
         * is compared.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null || getClass() != obj.getClass())
                return false;
            IntPair other = (IntPair) obj;
            if (first != other.first)
                return false;
            if (second != other.second)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Computes 31 * first + second, so (2, 3) hashes to 65; equal pairs therefore get
            // equal hashes, as equals requires.
            int result = first;
            result = 31 * result + second;
            return result;
        }

        /**
         * Changing a field while the pair is held in a hash-based collection or in the size
         * LiveData changes its equality and hash in place.
         */
        public void setSecond(int second) {
            this.second = second;
        }

        public void setFirst(int first) {
            this.first = first;
        }
    }
}
