/*
 * Declares one operation that edits an order mapping from the request BO and returns the matching
 * response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscOrderMapEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderMapEditBusiRspBO;

/**
 * Service contract implemented by {@code FscOrderMapEditBusiServiceImpl}.
 */
public interface FscOrderMapEditBusiService {

    FscOrderMapEditBusiRspBO fscOrderMapEdit(FscOrderMapEditBusiReqBO reqBO);
}
