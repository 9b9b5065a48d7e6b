package com.lanlemex.data.dao;

import c.a.l;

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
    l<Long> upsertProductDetail(WalletItem productDetail);

    /**
     * Insert a teaser item into the database.
     *
     * @param teaserItem the teaser item that should be inserted
     * @return the affected rowId
     */
    l<Long> insertTeaserItem(TeaserItem teaserItem);

    /**
     * Insert a template into the database.
     *
     * @param template the template that should be inserted
     * @return the affected rowId
     */
    l<Long> insertTemplate(Template template);


    /**
     * Insert a ShopLink
     *
     * @param productDetail the product that should be inserted
     * @return the affected rowId
     */
    l<Long> insertProduct(ShopLink productDetail);

    /**
     * Delete a product detail from the database.
     *
     * @param productDetail the productDetail to be deleted
     */
    l<Void> deleteProductDetail(WalletItem productDetail);

    /**
     * Takes a bare int id, unlike deleteProductDetail, and yields an Integer rather than Void.
     */
    l<Integer> deleteById(int id);



    /**
     * Get a product detail by identifier.
     *
     * @param identifier the identifier of the product detail to be retrieved.
     * @return the fetched product detail.
     */
    l<WalletItem> findProductDetailById(Integer identifier);


    l<List<WalletItem>> getAllProductDetails();

    /**
     * Primitive int[] cannot hold null elements, unlike the boxed Integer of getMaxId and
     * getMinId.
     */
    l<int[]> getAllIds();

    l<Integer> getMaxId();

    l<Integer> getMinId();

    /**
     * Insert ShopLinks and return their rowIds
     *
     * @param productLinks the ShopLinks that should be inserted
     * @return the affected rowIds
     */
    l<long[]> insertProducts(List<ShopLink> productLinks);

    /**
     * Insert Templates and return their rowIds
     *
     * @param template the Templates that should be inserted
     * @return the affected rowIds
     */
    l<long[]> insertTemplates(Template... template);

    l<RetailerShopEntity> getRetailerShop();

    l<Long> insertRetailerShop(RetailerShopEntity retailerShopEntity);

    /**
     * Find ShopLinks for particular types
     * @param type the types
     * @return the ShopLinks matching the types
     */
    l<List<ShopLink>> findProductsByType(ShopLink.LinkType2... type);

    l<List<Template>> getAllTemplates();

    l<List<TeaserItem>> getAllTeaserItems();

    /**
     * Find ShopLinks for particular names
     * @param names the names
     * @return the ShopLinks matching the names
     */
    l<List<ShopLink>> findProductsByNames(String... names);


    /**
     * Looks up by ShopLink.LinkType2, while getValueForKey takes a plain String key.
     */
    l<String> getValueByKey(ShopLink.LinkType2 type);

    /**
     * Updates yield an Integer, whereas the inserts and upserts yield Long rowIds.
     */
    l<Integer> updateProductDetail(WalletItem productDetail);

    l<Boolean> isDatabaseEmpty();

    l<String> getValueForKey(String key);

    l<Integer> getTemplateCount();

    /**
     * Get the Template by identifier.
     *
     * @param identifier the identifier of the template to be retrieved.
     * @return the single fetched template.
     */
    l<Template> getTemplateById(int identifier);

    l<Boolean> isPositionEnabled(int position);

    l<Integer> countForGroup(long groupId);

    l<Integer> getProductCount();

    l<Template> getActiveTemplate();

    l<Integer> getTotalCount();

    l<Integer> getTotalQuantity();

}
