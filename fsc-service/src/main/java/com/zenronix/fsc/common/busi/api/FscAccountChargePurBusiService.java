/*
 * Offers a single charge through the shared FscAccountChargeBusiReqBO pair and a batch variant
 * with its own batch BO types.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAccountChargeBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBatchBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountChargeBusiRspBO;

/**
 * Service implemented by FscAccountChargePurBusiServiceImpl.
 */
public interface FscAccountChargePurBusiService {

    FscAccountChargeBusiRspBO dealAccountCharge(FscAccountChargeBusiReqBO reqBO);

    /**
     * Batch form; its request and response types differ from those of the single-charge method.
     */
    FscAccountChargeBatchBusiRspBO dealAccountChargeBatch(FscAccountChargeBatchBusiReqBO reqBO);
}
