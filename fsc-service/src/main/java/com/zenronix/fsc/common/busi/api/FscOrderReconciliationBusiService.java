/*
 * A one-operation contract: reconciliation takes a FscOrderReconciliationBusiReqBO and returns the
 * paired response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscOrderReconciliationBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderReconciliationBusiRspBO;

/**
 * Service implemented by FscOrderReconciliationBusiServiceImpl.
 */
public interface FscOrderReconciliationBusiService {

    FscOrderReconciliationBusiRspBO reconciliation(FscOrderReconciliationBusiReqBO reqBO);
}
