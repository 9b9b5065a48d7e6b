/*
 * Exposes the wallet database's DAOs as RxJava Flowables behind the RoomDao interface. Most
 * methods wrap one synchronous DAO call in Flowable.create, so the query runs again on each
 * subscription, on whatever thread subscribes, and yields one item and then completion, or onError
 * when the result fails that method's own check. NetworkException is the error for most failed
 * checks. Four methods hand back a DAO's own Flowable untouched, and the two enum-based lookups
 * convert to names and reuse the string-based ones. The single database field is the only state.
 */
package com.lanlemex.model.local.db.room;

import android.text.TextUtils;

import androidx.room.RoomDatabase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import com.lanlemex.service.error.exceptions.NetworkException;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.ShopLink;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RoomWalletRepository implements RoomDao {
    /**
     * Every query reaches its DAO through this one handle, which is set once by the constructor.
     */
    private GkWalletDatabase database;


    @Inject
    public RoomWalletRepository(RoomDatabase database) {
        // The injected RoomDatabase must really be a GkWalletDatabase; any other subclass makes
        // this cast throw ClassCastException when the repository is built.
        this.database = (GkWalletDatabase)database;
    }


    @Override
    public Flowable<Long> insertRetailerShop(RetailerShopEntity retailerShopEntity) {
        return Flowable.create((FlowableEmitter<Long> emitter) -> {

            // The inserted shop becomes the only start-screen shop (getStartScreenShop reads one).
            this.database.templateDao().clearStartScreen();
            // The clear and the insert run one after the other with no transaction in this code,
            // so if the insert yields no id above 0 the clear has already taken effect and the
            // subscriber gets NetworkException.
            long res = this.database.templateDao().insert(retailerShopEntity);
            if (res > 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<Template>> getAllTemplates() {
        // Passed through as the DAO returns it: no mapping from null to an empty list and no error
        // for an empty table are added here, unlike getAllTeaserItems.
        return this.database.storedCardDao().getAll();
    }

    @Override
    public Flowable<RetailerShopEntity> getRetailerShop() {
        return Flowable.create((FlowableEmitter<RetailerShopEntity> emitter) -> {

            // When no start-screen shop is stored, the error is a plain Throwable with a message
            // rather than NetworkException, so handlers that only look for NetworkException will
            // not match it.
            RetailerShopEntity res = this.database.templateDao().getStartScreenShop();
            if (res != null) {
                emitter.onNext(res);
                emitter.onComplete();
            } else
                emitter.onError(new Throwable("No Retailer Shop set"));
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> getProductCount() {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {

            // Runs before a template is stored as the active one: the others give up the active flag.
            int res = this.database.storedCardDao().deactivateAll();
            // The emitted number is the int that deactivateAll returns, not a separate count
            // query; 0 and above pass, and only a negative value becomes NetworkException.
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> getTemplateCount() {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {
            // Emitted with no check and no failure branch, so only an exception from the DAO
            // reaches onError, which Flowable.create delivers there; getAllIds puts the same value
            // at index 1.
            emitter.onNext(this.database.walletItemDao().getTemplateCount());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Template> getActiveTemplate() {
        // The DAO stream is returned as is, so what a missing active template produces depends on
        // that DAO, not on a check here.
        return this.database.storedCardDao().getActive();
    }

    @Override
    public Flowable<Boolean> isDatabaseEmpty() {
        return Flowable.create((FlowableEmitter<Boolean> emitter) -> {
            // True exactly when the storedCardDao count is 0; the other tables are not consulted,
            // so rows in them never make this false.
            emitter.onNext(this.database.storedCardDao().count() == 0);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<String> getValueForKey(String key) {
        return Flowable.create((FlowableEmitter<String> emitter) -> {

            String res = this.database.retailerShopDao().getValueForKey(key);
            // TextUtils.isEmpty rejects both null and an empty value, so a key stored with an
            // empty value is reported just like a missing key, as NetworkException.
            if (!TextUtils.isEmpty(res)) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> getMaxId() {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {
            // Unchecked, like the other scalar queries; getAllIds holds this same value at index
            // 0.
            emitter.onNext(this.database.storedCardDao().getMaxId());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> getMinId() {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {
            // The same query fills index 3 of getAllIds.
            emitter.onNext(this.database.templateDao().getMinId());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> getTotalQuantity() {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {
            // The same query fills index 4 of getAllIds.
            emitter.onNext(this.database.teaserDao().getTotalQuantity());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> getTotalCount() {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {
            // The same query fills index 2 of getAllIds.
            emitter.onNext(this.database.retailerShopDao().getTotalCount());
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Template> getTemplateById(int id) {
        // The id goes straight to the DAO; what an unknown id yields is decided by that DAO's
        // Flowable.
        return this.database.storedCardDao().getById(id);
    }

    @Override
    public Flowable<Void> deleteProductDetail(WalletItem productDetail) {
        // Deletes without emitting any item, then completes
        return Flowable.create((FlowableEmitter<Void> emitter) -> {
            // Flowable<Void> cannot carry an item, since RxJava rejects null, so completion is the
            // only success signal and a delete that matched no row looks the same as one that did.
            this.database.teaserDao().delete(productDetail);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<List<TeaserItem>> getAllTeaserItems() {
        return Flowable.create((FlowableEmitter<List<TeaserItem>> emitter) -> {
            List<TeaserItem> res = this.database.walletItemDao().getAllTeaserItems();
            // A null list from the DAO becomes an empty one, so subscribers always get exactly one
            // non-null list; findProductsByNames instead turns an empty result into an error.
            if (res == null) res = new ArrayList<>();
            emitter.onNext(res);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> deleteById(int id) {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {
            int res = this.database.storedCardDao().deleteById(id);
            // Zero affected rows, for example an id that is not stored, still emits 0 and
            // completes; only a negative count errors.
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> upsertProductDetail(WalletItem productDetail) {
        return Flowable.create((FlowableEmitter<Long> emitter) -> {
            Long res = this.database.teaserDao().upsert(productDetail);
            // res is a boxed Long, so a null from upsert throws NullPointerException while
            // unboxing in this comparison, and Flowable.create delivers that as onError instead of
            // NetworkException.
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<WalletItem>> getAllProductDetails() {
        // Returned unchanged from the DAO, so null and empty handling are whatever that stream
        // does.
        return this.database.teaserDao().getAll();
    }

    @Override
    public Flowable<int[]> getAllIds() {
        return Flowable.create((FlowableEmitter<int[]> emitter) -> {
            // Runs the five scalar queries in one subscription and packs them by position: index 0
            // is the storedCard max id, 1 the walletItem template count, 2 the retailerShop total
            // count, 3 the template min id and 4 the teaser total quantity. Callers index into the
            // array, so reordering these lines changes what each slot means.
            int[] res = new int[]{
                    this.database.storedCardDao().getMaxId(),
                    this.database.walletItemDao().getTemplateCount(),
                    this.database.retailerShopDao().getTotalCount(),
                    this.database.templateDao().getMinId(),
                    this.database.teaserDao().getTotalQuantity()
            };
            emitter.onNext(res);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<long[]> insertTemplates(Template... templates) {
        return Flowable.create((FlowableEmitter<long[]> emitter) -> {
            long[] res = this.database.storedCardDao().insertAll(templates);
            // Calling with no templates, or any zero-length result, ends in NetworkException; one
            // inserted template yields a one-element array.
            if (res.length > 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else
                emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> insertTemplate(Template template) {
        return Flowable.create((FlowableEmitter<Long> emitter) -> {

            long res = this.database.storedCardDao().insert(template);
            // Only ids above 0 count as success, so a DAO result of 0 or -1 gives
            // NetworkException; insertProduct, by contrast, accepts 0.
            if (res > 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<WalletItem> findProductDetailById(Integer id) {
        return Flowable.create((FlowableEmitter<WalletItem> emitter) -> {

            WalletItem res = this.database.teaserDao().findById(id);
            // A null from findById becomes NetworkException, so subscribers never receive a null
            // item.
            if (res != null) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> updateProductDetail(WalletItem productDetail) {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {

            Integer res = this.database.teaserDao().update(productDetail);
            // Same boxed check as upsertProductDetail: a null Integer throws while unboxing and
            // reaches onError as NullPointerException.
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Long> insertTeaserItem(TeaserItem teaserItem) {
        return Flowable.create((FlowableEmitter<Long> emitter) -> {
            // res starts at 0 so that a teaser that is not showOnlyOnce is skipped yet still
            // reports success; for example, when isShowOnlyOnce() is false the subscriber gets 0
            // and completion, and nothing is written.
            long res = 0;
            if (teaserItem.isShowOnlyOnce())
                res = this.database.walletItemDao().insert(teaserItem);
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Boolean> isPositionEnabled(int position) {
        return Flowable.create((FlowableEmitter<Boolean> emitter) -> {

            // Enabled means findByPosition returned any row; null maps to false, and there is no
            // error path.
            emitter.onNext(this.database.walletItemDao().findByPosition(position) != null);
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<Integer> countForGroup(long groupId) {
        return Flowable.create((FlowableEmitter<Integer> emitter) -> {

            int res = this.database.walletItemDao().countForGroup(groupId);
            // Only a negative count errors; a group with no rows emits 0.
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<List<ShopLink>> findProductsByNames(String... names) {
        return Flowable.create((FlowableEmitter<List<ShopLink>> emitter) -> {

            List<ShopLink> res = this.database.retailerShopDao().findByNames(names);
            // Both null and an empty list become NetworkException, so a successful subscription
            // always carries at least one ShopLink.
            if (res != null && !res.isEmpty()) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<String> getValueByKey(ShopLink.LinkType2 linkType) {
        // The key is the constant's name(); for example, a constant X is looked up under "X", so
        // renaming a constant leaves values stored under the old name unreachable.
        return getValueForKey(linkType.name());
    }

    @Override
    public Flowable<List<ShopLink>> findProductsByType(ShopLink.LinkType2... linkType) {
        // This conversion runs when the method is called, not on subscribe, so a null element
        // throws at once instead of through onError; after that, the result and error rules are
        // those of findProductsByNames.
        String[] linkTypeStr = new String[linkType.length];
        for (int i = 0; i < linkType.length; i++) {
            linkTypeStr[i] = linkType[i].name();
        }
        return findProductsByNames(linkTypeStr);
    }

    @Override
    public Flowable<Long> insertProduct(ShopLink shopLink) {
        return Flowable.create((FlowableEmitter<Long> emitter) -> {

            long res = this.database.retailerShopDao().insert(shopLink);
            // Unlike insertRetailerShop and insertTemplate, a row id of 0 passes here; only
            // negative ids error.
            if (res >= 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else
                emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<long[]> insertProducts(java.util.List<ShopLink> retailerShopEntity) {
        return Flowable.create((FlowableEmitter<long[]> emitter) -> {

            long[] res = this.database.retailerShopDao().insertAll(retailerShopEntity);
            // Success needs a non-null array holding at least one id; anything else gives
            // NetworkException.
            if (res != null && res.length > 0) {
                emitter.onNext(res);
                emitter.onComplete();
            } else emitter.onError(new NetworkException());
        }, BackpressureStrategy.BUFFER);
    }
}
