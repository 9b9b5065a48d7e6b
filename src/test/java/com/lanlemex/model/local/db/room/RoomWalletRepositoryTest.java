/*
 * Tests RoomWalletRepository against a fresh in-memory GkWalletDatabase built before each test and
 * closed after it, so no test sees another's rows. Each test writes entities through the
 * repository and reads them back with blockingFirst, which waits on the test's own thread for the
 * first value. The shop tests also pass RetailerShop through RetailerShopMapper in both
 * directions, so they cover the conversion as well as the storage. One test drives
 * CallbackSubscriber directly with a Flowable to pin down how it reports an item that throws.
 */
package com.lanlemex.model.local.db.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.model.local.db.room.entities.retailerShop.Capabilities;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomWalletRepositoryTest {

    private GkWalletDatabase database;
    private RoomWalletRepository repository;

    @Before
    public void setUp() {
        // Robolectric runs the test on the main thread, and Room refuses queries there unless they
        // are allowed; without this every blockingFirst below would fail.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GkWalletDatabase.class)
                .allowMainThreadQueries()
                .build();
        repository = new RoomWalletRepository(database);
    }

    @After
    public void tearDown() {
        // Closing drops the in-memory data, so the next test's empty-database checks hold.
        database.close();
    }

    @Test
    public void storesTemplateAndReadsItBackAsActive() {
        Template template = new Template();
        template.setName("Summer");
        template.setActive(true);

        // insertTemplate emits the new row's id as a long, and getTemplateById takes an int, hence
        // the cast below.
        long id = repository.insertTemplate(template).blockingFirst();

        assertEquals("Summer", repository.getTemplateById((int) id).blockingFirst().getName());
        // This template is the only row, so the active template read must be this one.
        assertEquals(id, repository.getActiveTemplate().blockingFirst().getTemplateId());
    }

    @Test
    public void storesStartScreenShopWithItsCapabilities() {
        ShopLink selfScan = new ShopLink();
        selfScan.setUrl("SELFSCAN_URL");
        selfScan.setLabel("http://localhost:18080/selfscan");
        selfScan.setActive(true);
        Capabilities capabilities = new Capabilities();
        capabilities.add(selfScan);
        RetailerShopEntity shop = new RetailerShopEntity();
        shop.setShopId(42);
        shop.setName("Main Street");
        shop.setActive(true);
        // RetailerShopMapper stores -1 when no distance is known
        shop.setTaxRate(new BigDecimal(-1));
        shop.setCapabilities(capabilities);

        repository.insertRetailerShop(shop).blockingFirst();

        // getRetailerShop takes no id: it reads back the one stored start-screen shop.
        RetailerShopEntity stored = repository.getRetailerShop().blockingFirst();
        assertEquals("Main Street", stored.getName());
        assertEquals("http://localhost:18080/selfscan", stored.getCapabilities().get(0).getLabel());
    }

    @Test
    public void startScreenShopReadsBackWithItsNameAndPosition() {
        Coordinate position = new Coordinate();
        position.setLatitude(new BigDecimal("-26.1080"));
        position.setLongitude(new BigDecimal("28.0560"));
        RetailerShop shop = new RetailerShop();
        shop.setId(42);
        shop.setName("Main Street");
        shop.setCoordinate(position);

        repository.insertRetailerShop(RetailerShopMapper.toEntity(shop, true, false)).blockingFirst();

        // The entity is read back and mapped to a RetailerShop again, so the stored name and
        // position pass through both directions of the mapper.
        RetailerShop stored = RetailerShopMapper.toRetailerShop(repository.getRetailerShop().blockingFirst());
        assertEquals("Main Street", stored.getName());
        // The longitude is compared as a double within 1e-9, because "28.0560" and 28.056 carry
        // different scales as BigDecimal.
        assertEquals(28.056, stored.getCoordinate().getLongitude().doubleValue(), 1e-9);
    }

    @Test
    public void aShopWhosePositionLacksTheLatitudeIsStillStored() {
        Coordinate position = new Coordinate();
        position.setLongitude(new BigDecimal("28.0560"));
        RetailerShop shop = new RetailerShop();
        shop.setId(42);
        shop.setCoordinate(position);

        repository.insertRetailerShop(RetailerShopMapper.toEntity(shop, true, false)).blockingFirst();

        assertEquals(28.056, repository.getRetailerShop().blockingFirst().getCoordinate().getLongitude().doubleValue(), 1e-9);
    }

    @Test
    public void databaseIsEmptyUntilATemplateIsStored() {
        // A new database reports empty. A template with no fields set is enough to make it
        // non-empty.
        assertTrue(repository.isDatabaseEmpty().blockingFirst());
        repository.insertTemplate(new Template()).blockingFirst();
        assertFalse(repository.isDatabaseEmpty().blockingFirst());
    }

    @Test
    public void withoutStartScreenShopTheShopReadFailsWithTheNoShopMessage() {
        // CallbackSubscriber routes exactly this message to onNoRetailerShopFound.
        repository.getRetailerShop().test().assertErrorMessage("No Retailer Shop set");
    }

    @Test
    public void anItemThatFailsEndsTheSubscriptionAndIsReportedOnce() {
        List<Integer> seen = new ArrayList<>();
        int[] reported = {0};
        // The item handler throws on the very first item. The expected outcome is seen = [1] and
        // one report: items 2 and 3 never arrive, and the failure is counted once.
        Flowable.just(1, 2, 3).subscribe(new CallbackSubscriber<Integer>(item -> {
            seen.add(item);
            throw new IllegalStateException("item " + item);
        }, () -> { }, () -> reported[0]++));

        assertEquals(List.of(1), seen);
        assertEquals(1, reported[0]);
    }

    @Test
    public void updatesShoppingListItemAndSumsAmounts() {
        WalletItem milk = new WalletItem();
        milk.setTitle("Milk");
        milk.setSourceType(2);
        milk.setSortOrder(3001);

        // The item is read back by 3001, the value set on it above as its sort order.
        repository.upsertProductDetail(milk).blockingFirst();
        WalletItem stored = repository.findProductDetailById(3001).blockingFirst();
        stored.setUsed(true);
        // The update writes the used flag on the row that was read back, and the second read must
        // show it alongside the unchanged title.
        repository.updateProductDetail(stored).blockingFirst();

        WalletItem checked = repository.findProductDetailById(3001).blockingFirst();
        assertEquals("Milk", checked.getTitle());
        assertTrue(checked.isUsed());
        assertEquals(2, (int) repository.getTotalQuantity().blockingFirst());
    }
}
