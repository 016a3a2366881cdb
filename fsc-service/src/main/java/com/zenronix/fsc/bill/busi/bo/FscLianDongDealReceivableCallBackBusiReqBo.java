/*
 * Request type that carries a single receivable id into the LianDong receivable callback handling,
 * with nothing else of its own.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongDealReceivableCallBackBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 应收单ID */
    private Long fscReceivableId;
}
