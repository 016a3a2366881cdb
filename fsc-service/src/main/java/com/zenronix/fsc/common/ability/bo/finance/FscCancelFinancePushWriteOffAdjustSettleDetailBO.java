/*
 * Groups one cancellation of prepayment write-off deductions pushed to finance: the base info,
 * per-contract occupancy rows, per-line deduction rows and the mall attachment list. The lists
 * have no default values, so any list left unset stays null, not empty.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
*撤销-推送财务预付款未核销抵扣单明细信息
*/
@Data
public class FscCancelFinancePushWriteOffAdjustSettleDetailBO  implements Serializable {

    private static final long serialVersionUID = 3362651884264859283L;

    /**
    *预付款未核销抵扣基本信息
    */
    private FscCancelFinancePushWriteOffAdjustSettleBaseBO baseInfoData;

    /**
     *预付款未核销合同占用情况列表
     */
    private List<FscCancelFinancePushWriteOffAdjustSettleContractBO> advPayUncheckContractList;

    /**
     *预付款未核销抵扣明细列表
     */
    private List<FscCancelFinancePushWriteOffAdjustSettleBO> advPayUncheckDetailList;

    /**
     *商城附件清单
     */
    private List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> cmAttachmentList;
}
