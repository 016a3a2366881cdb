/*
 * Declares one business operation that applies a batch update of mail information for bills from a
 * single request.
 */
package com.zenronix.fsc.bill.busi.extension.api;

import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillMailEntryBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillMailEntryBusiServiceRspBO;

public interface BkFscBillMailEntryBusiService {

    BkFscBillMailEntryBusiServiceRspBO dealMailInfoBatchUpdate(BkFscBillMailEntryBusiServiceReqBO reqBO);

}
