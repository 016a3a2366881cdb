/*
 * Request carrying one charge record ID plus lists of bank statement and draft entries, each list
 * typed by its own item class.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from the fields declared here.
 */
@Data
public class FscRefundChargeConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 100000000508156575L;

    /**
     * 入金记录ID
     */
    private Long chargeId;

    /**
     * 流水信息
     */
    private List<FscRefundChargeConfirmReqBankStatementBusiBO> bankStatementList;
    /**
     * 票据信息
     */
    private List<FscRefundChargeConfirmReqDraftInfoBusiBO> draftInfoList;


}
