/*
 * One update operation, updateFscMerchantNew, takes a business request object and returns a
 * business response object, and every implementing class must match this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongUpdateFscMerchantNewBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongUpdateFscMerchantNewBusiServiceImpl}.
 */
public interface FscLianDongUpdateFscMerchantNewBusiService {

    FscLianDongUpdateFscMerchantNewBusiRspBo updateFscMerchantNew(FscLianDongUpdateFscMerchantNewBusiReqBo busiReqBo);
}
