/*
 * Contract with one method, dealAuditOrderCreate, which maps a FscAuditOrderCreateAtomReqBO to a
 * FscAuditOrderCreateAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;

/**
 * FscAuditOrderCreateAtomService
 */
public interface FscAuditOrderCreateAtomService {

    FscAuditOrderCreateAtomRspBO dealAuditOrderCreate(FscAuditOrderCreateAtomReqBO reqBO);
}
