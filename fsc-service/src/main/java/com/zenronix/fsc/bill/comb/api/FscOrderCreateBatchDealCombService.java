/*
 * Contract with one method, dealFscOrderByBatch, which turns a batch order-creation request object
 * into a matching response object.
 */
package com.zenronix.fsc.bill.comb.api;

import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscOrderCreateBatchDealCombRspBO;

public interface FscOrderCreateBatchDealCombService {

	FscOrderCreateBatchDealCombRspBO dealFscOrderByBatch (FscOrderCreateBatchDealCombReqBO fscOrderCreateBatchDealCombReqBO);

}
