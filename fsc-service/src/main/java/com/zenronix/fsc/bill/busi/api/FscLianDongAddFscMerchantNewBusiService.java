/*
 * Declares one operation that adds a new merchant record from the given request BO and reports the
 * outcome in the matching response BO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscMerchantNewBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongAddFscMerchantNewBusiServiceImpl}.
 */
public interface FscLianDongAddFscMerchantNewBusiService {

    FscLianDongAddFscMerchantNewBusiRspBo addFscMerchantNew(FscLianDongAddFscMerchantNewBusiReqBo busiReqBo);
}
