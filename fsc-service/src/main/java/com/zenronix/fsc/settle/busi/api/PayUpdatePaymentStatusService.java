/*
 * Interface with one operation whose request type is PayQryPaymentStatusReqBO and whose reply is
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayQryPaymentStatusReqBO;

/**
 * Service contract of PayUpdatePaymentStatusServiceImpl.
 */
public interface PayUpdatePaymentStatusService {

    FscBaseRspBo updatePaymentStatus(PayQryPaymentStatusReqBO reqBO);
}
