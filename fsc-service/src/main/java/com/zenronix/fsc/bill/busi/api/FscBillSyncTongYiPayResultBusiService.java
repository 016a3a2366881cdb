/*
 * Contract with a single operation that syncs the pay result of unified settlement into bills and
 * returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiPayResultBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiPayResultBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSyncTongYiPayResultBusiServiceImpl}.
 */
public interface FscBillSyncTongYiPayResultBusiService {

    FscBillSyncTongYiPayResultBusiRspBO dealSyncTongYiPayResult(FscBillSyncTongYiPayResultBusiReqBO reqBO);
}
