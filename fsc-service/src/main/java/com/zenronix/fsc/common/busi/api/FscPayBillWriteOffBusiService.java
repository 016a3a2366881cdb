/*
 * A single operation, payBillWriteOff, which maps its request business object to a response
 * business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayBillWriteOffBusiRspBO;

/**
 * Service implemented by FscPayBillWriteOffBusiServiceImpl.
 */
public interface FscPayBillWriteOffBusiService {

    FscPayBillWriteOffBusiRspBO payBillWriteOff(FscPayBillWriteOffBusiReqBO reqBO);
}
