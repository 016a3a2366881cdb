/*
 * Declares one operation that edits an order's state as given in the request BO and returns a
 * response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscOrderStateEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderStateEditBusiRspBO;

/**
 * Service contract implemented by {@code FscOrderStateEditBusiServiceImpl}.
 */
public interface FscOrderStateEditBusiService {

    FscOrderStateEditBusiRspBO fscOrderStateEdit(FscOrderStateEditBusiReqBO reqBO);
}
