/*
 * Contract with one paged query taking FscBillMailListPageQueryBusiReqBO filters and returning an
 * FscBillMailPageQueryBusiRspBO page.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscBillMailPageQueryBusiRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscEsQryBillMailListBusiService {

    FscBillMailPageQueryBusiRspBO esQryBillMailList(FscBillMailListPageQueryBusiReqBO reqBO);
}
