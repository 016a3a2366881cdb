/*
 * Response of FscWfFinishTaskBatchCombService.dealFinishTaskBatch; it declares no fields, so it
 * carries only what FscBaseRspBo holds.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * 批量提交流程
 */
public class FscWfFinishTaskBatchCombRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 6969546007610775220L;

    @Override
    public String toString() {
        return super.toString() + "FscWfFinishTaskBatchCombRspBO{} ";
    }
}
