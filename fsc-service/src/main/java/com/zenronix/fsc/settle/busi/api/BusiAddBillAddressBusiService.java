/*
 * Declares one add operation that takes a bill address request and returns the matching bill
 * address response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillAddressReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillAddressRspBO;

/**
 * Service contract of BusiAddBillAddressBusiServiceImpl.
 */
public interface BusiAddBillAddressBusiService {

    BusiAddBillAddressRspBO add(BusiAddBillAddressReqBO reqBO);
}
