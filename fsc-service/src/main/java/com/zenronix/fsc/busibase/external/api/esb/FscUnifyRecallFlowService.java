/*
 * Contract with one method, dealRecallFlow, mapping FscUnifyRecallFlowReqBO to
 * FscUnifyRecallFlowRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifyRecallFlowRspBO;

/**
 * FscUnifyRecallFlowService
 */
public interface FscUnifyRecallFlowService {

    FscUnifyRecallFlowRspBO dealRecallFlow(FscUnifyRecallFlowReqBO reqBO);
}
