/*
 * Contract for the order approval step: it takes the approval request and returns the approval
 * response.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomRspBO;

public interface FscComOrderApprovalAtomService {
    FscComOrderApprovalAtomRspBO dealOrderApproval(FscComOrderApprovalAtomReqBO fscComOrderApprovalAtomReqBO);

}
