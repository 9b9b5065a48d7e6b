/*
 * View model for finding, choosing and storing a retailer shop: it queries the ShopsApi, writes
 * results through the RoomDao repository, and schedules work off the ui thread with results
 * delivered on it. Every shop lookup goes through fetchShop, which first resolves countries for a
 * keyword and records the first country's alpha-2 code in countryCodeData, then asks for shops
 * near the given coordinates. saveShop later copies that code into preferences, so a lookup should
 * come before a save.
 */
package com.lanlemex.view.mainscreen.retailershop;

import android.annotation.SuppressLint;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.api.services.FriendRepository;
import com.lanlemex.api.services.ImageRepository;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.model.local.db.room.entities.ShopLink;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.common.errors.ErrorLogger;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.retailerservice.Metatags;
import com.dratarel.wsmodule.models.retailerservice.ShopGroups;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class ShopViewModel extends BaseViewModel {

    private final PaymentRepository userSettings;
    private final FriendRepository shopRepository;
    private final RetailerVisitApi offerRepository;
    private final ShopsApi retailerRepository;
    private final ImageRepository imageRepository;
    private final NotificationApi registrationRepository;
    private final ReactiveLocationProvider locationClient;
    /**
     * This field is public so the members injector can assign it after construction; saveShop uses
     * it inside its stream, so it must be set before that stream emits.
     */
    @Inject
    public AppPreferences sessionManager;
    /**
     * setShopState skips an update when this already holds the same instance, so observers are not
     * notified twice for one state.
     */
    private MutableLiveData<ItemModel> shopState = new MutableLiveData<>();
    private MutableLiveData<Integer> imageIdData = new MutableLiveData<>();
    /**
     * fetchShop writes this with postValue on a background thread, and saveShop reads it with
     * getValue. The posted value only becomes visible once the main thread processes the post.
     */
    private MutableLiveData<String> countryCodeData = new MutableLiveData<>();

    @Inject
    public ShopViewModel(RoomDao dataManager,
                  SchedulerProvider schedulerProvider,
                  PaymentRepository userSettings,
                  FriendRepository shopRepository,
                  RetailerVisitApi offerRepository,
                  ShopsApi retailerRepository,
                  ImageRepository imageRepository,
                  NotificationApi registrationRepository,
                  ReactiveLocationProvider locationClient) {
        super(dataManager, schedulerProvider);
        this.userSettings = userSettings;
        this.shopRepository = shopRepository;
        this.offerRepository = offerRepository;
        this.retailerRepository = retailerRepository;
        this.imageRepository = imageRepository;
        this.registrationRepository = registrationRepository;
        this.locationClient = locationClient;
    }

    /**
     * Looks up a shop near fixed coordinates, turns each of its capability entries into a
     * ShopLink, and inserts that list. The subscription is fire-and-forget, and errors go to an
     * ErrorLogger tagged with this class name.
     */
    public void searchShop(final String shopKeyword) {
        Coordinate coordinates = new Coordinate();
        // new BigDecimal(double) keeps the exact binary value of the double, so the coordinate
        // carries more digits than the literal shows.
        coordinates.setLatitude(new BigDecimal(55.1028098));
        coordinates.setLongitude(new BigDecimal(-116.00718549999999));

        fetchShop(shopKeyword, coordinates)
                .flatMap(retailerShopEntity -> {
                    List<ShopLink> products = new ArrayList<>();
                    // A null capability list leaves products empty, and the empty list is still
                    // passed to insertProducts.
                    if (retailerShopEntity != null && retailerShopEntity.getCapabilities() != null) {
                        for (com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink capsMapEntry : retailerShopEntity.getCapabilities()) {
                            ShopLink product = ShopLink.fromRetailerShop(capsMapEntry);
                            if (product != null) {
                                products.add(product);
                            }
                        }
                    }
                    // The insert switches to the db scheduler inside the flatMap, while the outer
                    // lookup runs on io.
                    return repository.insertProducts(products).subscribeOn(schedulerProvider.db()).observeOn(schedulerProvider.ui());
                }).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new CallbackSubscriber(new ErrorLogger(ShopViewModel.class.getSimpleName())));
    }

    /**
     * The identity map leaves each entity unchanged; the read runs on the db scheduler and emits
     * on ui.
     */
    public Flowable<RetailerShopEntity> loadSavedShop() {
        return repository.getRetailerShop().map(ShopEntityPassthrough.INSTANCE)
                .subscribeOn(schedulerProvider.db())
                .observeOn(schedulerProvider.ui());
    }

    public MutableLiveData<ItemModel> getShopState() {
        return shopState;
    }

    /**
     * zip pairs one emission from each source, so a pair appears only after both have emitted, and
     * the stream ends when the shorter source ends.
     */
    public Flowable<Pair<String, Integer>> loadUserProfile() {
        return Flowable.zip(shopRepository.getFriendSettings(),
                userSettings.getRegistrationOptions(),
                (outputFriendSettings, registrationOptions) -> {
                    // The first name is upper-cased with the default locale. A null at any step of
                    // the chain gives a null name instead of throwing.
                    final String userName = registrationOptions != null && registrationOptions.value != null &&
                            registrationOptions.value.getUser() != null && registrationOptions.value.getUser().getFirstName() != null ?
                            registrationOptions.value.getUser().getFirstName().toUpperCase() : null;
                    Integer imageId = (outputFriendSettings != null && outputFriendSettings.value != null)
                            ? outputFriendSettings.value.getImageId() : null;
                    return new Pair<>(userName, imageId);
                })
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .doOnSubscribe((Consumer<org.reactivestreams.Subscription>) s -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    public MutableLiveData<Integer> getImageIdData() {
        return imageIdData;
    }

    public Flowable<ValueResult<Object>> loadOffers() {
        return offerRepository.clearVisits()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    /**
     * Re-queries the stored shop by its id, passing the entity's notes and capacity. It then
     * writes the first match back with the same mapper flags that fetchShop uses. The call is
     * fire-and-forget.
     */
    public void selectShop() {
        repository.getRetailerShop()
                .flatMap(entity -> {
                    if (entity != null) {
                        RetailerShopIds ids = new RetailerShopIds();
                        ids.add(entity.getShopId());
                        return retailerRepository.findRetailerShopsById(entity.getNotes(), entity.getCapacity(), ids);
                    }
                    return null;
                }).flatMap(result -> {
                    // Only the first element of a non-empty result is saved; a null or empty
                    // result completes without a write.
                    if (result != null && result.value != null && !result.value.isEmpty()) {
                        return repository.insertRetailerShop(RetailerShopMapper.toEntity(result.value.get(0), true, false));
                    }
                    return Flowable.empty();
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribeWith(new CallbackSubscriber());
    }

    /**
     * Runs the same lookup as loadNearbyShop, but at fixed coordinates instead of the device
     * location, and it does not touch the loading flag.
     */
    public Flowable<RetailerShopEntity> loadDefaultShop(final String shopKeyword) {
        Coordinate coordinates = new Coordinate();
        coordinates.setLatitude(new BigDecimal(-26.2058497));
        coordinates.setLongitude(new BigDecimal(28.031684));
        return fetchShop(shopKeyword, coordinates)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    /**
     * The lint permission check is suppressed, so the app must already hold location permission
     * when a subscriber attaches.
     */
    @SuppressLint("MissingPermission")
    public Flowable<RetailerShopEntity> loadNearbyShop(final String shopKeyword) {
        // The location Observable is converted with BUFFER backpressure so it can be flatMapped
        // into the Flowable lookup.
        return locationClient.getLastKnownLocation()
                .toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
                .flatMap(location -> {
                    Coordinate coordinates = new Coordinate();
                    coordinates.setLongitude(new BigDecimal(location.getLongitude()));
                    coordinates.setLatitude(new BigDecimal(location.getLatitude()));
                    return fetchShop(shopKeyword, coordinates);
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe((Consumer<org.reactivestreams.Subscription>) s -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    public Flowable<int[]> loadShopIds() {
        return repository.getAllIds().subscribeOn(schedulerProvider.db())
                .observeOn(schedulerProvider.ui());
    }

    public Flowable<List<ShopLink>> loadShopsOfTypes(ShopLink.LinkType2... types) {
        return repository.findProductsByType(types)
                .subscribeOn(schedulerProvider.db())
                .observeOn(schedulerProvider.ui());
    }

    public Flowable<String> loadStringByType(ShopLink.LinkType2 type) {
        return repository.getValueByKey(type)
                .subscribeOn(schedulerProvider.db())
                .observeOn(schedulerProvider.ui());
    }

    /**
     * Every step that finds nothing returns Flowable.empty, so a keyword with no countries, or
     * coordinates with no shops, completes without emitting instead of failing. All returned
     * countries are sent, transformed, with empty Metatags and ShopGroups and the values 1 and 0.
     */
    private Flowable<RetailerShopEntity> fetchShop(final String shopKeyword, final Coordinate coordinates) {
        return retailerRepository.getSubscribedOfferFinderCountries(shopKeyword)
                .flatMap(result -> {
                    if (result != null) {
                        // The update level is recorded before the value is checked, so it is set
                        // even when no countries come back.
                        setUpdateLevel(result.updateLevel);
                        if (result.value != null && result.value.size() > 0) {
                            // Only the first country's code is kept even when several are
                            // returned. It is posted rather than set because this code runs off
                            // the main thread.
                            countryCodeData.postValue(result.value.get(0).getCountryAlpha2());
                            return retailerRepository.findRetailerShopsByCoordinate(result.value.transform(),
                                    coordinates, new Metatags(), new ShopGroups(), 1, 0);
                        }
                    }
                    return Flowable.empty();
                }).flatMap(result -> {
                    if (result != null && result.value != null && result.value.size() > 0) {
                        return Flowable.just(RetailerShopMapper.toEntity(result.value.get(0), true, false));
                    }
                    return Flowable.empty();
                });
    }

    @VisibleForTesting
    void setSessionManager(AppPreferences sessionManager) {
        this.sessionManager = sessionManager;
    }

    /**
     * First clears STORE_SET and COUNTRY_ALPHA, then marks the caller's entity active and online
     * and inserts it. The flags are set again only when the insert returns a non-negative id, so a
     * negative result leaves them cleared. The id emitted by getMinId only triggers this chain and
     * is otherwise ignored.
     */
    public Flowable<Long> saveShop(RetailerShopEntity shopEntity) {
        return repository.getMinId()
                .flatMap(id -> {
                    sessionManager.setBooleanPreference(AppPreferences.PreferenceKey.STORE_SET, false);
                    sessionManager.setStringPreference(AppPreferences.PreferenceKey.COUNTRY_ALPHA, null);
                    shopEntity.setActive(true);
                    shopEntity.setOnline(true);
                    return repository.insertRetailerShop(shopEntity);
                }).map(onSaveShop -> {
                    // For example, an insert returning 5 sets STORE_SET to true and copies the
                    // country code, while a return of -1 leaves both cleared.
                    if (onSaveShop >= 0) {
                        sessionManager.setBooleanPreference(AppPreferences.PreferenceKey.STORE_SET, true);
                        // Stores whatever countryCodeData currently holds, which is null if no
                        // lookup has run yet.
                        sessionManager.setStringPreference(AppPreferences.PreferenceKey.COUNTRY_ALPHA, countryCodeData.getValue());
                    }
                    return onSaveShop;
                }).subscribeOn(schedulerProvider.db())
                .observeOn(schedulerProvider.ui());
    }

    public Flowable<String> loadImageUrl(Integer imageId, ImagePoolType imagePoolType,
                                  Integer imageWidth, Integer imageHeight,
                                  float zoom, boolean scaleUp) {
        return imageRepository.getImageUrl(imageId, imagePoolType, imageWidth, imageHeight, zoom, scaleUp)
                .map(result -> result != null ? result.value : null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    public Flowable<ValueResult<Object>> loadLinkedAccount(String fkey) {
        return registrationRepository.enablePushNotification(fkey)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    public void setShopState(ItemModel state) {
        // The check compares references, so an equal but distinct instance still triggers
        // setValue; setValue must be called on the main thread.
        if (shopState.getValue() != null && shopState.getValue() == state)
            return;
        shopState.setValue(state);
    }

    public void setImageId(Integer imageId) {
        // Uses setValue, so this must be called on the main thread, unlike the postValue calls
        // elsewhere.
        imageIdData.setValue(imageId);
    }
}
