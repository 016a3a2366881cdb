/*
 * Response bean for the post-workflow step; it adds no fields to the base response.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 财务支撑平台送审业务-工作流结束后 Rsp
 */
public class FscWfEndWithoutSynchFinanceBusiRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 7395752242639759222L;

    @Override
    public String toString() {
        // Prints the base text followed by an empty pair of braces.
        return super.toString() + "FscWfEndWithoutSynchFinanceBusiRspBO{} ";
    }
}
