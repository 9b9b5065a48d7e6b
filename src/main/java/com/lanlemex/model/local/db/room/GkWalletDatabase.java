/*
 * Room database over five entity tables at schema version 3, whose abstract DAO accessors Room
 * implements at build time; the wallet code reaches stored data only through these five accessors.
 */
package com.lanlemex.model.local.db.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lanlemex.model.local.db.room.dao.KeyValueDao;
import com.lanlemex.model.local.db.room.dao.RetailerShopDao;
import com.lanlemex.model.local.db.room.dao.ShoppingListDao;
import com.lanlemex.model.local.db.room.dao.TeaserDao;
import com.lanlemex.model.local.db.room.dao.TemplateDao;
import com.lanlemex.model.local.db.room.entities.ShopLink;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

@Database(entities = {
        Template.class,
        RetailerShopEntity.class,
        WalletItem.class,
        TeaserItem.class,
        ShopLink.class
}, version = 3)
public abstract class GkWalletDatabase extends RoomDatabase {

    public abstract TemplateDao storedCardDao();
    public abstract TeaserDao walletItemDao();
    public abstract RetailerShopDao templateDao();
    public abstract KeyValueDao retailerShopDao();
    public abstract ShoppingListDao teaserDao();

}
