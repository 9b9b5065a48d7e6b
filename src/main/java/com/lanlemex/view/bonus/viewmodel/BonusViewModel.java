/*
 * Supplies the bonus screen's data: it finds the stored shop and its default loyalty card, loads
 * the card's points, pages through transactions and exchanges vouchers. loadPoints posts the shop
 * and card id into LiveData fields, and the transaction and exchange methods read them back, so
 * those two return null until a card id is known. Every returned Flowable runs its work on the
 * computation scheduler and delivers on the main thread.
 */
package com.lanlemex.view.bonus.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.UserRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.bonus.loyalty.LoyaltyUtils;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.LoyaltyVoucher;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.loyaltyservice.Points;
import com.dratarel.wsmodule.models.loyaltyservice.Transaction;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.userservice.UserInformation;

import java.util.Date;

import javax.inject.Inject;

public class BonusViewModel extends BaseViewModel
{
    private final LoyaltyRepository loyaltyRepository;
    private final UserRepository userRepository;
    private final LoginChecker localDataSource;

    /**
     * Posted by loadPoints; exchangeVoucher reads it to build the gift certificate request.
     */
    private MutableLiveData<RetailerShop> selectedShop = new MutableLiveData<>();
    /**
     * Card id found by loadPoints; loadTransactionPage and exchangeVoucher return null while it
     * holds no value.
     */
    private MutableLiveData<Integer> defaultCardId = new MutableLiveData<>();

    /**
     * Offset of the next transaction page to request; each emitted page moves it forward by 25,
     * and nothing here resets it.
     */
    private Integer pageOffset = 0;

    @Inject
    public BonusViewModel(RoomDao repository, SchedulerProvider scheduler, LoyaltyRepository loyaltyRepository, UserRepository userRepository, LoginChecker localDataSource)
    {
        super(repository, scheduler);
        this.loyaltyRepository = loyaltyRepository;
        this.userRepository = userRepository;
        this.localDataSource = localDataSource;
    }

    /**
     * Steps run in order: login state, then the stored shop, then that shop's retailer countries,
     * then the points for the default card. Shop and card id are posted along the way. A null shop
     * makes the first step lambda return null; no matching card or no points value ends the stream
     * without an item.
     */
    public Flowable<Points> loadPoints()
    {
        // Each login-state emission starts a fresh read of the stored shop; the emitted value
        // itself is not used.
        return localDataSource.observeLoggedIn()
                .flatMap(ignored -> repository.getRetailerShop())
                .flatMap(entity -> {
                    if (entity != null)
                    {
                        RetailerShop shop = RetailerShopMapper.toRetailerShop(entity);
                        // postValue, not setValue, because this lambda runs off the main thread;
                        // readers see the shop only after the main thread has handled the post.
                        selectedShop.postValue(shop);
                        return loyaltyRepository.getRetailerCountries(shop.getCountryAlpha2())
                                .map(countries -> new Pair<>(shop, countries));
                    }
                    return null;
                })
                .flatMap(shopAndCountries -> {
                    if (shopAndCountries.second != null && shopAndCountries.second.value != null && shopAndCountries.second.value.size() > 0)
                    {
                        // Matches on the shop's subsidiary country id, not on the alpha-2 code
                        // used to request the countries.
                        Integer cardId = LoyaltyUtils.findDefaultCardId(shopAndCountries.second.value, shopAndCountries.first.getSubsidiaryCountryId());
                        if (cardId != null)
                        {
                            // Posted before the points request, so the other methods can use the
                            // card id even if no points value comes back.
                            defaultCardId.postValue(cardId);
                            return loyaltyRepository.getPoints(cardId);
                        }
                    }
                    return Flowable.empty();
                })
                .filter(result -> result.value != null)
                .map(result -> result.value)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    /**
     * Passes on the user information only when it holds at least one metadata element; any other
     * result is dropped, so the stream may end with no item.
     */
    public Flowable<UserInformation> loadUserInformation()
    {
        return userRepository.getUserInformation()
                .filter(result -> {
                    if (result != null && result.value != null && result.value.getMetaDataElements() != null && result.value.getMetaDataElements().size() > 0)
                    {
                        return true;
                    }
                    return false;
                })
                .map(result -> result.value)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<Pair<Boolean, Integer>> loadTransactionPage(@NonNull Date lastExchangedVoucherDate, @NonNull Integer pointsOffset)
    {
        // Returns null rather than a Flowable when no card id is known, so callers must check the
        // result.
        if (defaultCardId == null || defaultCardId.getValue() == null)
        {
            return null;
        }

        return loyaltyRepository.getTransactions(defaultCardId.getValue(), 25, pageOffset)
                .map(result -> {
                    // points starts at the caller's running total and gains each counted
                    // transaction's points; the pair carries the new total.
                    Integer points = pointsOffset;
                    Integer loadedPageOffset = pageOffset;
                    pageOffset += 25;
                    Integer loadedPageSize;
                    if (result != null && result.value != null && result.value.size() > 0)
                    {
                        // Example: offset 0, 25 transactions all newer than the date:
                        // loadedPageOffset reaches 25, pageOffset is 25 and loadedPageSize is 25,
                        // so the flag is true. If only the first 9 are newer, loadedPageOffset
                        // stops at 9 and the flag is false. Integer.equals compares values, not
                        // boxed references.
                        loadedPageSize = loadedPageOffset + result.value.size();
                        for (Transaction transaction : result.value)
                        {
                            // Counting stops at the first transaction not after the date, so newer
                            // ones later in the page are not added.
                            if (transaction.getDateTime().after(lastExchangedVoucherDate))
                            {
                                points += transaction.getPoints();
                                loadedPageOffset++;
                            }
                            else break;
                        }
                    }
                    else
                    {
                        // An empty or missing page leaves loadedPageOffset at the start offset,
                        // which can never equal the advanced pageOffset, so the flag is false.
                        loadedPageSize = loadedPageOffset;
                    }

                    // true only when a full page was loaded and all of its transactions are newer than the date
                    return new Pair<>(loadedPageOffset.equals(pageOffset) && loadedPageSize.equals(loadedPageOffset), points);
                })
                        .subscribeOn(scheduler.computation())
                        .observeOn(scheduler.mainThread());
    }

    /**
     * Test hooks: setValue must be called on the main thread, unlike the postValue calls in
     * loadPoints.
     */
    @VisibleForTesting
    void setDefaultCardId(Integer defaultCardId)
    {
        this.defaultCardId.setValue(defaultCardId);
    }

    @VisibleForTesting
    void setSelectedShop(RetailerShop retailerShop)
    {
        this.selectedShop.setValue(retailerShop);
    }

    public Flowable<ValueResult<GiftCertificate>> exchangeVoucher(Integer selectedVoucherId)
    {
        // Like loadTransactionPage, returns null when no card id is known. selectedShop must also
        // hold a shop, since the second request reads it.
        if (defaultCardId == null || defaultCardId.getValue() == null)
        {
            return null;
        }

        return loyaltyRepository.getExchangedLoyaltyVoucher(defaultCardId.getValue(), selectedVoucherId)
                .flatMap(result -> {
                    if (result != null && result.value != null)
                    {
                        // The card id, the selected shop, a one-element list with that shop's id
                        // and the exchanged voucher's id make up the gift certificate request.
                        LoyaltyVoucher voucher = result.value.getLoyaltyVoucher();
                        RetailerShopIds selectedRetailIds = new RetailerShopIds();
                        selectedRetailIds.add(selectedShop.getValue().getId());
                        return loyaltyRepository.getGiftCertificate(defaultCardId.getValue(), selectedShop.getValue(), selectedRetailIds, voucher.getId());
                    }
                    return null;
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }
}
