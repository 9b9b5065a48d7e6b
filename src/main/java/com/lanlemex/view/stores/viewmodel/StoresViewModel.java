/*
 * Holds the store search state behind the store screens and loads shops page by page. A search can
 * be nearby (device location), at a given location, or by country text. Each search first asks for
 * the subscribed countries of the requested country code. It publishes the first match's code,
 * then queries shops by coordinate or by zip/place. Every result is appended to the one shared
 * shops list, and that same list is emitted. A new search clears the list and resets page, while
 * loadNextPage reuses the saved coordinate or search text, country code and page. saveDefaultShop
 * inserts the chosen shop locally, updates preferences and posts it on the event bus.
 */
package com.lanlemex.view.stores.viewmodel;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.service.holders.RetailerShopHolder;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.stores.model.StoreItem;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public class StoresViewModel extends BaseViewModel {
    /**
     * Page size, used both as the request limit and for the offset step: offset = page * 25.
     */
    public static final int STORES_PAGE_SIZE = 25;
    private final ReactiveLocationProvider locationClient;
    private final ShopsApi repository;
    private final RoomDao localRepository;
    @Inject
    public AppPreferences preferences;
    /**
     * Index of the last page requested. The next offset is page * STORES_PAGE_SIZE.
     */
    private int page = 0;
    private String searchText;
    private String countryCode;
    /**
     * Set by the nearby and at-location searches and cleared by the country search. loadNextPage
     * uses it to pick coordinate paging over text paging.
     */
    private Coordinate coordinate;
    /**
     * The country code from the most recent subscribed-countries answer. saveDefaultShop saves it
     * as the preferred country.
     */
    private MutableLiveData<String> countryAlpha2 = new MutableLiveData<>();
    /**
     * Accumulates results across pages. toStoreList adds to it and returns it, so every emission
     * is this same list.
     */
    private List<StoreItem> shops = new ArrayList<>();
    /**
     * A saved list scroll position. It is reset whenever a new search starts.
     */
    private Parcelable listState;

    @Inject
    public StoresViewModel(
            RoomDao repository,
            SchedulerProvider navigator,
            ShopsApi repository2,
            ReactiveLocationProvider locationClient) {
        // The RoomDao goes both to the base class and to localRepository. The ShopsApi becomes
        // repository.
        super(repository, navigator);
        this.locationClient = locationClient;
        this.repository = repository2;
        this.localRepository = repository;
    }

    @NonNull
    private Function<ValueResult<RetailerShops>, List<StoreItem>> toStoreList() {
        // Converts each shop in the result and appends it to shops. A null result or null value
        // leaves the list unchanged but still emits it.
        return shopResult -> {
            if (shopResult != null && shopResult.value != null) {
                for (RetailerShop shop : shopResult.value) {
                    shops.add(StoreItem.from(shop));
                }
            }

            return shops;
        };
    }

    @VisibleForTesting
    void setPreferences(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(allOf = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public Flowable<Location> getCurrentLocation() {
        // A one-element array so the callbacks can record whether any location arrived.
        final Location[] locationContainer = new Location[]{null};
        return Flowable.create(
                e -> locationClient.getLastKnownLocation()
                        .subscribe(
                                location -> {
                                    locationContainer[0] = location;
                                    e.onNext(location);
                                    // Only the first location is forwarded, and the stream then
                                    // completes.
                                    e.onComplete();
                                },
                                e::onError,
                                () -> {
                                    // The last-known-location source finished without emitting, so
                                    // the stream fails instead of completing empty.
                                    if (locationContainer[0] == null) {
                                        e.onError(new Throwable("Location could not found."));
                                    }
                                }
                        ),
                BackpressureStrategy.BUFFER
        );
    }

    public List<StoreItem> getShops() {
        return shops;
    }

    public Parcelable getListState() {
        return listState;
    }

    public Flowable<List<StoreItem>> loadNextPage() {
        // page is pre-incremented only when not loading. A full previous page is required: after
        // 25 shops with page 0, ++page gives 1 and 25 >= 25 holds, so the offset is 25. With 20
        // shops the check fails and an empty list is returned.
        if (!loading.getValue() && shops.size() >= (++page * STORES_PAGE_SIZE)) {
            if (coordinate != null) {
                return fetchShopsNear(countryCode, coordinate, STORES_PAGE_SIZE, page * STORES_PAGE_SIZE)
                        .map(toStoreList())
                        .doOnError(t -> page--)
                        .subscribeOn(scheduler.computation())
                        .observeOn(scheduler.mainThread())
                        .doOnSubscribe(d -> loading.setValue(true))
                        .doFinally(() -> loading.setValue(false));
            } else if (searchText != null) {
                return fetchShopsInCountry(countryCode, searchText, STORES_PAGE_SIZE, page * STORES_PAGE_SIZE)
                        .map(toStoreList())
                        .doOnError(t -> page--)
                        .subscribeOn(scheduler.computation())
                        .observeOn(scheduler.mainThread())
                        .doOnSubscribe(d -> loading.setValue(true))
                        .doFinally(() -> loading.setValue(false));
            }
        }
        // Returned when loading, when the last page was short, or when no search state exists. It
        // emits one empty list.
        return Flowable.just(new ArrayList<>(0));
    }

    public Flowable<List<StoreItem>> searchByCountry(String countryAlpha2, String query) {
        // Clearing coordinate makes loadNextPage follow the search-text branch.
        coordinate = null;
        shops.clear();
        listState = null;
        countryCode = countryAlpha2;
        searchText = query;
        page = 0;

        return fetchShopsInCountry(countryAlpha2, query, STORES_PAGE_SIZE, 0)
                .map(toStoreList())
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    public LatLngBounds getBounds() {
        double minLat = Double.MAX_VALUE;
        double maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE;
        double maxLng = -Double.MAX_VALUE;

        // Scans every accumulated shop for the lowest and highest latitude and longitude.
        for (StoreItem item : shops) {
            double latitude = item.getRetailerShop().getCoordinate().getLatitude().doubleValue();
            double longitude = item.getRetailerShop().getCoordinate().getLongitude().doubleValue();

            if (latitude > maxLat) {
                maxLat = latitude;
            }
            if (latitude < minLat) {
                minLat = latitude;
            }
            if (longitude > maxLng) {
                maxLng = longitude;
            }
            if (longitude < minLng) {
                minLng = longitude;
            }
        }

        // When the extremes are ordered they are swapped, so the min variables hold the north-east corner.
        if (!(maxLat < minLat)) {
            // With an empty list the extremes keep their initial sentinels, maxLat < minLat holds,
            // and no swap happens.
            double temp = minLat;
            minLat = maxLat;
            maxLat = temp;
        }

        if (!(maxLng < minLng)) {
            double temp = minLng;
            minLng = maxLng;
            maxLng = temp;
        }

        LatLng northEast = new LatLng(minLat, minLng);
        LatLng southWest = new LatLng(maxLat, maxLng);

        // Example: latitudes 48 and 52 become minLat 52 and maxLat 48 after the swap, so southWest
        // has latitude 48 and northEast has latitude 52.
        return new LatLngBounds(southWest, northEast);
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(allOf = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    public Flowable<List<StoreItem>> searchNearby(String countryAlpha2) {
        // Clearing searchText and later setting coordinate makes loadNextPage follow the
        // coordinate branch.
        searchText = null;
        shops.clear();
        listState = null;
        return getCurrentLocation()
                .flatMap(location -> {
                    coordinate = new Coordinate();
                    coordinate.setLongitude(BigDecimal.valueOf(location.getLongitude()));
                    coordinate.setLatitude(BigDecimal.valueOf(location.getLatitude()));
                    countryCode = countryAlpha2;
                    page = 0;
                    return fetchShopsNear(countryAlpha2, coordinate, STORES_PAGE_SIZE, 0).map(toStoreList());
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    public Flowable<List<StoreItem>> searchAtLocation(String countryAlpha2, Location location) {
        searchText = null;
        shops.clear();
        listState = null;
        // Works like searchNearby, but with a location given by the caller instead of the
        // device's.
        coordinate = new Coordinate();
        coordinate.setLongitude(BigDecimal.valueOf(location.getLongitude()));
        coordinate.setLatitude(BigDecimal.valueOf(location.getLatitude()));
        countryCode = countryAlpha2;
        page = 0;

        return fetchShopsNear(countryAlpha2, coordinate, STORES_PAGE_SIZE, 0)
                .map(toStoreList())
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    private Flowable<ValueResult<RetailerShops>> fetchShopsNear(String countryCode, Coordinate coordinate, int limit, int offset) {
        // The requested code is first resolved against the subscribed countries. If there are
        // none, the search is skipped and an empty RetailerShops result is emitted instead.
        return repository.getSubscribedOfferFinderCountries(countryCode).flatMap(countries -> {
            if (countries != null && countries.value != null && countries.value.size() > 0) {
                // postValue delivers asynchronously, so countryAlpha2.getValue() may not show it
                // until the main thread runs.
                countryAlpha2.postValue(countries.value.get(0).getCountryAlpha2());
                return repository.findRetailerShopsByCoordinate(countries.value.transform(), coordinate, null, null, limit, offset);
            } else {
                return Flowable.just(ValueResult.of(new RetailerShops(), null));
            }
        });
    }

    private Flowable<ValueResult<RetailerShops>> fetchShopsInCountry(String countryCode, String location, int limit, int offset) {
        // Every country query, including paged ones, clears coordinate so paging stays on text
        // search.
        coordinate = null;
        return repository.getSubscribedOfferFinderCountries(countryCode).flatMap(countries -> {
            if (countries != null && countries.value != null && countries.value.size() > 0) {
                countryAlpha2.postValue(countries.value.get(0).getCountryAlpha2());
                return repository.findRetailerShopsByZipOrPlace(countries.value.transform(), location, null, null, limit, offset);
            } else {
                return Flowable.just(ValueResult.of(new RetailerShops(), null));
            }
        });
    }

    public Flowable<Boolean> saveDefaultShop(RetailerShopEntity entity) {
        entity.setActive(true);
        return localRepository.getMinId().flatMap(minId -> {

            entity.setActive(true);
            entity.setOnline(true);
            // The flags are cleared before the insert. STORE_SET and COUNTRY_ALPHA are set again
            // only when the insert succeeds.
            preferences.setBooleanPreference(AppPreferences.PreferenceKey.DEFAULT_RETAILER_SHOP_SET, false);
            preferences.setBooleanPreference(AppPreferences.PreferenceKey.STORE_SET, false);
            preferences.setStringPreference(AppPreferences.PreferenceKey.COUNTRY_ALPHA, null);
            return localRepository.insertRetailerShop(entity);
        }).map(result -> {
            // A negative insert result counts as failure. The flags stay cleared and no event is
            // posted.
            if (result >= 0) {
                preferences.setBooleanPreference(AppPreferences.PreferenceKey.STORE_SET, true);
                preferences.setStringPreference(AppPreferences.PreferenceKey.COUNTRY_ALPHA, countryAlpha2.getValue());
                // Posted sticky, so subscribers that register later still receive the chosen shop.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new RetailerShopHolder(entity));
                return true;
            } else {
                return false;
            }
        }).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
    }

    public void setListState(Parcelable listState) {
        this.listState = listState;
    }
}
