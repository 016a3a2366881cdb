/*
 * Bundles one prepayment-deduction write-off payload: a header object, per-contract totals, detail
 * rows and attachments. Lombok @Data generates the accessors, and each list holds whatever the
 * caller sets, staying null until set.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 预付单抵扣后处理对象 - 冲减销帐
 */
@Data
public class FscFinancePushWriteOffAdjustSettleDetailBO implements Serializable {
    private static final long serialVersionUID = 3362651884264859283L;
    /**
     * 主对象
     */
    private FscFinancePushWriteOffAdjustSettleBaseBO baseInfoData;
    /**
     * 预付核销合同列表（合同维度）
     */
    private List<FscFinancePushWriteOffAdjustSettleContractBO> advPayCheckContractList;
    /**
     * 预付核销详情
     */
    private List<FscFinancePushWriteOffAdjustSettleBO> advPayCheckDetailList;
    /**
     * 预付核销附件列表
     */
    private List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> cmAttachmentList;

}
