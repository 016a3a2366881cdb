/*
 * One operation, dealNotCheckFscOrder, takes a business request object and returns a business
 * response object, and any implementing class must keep this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNotCheckFscOrderBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNotCheckFscOrderBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealNotCheckFscOrderBusiServiceImpl}.
 */
public interface FscLianDongDealNotCheckFscOrderBusiService {

    FscLianDongDealNotCheckFscOrderBusiRspBo dealNotCheckFscOrder(FscLianDongDealNotCheckFscOrderBusiReqBo busiReqBo);
}
