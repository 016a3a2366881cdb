/*
 * Declares one operation that takes a recall-flow request and returns a response; no other members
 * exist on the contract.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscUnifyRecallFlowBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUnifyRecallFlowBusiRspBO;

/**
 * Service implemented by FscUnifyRecallFlowBusiServiceImpl.
 */
public interface FscUnifyRecallFlowBusiService {

    FscUnifyRecallFlowBusiRspBO dealRecallFlow(FscUnifyRecallFlowBusiReqBO reqBO);
}
