/*
 * Declares one add operation that takes a BillApplyInfoByItems request and returns the matching
 * ByItems response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsRspBO;

/**
 * Service contract of BusiAddBillApplyInfoByItemsServiceImpl.
 */
public interface BusiAddBillApplyInfoByItemsService {

    BusiAddBillApplyInfoByItemsRspBO add(BusiAddBillApplyInfoByItemsReqBO reqBO);
}
