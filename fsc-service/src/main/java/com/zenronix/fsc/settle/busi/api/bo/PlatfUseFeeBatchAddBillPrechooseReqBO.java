/*
 * Request carrying only the base request fields for batch-adding invoices to preselected
 * receivables.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * @description: 批量添加发票 预选应收单
 */
public class PlatfUseFeeBatchAddBillPrechooseReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = -610733498029279333L;

}
