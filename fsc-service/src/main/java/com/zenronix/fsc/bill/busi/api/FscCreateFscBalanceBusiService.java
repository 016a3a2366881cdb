/*
 * Its request and response types come from the com.zenronix.fsc.bo package, not the bill busi bo
 * package its neighbours use.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiRspBO;

/**
 * Service contract implemented by {@code FscCreateFscBalanceBusiServiceImpl}.
 */
public interface FscCreateFscBalanceBusiService {

    FscCreateFscBalanceBusiRspBO createFscBalance(FscCreateFscBalanceBusiReqBO reqBO);
}
