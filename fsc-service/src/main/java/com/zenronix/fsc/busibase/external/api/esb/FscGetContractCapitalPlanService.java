/*
 * Contract with one method, GetContractCapitalPlan; the method name starts with a capital G, and
 * callers must use it exactly.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetContractCapitalPlanRspBO;

public interface FscGetContractCapitalPlanService {

    FscGetContractCapitalPlanRspBO GetContractCapitalPlan(FscGetContractCapitalPlanReqBO fscGetContractCapitalPlanReqBO);
}
