/*
 * Covers facade calls that no other test class here makes: shop banners, statistics notifications,
 * product submission and lookup, a single newsletter, and self-scanning info. Each test builds its
 * own request objects and reads the ServiceResult from the inherited call helper. Statistics are
 * checked in the visit log that BackendServer keeps. Faults are checked through the user message,
 * which starts with the fault name, sometimes together with HTTP status 500.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.commonservice.Newsletter;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.ProductStatus;
import com.dratarel.wsmodule.models.offerfinderservice.Banner;
import com.dratarel.wsmodule.models.offerfinderservice.Banners;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.selfscanningservice.SelfScanningInfoResponse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Banners, the statistics the app does not send, a submitted product, one newsletter, and self-scanning info, through the facades. */
public class OtherCallsTest extends SoapClientTestBase {

    @Test
    public void bannersOfAShopAreTheCurrentOnesBySortId() {
        RetailerCountry country = new RetailerCountry();
        // Both the id and the alpha-2 code of the country are set.
        country.setId(710);
        country.setCountryAlpha2("ZA");
        RetailerShopIds shops = new RetailerShopIds();
        shops.add(101);
        ServiceResult<Banners> banners = call(r -> new Offers(app).getBanners(country, shops, r));
        List<Integer> ids = new ArrayList<>();
        for (Banner banner : banners.getResult()) ids.add(banner.getId());
        // 4802 comes before 4801, so the list is ordered by sort id, not by banner id.
        assertEquals(List.of(4802, 4801), ids);
    }

    @Test
    public void bannersWithoutACountryReportTheMissingValue() {
        RetailerShopIds shops = new RetailerShopIds();
        shops.add(101);
        // A null country gets the missing-value message, as the geo search without a limit does.
        ServiceResult<Banners> banners = call(r -> new Offers(app).getBanners(null, shops, r));
        assertEquals("A required value is missing.", banners.getUserMessage());
    }

    @Test
    public void statisticsAreRecordedAtTheServer() {
        ShopIds favorite = new ShopIds();
        favorite.add(102);
        RetailerShop shop = new RetailerShop();
        shop.setId(101);
        shop.setCountryAlpha2("ZA");
        RetailerShopIds shops = new RetailerShopIds();
        shops.add(101);
        Statistics statistics = new Statistics(app);
        // Inside assertEquals there is no target type, and the lambda's parameter is untyped, so
        // the witness <Void> tells call which Response to hand in.
        assertEquals(200, OtherCallsTest.<Void>call(r -> statistics.notifyNewsletterVisited(9101, shops, r)).getHttpStatus());
        // 3001 is the offer id. The null leaves the last argument empty.
        assertEquals(200, OtherCallsTest.<Void>call(r -> statistics.notifyOfferRecommended(shop, 3001, null, r)).getHttpStatus());
        assertEquals(200, OtherCallsTest.<Void>call(r -> statistics.shopAddedToFavorites(favorite, r)).getHttpStatus());
        assertEquals(200, OtherCallsTest.<Void>call(r -> statistics.shopRemovedFromFavorites(favorite, r)).getHttpStatus());
        // The entries are joined into one string so that a failing assertion prints the whole log,
        // and each check only looks for contained text.
        String visits = String.join("\n", BackendServer.ensureStarted().visits());
        assertTrue(visits, visits.contains("newsletter 9101 at shops [101]"));
        assertTrue(visits, visits.contains("offer 3001 recommended"));
        assertTrue(visits, visits.contains("shop 102 added to favorites"));
        assertTrue(visits, visits.contains("shop 102 removed from favorites"));

        // Shop 102 was already removed above, so removing it again is invalid input and ends with
        // status 500.
        ServiceResult<Void> again = call(r -> statistics.shopRemovedFromFavorites(favorite, r));
        assertEquals(500, again.getHttpStatus());
        assertTrue(again.getUserMessage(), again.getUserMessage().startsWith("InvalidInputException"));
    }

    @Test
    public void aSubmittedProductIsThenKnownToTheLookup() {
        String ean = "6001087340014";
        Scanner scanner = new Scanner(app);
        ServiceResult<ProductStatus> submitted = call(r -> scanner.submitProductInformation(ean, "Marula jam 450 g", r));
        assertEquals(ProductStatus.SUCCESSFUL, submitted.getResult());
        ServiceResult<ProductInfo> info = call(r -> scanner.getProductInformation(ean, r));
        assertEquals("Marula jam 450 g", info.getResult().getProducts().get(0).getName());

        // "12ab" is not a valid EAN, so the submission is refused.
        ServiceResult<ProductStatus> noEan = call(r -> scanner.submitProductInformation("12ab", "Jam", r));
        assertEquals(500, noEan.getHttpStatus());
        assertTrue(noEan.getUserMessage(), noEan.getUserMessage().startsWith("InvalidInputException"));
    }

    @Test
    public void oneNewsletterComesWithItsElements() {
        CustomerInformation information = new CustomerInformation(app);
        ServiceResult<Newsletter> newsletter = call(r -> information.getNewsletter(9101, false, r));
        assertEquals("This week at Gk Markets", newsletter.getResult().getTitle());
        // Elements come in a list, and index 1 is the second one.
        assertEquals("Double points", newsletter.getResult().getNewsletterElements().get(1).getTitle());

        ServiceResult<Newsletter> german = call(r -> information.getNewsletter(9201, false, r));
        // The refusal shows up in the user message, which starts with the fault name.
        assertTrue(german.getUserMessage(), german.getUserMessage().startsWith("UnknownNewsletterException"));
    }

    @Test
    public void selfScanningIsEnabledWhereAShopOffersIt() {
        SelfScanning selfScanning = new SelfScanning(app);
        ServiceResult<SelfScanningInfoResponse> za = call(r -> selfScanning.getSelfScanningInfo(710, r));
        assertTrue(za.getResult().getEnabled());
        // The trust level is an Integer, so it is compared with Integer.valueOf.
        assertEquals(Integer.valueOf(2), za.getResult().getTrustLevel());
        ServiceResult<SelfScanningInfoResponse> de = call(r -> selfScanning.getSelfScanningInfo(276, r));
        // Country 276 is known but has self-scanning turned off. 999 below is unknown and faults
        // instead.
        assertFalse(de.getResult().getEnabled());

        ServiceResult<SelfScanningInfoResponse> unknown = call(r -> selfScanning.getSelfScanningInfo(999, r));
        assertTrue(unknown.getUserMessage(), unknown.getUserMessage().startsWith("UnknownRetailerCountryException"));
    }
}
