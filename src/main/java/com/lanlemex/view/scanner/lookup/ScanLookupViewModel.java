/*
 * Supplies the scanner lookup streams: product details by code, QR code details for the stored
 * retailer shop, and two page-address lookups. Every method follows the same chain. A repository
 * call comes first, then a map that keeps only the response's value field. Work runs on the
 * computation scheduler and results arrive on the main-thread scheduler. The inherited loading
 * value is posted true on subscribe and false in doFinally. Because doFinally runs on completion,
 * error and cancellation alike, loading is reset however a fetch ends, and all four fetches write
 * that same value.
 */
package com.lanlemex.view.scanner.lookup;

import io.reactivex.Flowable;

import com.lanlemex.api.services.LinkRepository;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.ScannerRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.loyalty.presenters.LoyaltyItemLoader;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;

import javax.inject.Inject;

public class ScanLookupViewModel extends LoyaltyItemLoader {

    private final ScannerRepository productRepository;
    private final LinkRepository stringRepository;

    @Inject
    public ScanLookupViewModel(final RoomDao repository,
                               final SchedulerProvider scheduler,
                               final ScannerRepository productRepository,
                               final LoyaltyRepository loyalty,
                               final LinkRepository stringRepository,
                               final LoginChecker loginChecker) {
        // The DAO, scheduler provider, loyalty repository and login checker go to the superclass,
        // which is where the repository, scheduler and loading members used below come from.
        super(repository, scheduler, loyalty, loginChecker);

        this.productRepository = productRepository;
        this.stringRepository = stringRepository;
    }

    /**
     * Получаем информацию о продукте.
     *
     * @param code код сканируемого товара.
     */
    public Flowable<ProductInfo> fetchProductInfo(final String code) {
        // Only the response's value field reaches the subscriber. Work uses the computation scheduler
        // and results use the main-thread scheduler.
        return this.productRepository.getProductInformation(code)
                                     .map(response -> response.value)
                                     .subscribeOn(scheduler.computation())
                                     .observeOn(scheduler.mainThread())
                                     .doOnSubscribe(disposable -> loading.postValue(true))
                                     .doFinally(() -> loading.postValue(false));
    }

    /**
     * Получаем дополнительную информациб о продукте.
     *
     * @param code код сканируемого товара.
     */
    public Flowable<QrCodeInformation> fetchQrCodeInformation(final String code) {
        // Reads the retailer shop from the DAO first. Each shop entity it emits is mapped to a
        // retailer shop, and a QR lookup is made for that shop with the scanned code, so the QR
        // request never starts before a shop is available.
        return this.repository.getRetailerShop()
                              .flatMap(entity -> {
                                  return this.productRepository.getQrCodeInformation(RetailerShopMapper.toRetailerShop(entity), code);
                              })
                              .map(response -> response.value)
                              .subscribeOn(scheduler.computation())
                              .observeOn(scheduler.mainThread())
                              .doOnSubscribe(disposable -> loading.postValue(true))
                              .doFinally(() -> loading.postValue(false));
    }

    /**
     * Получаем ссылку на страницу по идентификатору.
     *
     * @param id идетнификатор ссылки.
     * @return Возвращаем адрес страницы.
     */
    public Flowable<String> fetchStringById(final int id, final int placeholderId) {
       // Asks the link repository's getNewsletterUrl with the id and placeholderId passed through
       // unchanged.
       return this.stringRepository.getNewsletterUrl(id, placeholderId)
                                   .map(response -> response != null ? response.value : null)
                                   .subscribeOn(scheduler.computation())
                                   .observeOn(scheduler.mainThread())
                                   .doOnSubscribe(disposable -> loading.postValue(true))
                                   .doFinally(() -> loading.postValue(false));
    }

    /**
     * Получаем ссылку на страницу по ключу строки.
     *
     * @param key ключ строки.
     * @return возвращаем адрес страницы.
     *
     * @see LinkRepository
     */
    public Flowable<String> fetchStringByKey(final String key,
                                      final int placeholderId){
        // Same chain as fetchStringById, but the address comes from getContentUrl, keyed by a
        // string instead of an id.
        return this.stringRepository.getContentUrl(key, placeholderId)
                                    .map(response -> response != null ? response.value : null)
                                    .subscribeOn(scheduler.computation())
                                    .observeOn(scheduler.mainThread())
                                    .doOnSubscribe(disposable -> loading.postValue(true))
                                    .doFinally(() -> loading.postValue(false));
    }
}
