/*
 * Checks that confirming a legal document through the CustomerInformation facade removes it from
 * the open documents of retailer country 710 in German. The confirm helper wraps one id and one
 * action in the Confirmations list that confirmLegalInformation takes. The first listing, the
 * confirmation and the second listing must run in this order, because the second count depends on
 * the confirmation stored between them.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.commonservice.Confirmation;
import com.dratarel.wsmodule.models.commonservice.Confirmations;
import com.dratarel.wsmodule.models.commonservice.LegalAction;
import com.dratarel.wsmodule.models.commonservice.LegalInformations;

import org.junit.Test;

import java.util.Arrays;

/** Legal documents to confirm, through the CustomerInformation facade. */
public class LegalInformationTest extends SoapClientTestBase {

    @Test
    public void anAnsweredDocumentIsNoLongerListed() {
        // Lists, in German, the documents of country 710 that still need an answer. The last
        // argument is left null.
        ServiceResult<LegalInformations> open = call(r -> new CustomerInformation(app).getLegalInformations("de", 710, null, r));
        assertEquals(2, open.getResult().size());
        assertEquals("Nutzungsbedingungen", open.getResult().get(0).getTitle());
        // The second document offers both actions, in this order.
        assertEquals(Arrays.asList(LegalAction.ACCEPT, LegalAction.DECLINE), open.getResult().get(1).getValidActions());

        assertEquals(200, call(r -> new CustomerInformation(app).confirmLegalInformation(confirm(801, LegalAction.ACCEPT), r)).getHttpStatus());
        ServiceResult<LegalInformations> left = call(r -> new CustomerInformation(app).getLegalInformations("de", 710, null, r));
        // Document 801 was answered, so only 802 is left.
        assertEquals(1, left.getResult().size());
        assertEquals(802, (int) left.getResult().get(0).getId());

        // Answering 801 again, now with DECLINE, is refused because it is no longer open.
        assertFault("InvalidInputException",
                call(r -> new CustomerInformation(app).confirmLegalInformation(confirm(801, LegalAction.DECLINE), r)));
    }

    private static Confirmations confirm(int id, LegalAction action) {
        Confirmation confirmation = new Confirmation();
        confirmation.setId(id);
        confirmation.setLegalAction(action);
        Confirmations confirmations = new Confirmations();
        confirmations.add(confirmation);
        return confirmations;
    }
}
