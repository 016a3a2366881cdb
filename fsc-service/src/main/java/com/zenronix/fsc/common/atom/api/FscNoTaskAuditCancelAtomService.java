/*
 * Single-operation contract that cancels an approval described by a FscNoTaskAuditCancelAtomReqBO
 * and answers with a response code and description.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomRspBO;

/**
 * Service implemented by FscNoTaskAuditCancelAtomServiceImpl.
 */
public interface FscNoTaskAuditCancelAtomService {

    FscNoTaskAuditCancelAtomRspBO cancelAudit(FscNoTaskAuditCancelAtomReqBO reqBO);
}
