/*
 * Declares one operation that deletes a new merchant record identified through the request BO and
 * reports back in the response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDeleteFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDeleteFscMerchantNewBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDeleteFscMerchantNewBusiServiceImpl}.
 */
public interface FscLianDongDeleteFscMerchantNewBusiService {

    FscLianDongDeleteFscMerchantNewBusiRspBo deleteFscMerchantNew(FscLianDongDeleteFscMerchantNewBusiReqBo busiReqBo);
}
