/*
 * Output of cancelling the supplier payment income calculation; no own fields, and toString tags
 * the base text with the class name.
 */
package com.zenronix.fsc.settle.atom.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * @Description: 【功能】撤消供应商付款收益计算 原子服务返回参数
 */
public class FscCancelSupplierPayIncomeCalcAtomRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 3846840644212055855L;

    @Override
    public String toString() {
        return super.toString() + "FscCancelSupplierPayIncomeCalcAtomRspBO{} ";
    }
}
