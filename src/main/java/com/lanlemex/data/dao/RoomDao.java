package com.lanlemex.data.dao;

import io.reactivex.Flowable;

import com.lanlemex.model.local.db.room.entities.ShopLink;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.service.base.Repository;

import java.util.List;

/**
 * Repository for the offline storage.
 *
 */
public interface RoomDao extends Repository {

    /**
     * Insert a single product detail into the database.
     *
     * @param productDetail the productdetail that should be inserted
     * @return the affected rowId
     */
    Flowable<Long> upsertProductDetail(WalletItem productDetail);

    /**
     * Insert a teaser item into the database.
     *
     * @param teaserItem the teaser item that should be inserted
     * @return the affected rowId
     */
    Flowable<Long> insertTeaserItem(TeaserItem teaserItem);

    /**
     * Insert a template into the database.
     *
     * @param template the template that should be inserted
     * @return the affected rowId
     */
    Flowable<Long> insertTemplate(Template template);


    /**
     * Insert a ShopLink
     *
     * @param productDetail the product that should be inserted
     * @return the affected rowId
     */
    Flowable<Long> insertProduct(ShopLink productDetail);

    /**
     * Delete a product detail from the database.
     *
     * @param productDetail the productDetail to be deleted
     */
    Flowable<Void> deleteProductDetail(WalletItem productDetail);

    /**
     * Takes a bare int id, unlike deleteProductDetail, and yields an Integer rather than Void.
     */
    Flowable<Integer> deleteById(int id);



    /**
     * Get a product detail by identifier.
     *
     * @param identifier the identifier of the product detail to be retrieved.
     * @return the fetched product detail.
     */
    Flowable<WalletItem> findProductDetailById(Integer identifier);


    Flowable<List<WalletItem>> getAllProductDetails();

    /**
     * Primitive int[] cannot hold null elements, unlike the boxed Integer of getMaxId and
     * getMinId.
     */
    Flowable<int[]> getAllIds();

    Flowable<Integer> getMaxId();

    Flowable<Integer> getMinId();

    /**
     * Insert ShopLinks and return their rowIds
     *
     * @param productLinks the ShopLinks that should be inserted
     * @return the affected rowIds
     */
    Flowable<long[]> insertProducts(List<ShopLink> productLinks);

    /**
     * Insert Templates and return their rowIds
     *
     * @param template the Templates that should be inserted
     * @return the affected rowIds
     */
    Flowable<long[]> insertTemplates(Template... template);

    Flowable<RetailerShopEntity> getRetailerShop();

    Flowable<Long> insertRetailerShop(RetailerShopEntity retailerShopEntity);

    /**
     * Find ShopLinks for particular types
     * @param type the types
     * @return the ShopLinks matching the types
     */
    Flowable<List<ShopLink>> findProductsByType(ShopLink.LinkType2... type);

    Flowable<List<Template>> getAllTemplates();

    Flowable<List<TeaserItem>> getAllTeaserItems();

    /**
     * Find ShopLinks for particular names
     * @param names the names
     * @return the ShopLinks matching the names
     */
    Flowable<List<ShopLink>> findProductsByNames(String... names);


    /**
     * Looks up by ShopLink.LinkType2, while getValueForKey takes a plain String key.
     */
    Flowable<String> getValueByKey(ShopLink.LinkType2 type);

    /**
     * Updates yield an Integer, whereas the inserts and upserts yield Long rowIds.
     */
    Flowable<Integer> updateProductDetail(WalletItem productDetail);

    Flowable<Boolean> isDatabaseEmpty();

    Flowable<String> getValueForKey(String key);

    Flowable<Integer> getTemplateCount();

    /**
     * Get the Template by identifier.
     *
     * @param identifier the identifier of the template to be retrieved.
     * @return the single fetched template.
     */
    Flowable<Template> getTemplateById(int identifier);

    Flowable<Boolean> isPositionEnabled(int position);

    Flowable<Integer> countForGroup(long groupId);

    Flowable<Integer> getProductCount();

    Flowable<Template> getActiveTemplate();

    Flowable<Integer> getTotalCount();

    Flowable<Integer> getTotalQuantity();

}
