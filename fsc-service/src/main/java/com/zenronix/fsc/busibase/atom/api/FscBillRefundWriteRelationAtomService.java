/*
 * Contract with one method, dealRefundWriteRelation, which takes a
 * FscBillRefundWriteRelationAtomReqBO and returns a FscBillRefundWriteRelationAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscBillRefundWriteRelationAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBillRefundWriteRelationAtomRspBO;

/**
 * FscBillRefundWriteRelationAtomService
 */
public interface FscBillRefundWriteRelationAtomService {

    FscBillRefundWriteRelationAtomRspBO dealRefundWriteRelation(FscBillRefundWriteRelationAtomReqBO reqBO);
}
