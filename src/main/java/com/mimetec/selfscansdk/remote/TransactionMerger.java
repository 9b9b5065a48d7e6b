package com.mimetec.selfscansdk.remote;

import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * Merges partial (delta) transaction results into a full one. The first argument is changed in
 * place.
 */
class TransactionMerger {

	/**
	 * Merge transaction results. Merge only partial transaction info.
	 * All line items that are in the resultOperationResultPartial will be added to the resultOperationResultMax
	 * (overwrite the item is already exists in the resultOperationResultMax)
	 * @param resultOperationResultMax The first "Full" transaction result to merge data into
	 * @param resultOperationResultPartial The second (Partial) Transaction that should be merged into the first one
	 */
	static void mergeTransactionResult(TransactionOperationResultSSC resultOperationResultMax,
	                                   TransactionOperationResultSSC resultOperationResultPartial){
		if (null == resultOperationResultMax) {
			resultOperationResultMax = new TransactionOperationResultSSC();
		}

		// Make sure the objects are initialised
		if (resultOperationResultMax.getTransaction() == null) {
			resultOperationResultMax.setTransaction(new TransactionSSC());
		}

		if (resultOperationResultMax.getTransaction().getRetailTransactionLineItems() == null) {
			resultOperationResultMax.getTransaction().setRetailTransactionLineItems(new LinkedList<>());
		}

		// Sanity check
		if (resultOperationResultPartial != null) {

			// Update transaction summary info from the partial to full
			mergeTransactionData(resultOperationResultMax, resultOperationResultPartial);

			// Insert all the new/updated line items in the partial, into the MAX transaction
			upsertLineItems(resultOperationResultMax, resultOperationResultPartial.getAddedOrdModifiedLineItems());

			// Remove all the deleted line
			removeLineItems(resultOperationResultMax, resultOperationResultPartial.getDeletedLineItems());

			// Update other partial transaction props in the MAX
			resultOperationResultMax.setOperationStatus(resultOperationResultPartial.getOperationStatus());
			resultOperationResultMax.setStatusCode(resultOperationResultPartial.getStatusCode());
			// Partial values overwrite unconditionally, nulls included.
			resultOperationResultMax.setActions(resultOperationResultPartial.getActions());
			resultOperationResultMax.setClosedLineItems(resultOperationResultPartial.getClosedLineItems());
			resultOperationResultMax.setFiltered(resultOperationResultPartial.getFiltered());
			resultOperationResultMax.setRegistrationDetails(resultOperationResultPartial.getRegistrationDetails());
			resultOperationResultMax.setOperationStatus(resultOperationResultPartial.getOperationStatus());
			resultOperationResultMax.setStatusCode(resultOperationResultPartial.getStatusCode());
			resultOperationResultMax.setXXCustom01(resultOperationResultPartial.getXXCustom01());
			resultOperationResultMax.setXXCustom02(resultOperationResultPartial.getXXCustom02());
			resultOperationResultMax.setXXCustom03(resultOperationResultPartial.getXXCustom03());
			resultOperationResultMax.setXXCustom04(resultOperationResultPartial.getXXCustom04());
			resultOperationResultMax.setXXCustom05(resultOperationResultPartial.getXXCustom05());
		}
	}

	/**
	 * Merge the header transaction data.
	 * @param resultOperationResultMax
	 * @param resultOperationResultPartial
	 */
	private static void mergeTransactionData(TransactionOperationResultSSC resultOperationResultMax,
	                                         TransactionOperationResultSSC resultOperationResultPartial) {
		if (resultOperationResultPartial != null) {
			TransactionSSC transactionPartial = resultOperationResultPartial.getTransaction();
			if (resultOperationResultPartial.getTransaction() != null && transactionPartial != null) {
				// Copy transaction header info
				resultOperationResultMax.getTransaction().setBusinessUnitGroupID(transactionPartial.getBusinessUnitGroupID());
				resultOperationResultMax.getTransaction().setTransactionID(transactionPartial.getTransactionID());
				resultOperationResultMax.getTransaction().setSequenceNumber(transactionPartial.getSequenceNumber());
				resultOperationResultMax.getTransaction().setBeginDateTimestamp(transactionPartial.getBeginDateTimestamp());

				List<RetailTransactionLineItemSSC> lineItemsPartial = transactionPartial.getRetailTransactionLineItems();
				// Only a non-empty list replaces the full one. A null or empty list keeps the
				// current items, so the deltas still apply to them.
				if (null != lineItemsPartial && !lineItemsPartial.isEmpty()) {
					resultOperationResultMax.getTransaction().setRetailTransactionLineItems(lineItemsPartial);
				}

				resultOperationResultMax.getTransaction().setRetailTransactionCouponSummary(
						transactionPartial.getRetailTransactionCouponSummary());
				resultOperationResultMax.getTransaction().setRetailTransactionCustomer(
						transactionPartial.getRetailTransactionCustomer());
				resultOperationResultMax.getTransaction().setSubtotal(transactionPartial.getSubtotal());
				resultOperationResultMax.getTransaction().setSubtotalDiscount(transactionPartial.getSubtotalDiscount());
				resultOperationResultMax.getTransaction().setTotal(transactionPartial.getTotal());
				resultOperationResultMax.getTransaction().setDiscountTotal(transactionPartial.getDiscountTotal());
				resultOperationResultMax.getTransaction().setBonusPointsTotal(transactionPartial.getBonusPointsTotal());
				resultOperationResultMax.getTransaction().setISOCurrencyCode(transactionPartial.getISOCurrencyCode());
				resultOperationResultMax.getTransaction().setCustomerLocale(transactionPartial.getCustomerLocale());
				resultOperationResultMax.getTransaction().setValidationCode(transactionPartial.getValidationCode());
			}

			// The delta lists are also carried over to the full result.
			resultOperationResultMax.setAddedOrdModifiedLineItems(resultOperationResultPartial.getAddedOrdModifiedLineItems());
			resultOperationResultMax.setDeletedLineItems(resultOperationResultPartial.getDeletedLineItems());
			resultOperationResultMax.setClosedLineItems(resultOperationResultPartial.getClosedLineItems());

		}
	}

	/**
	 * Find a line items with a given registration number
	 * @param transactionOperationResult
	 * @return
	 */
	static RetailTransactionLineItemSSC findLineItemByRegistrationNumber(TransactionOperationResultSSC transactionOperationResult, String productRegNumber) {
		// Stays null when the result or transaction is null or nothing matches. The first match
		// wins.
		RetailTransactionLineItemSSC lineItem = null;
		if (null != transactionOperationResult) {
			TransactionSSC transaction = transactionOperationResult.getTransaction();
			if (null != transaction) {
				List<RetailTransactionLineItemSSC> lineItems = transaction.getRetailTransactionLineItems();
				for (RetailTransactionLineItemSSC item : lineItems) {
					// The comparison is exact and case-sensitive. A null productRegNumber never
					// matches.
					if (item.getSaleReturnLineItem().getRegistrationNumber().equals(productRegNumber)) {
						lineItem = item;
						break;
					}
				}
			}
		}
		return lineItem;
	}

	/**
	 * Insert / Update all the line items in the list into the destination MAX object
	 * @param resultOperationResultMax
	 * @param listOfAddedOrderModifiedLineItems
	 */
	private static void upsertLineItems(TransactionOperationResultSSC resultOperationResultMax,
																						 List<RetailTransactionLineItemSSC> listOfAddedOrderModifiedLineItems) {
		// A null list leaves the full transaction unchanged.
		if (null != listOfAddedOrderModifiedLineItems) {
			// for each line item in the new partial items
			for (RetailTransactionLineItemSSC lineItemPartial : listOfAddedOrderModifiedLineItems) {
				boolean bInserted = false;
				// The size is re-read for each partial item, so items appended earlier are matched
				// too. For example, two partial items with the same new key give one appended
				// entry, holding the second item.
				final int nbrLineItems = resultOperationResultMax.getTransaction().getRetailTransactionLineItems().size();
				for (int i = 0; i < nbrLineItems && !bInserted; i++) {
					RetailTransactionLineItemSSC lineItemMax = resultOperationResultMax.getTransaction().getRetailTransactionLineItems().get(i);
					// Matching relies on the key's equals. A replaced item keeps its position, and
					// new items go at the end.
					if (lineItemPartial.getKey().equals(lineItemMax.getKey())){
						// Found a line item with the same key, replace it in the master list, and mark bInserted as complete
						resultOperationResultMax.getTransaction().getRetailTransactionLineItems().set(i, lineItemPartial);
						bInserted = true;
						break;
					}
				}
				// If not inserted by now, this is a new item, so add it
				if (!bInserted) {
					resultOperationResultMax.getTransaction().getRetailTransactionLineItems().add(lineItemPartial);
				}
			}
		}
	}


	/**
	 * Remove all the line items where their sequence numbers are in the list supplied
	 * @param resultOperationResultMax
	 * @param listOfSequenceNumbers list of sequence numbers that need to be removed
	 */
	private static void removeLineItems(TransactionOperationResultSSC resultOperationResultMax,
																			 List<BigDecimal> listOfSequenceNumbers) {
		// Unknown sequence numbers are ignored. Only the first item with a given number is
		// removed.
		if (null != listOfSequenceNumbers) {

			for (BigDecimal lineItemSeqNumToDelete : listOfSequenceNumbers) {
				// The size is re-read for each number because every removal shortens the list. The
				// break right after remove keeps i within the list.
				final int nbrLineItems = resultOperationResultMax.getTransaction().getRetailTransactionLineItems().size();

				// Find the line item in the MAX transaction with the Sequence Number supplied to delete
				for (int i = 0; i < nbrLineItems; i++) {
					RetailTransactionLineItemSSC lineItemMax = resultOperationResultMax.getTransaction().getRetailTransactionLineItems().get(i);
					if (lineItemSeqNumToDelete.equals(lineItemMax.getKey().getRetailTransactionLineItemSequenceNumber())){
						// Found the line item with this sequence number, remove it from the master list
						resultOperationResultMax.getTransaction().getRetailTransactionLineItems().remove(i);
						 break;
					}
				}
			}
		}
	}

}
