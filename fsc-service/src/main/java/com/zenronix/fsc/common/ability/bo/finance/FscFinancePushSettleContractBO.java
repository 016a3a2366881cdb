/*
 * Serializable data holder for one contract within a settlement push. It carries identifying codes
 * and names, amounts in both transaction and local currency, tax data and estimate-bill
 * references. Nested lists hold the invoices, ERP deductions, settlement details, advance-payment
 * write-offs, quality deposits and attachments belonging to this contract. Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * @Description :合同
 */

@Data
public class FscFinancePushSettleContractBO implements Serializable {

    /**
     * Fixed so the serialized form stays compatible across recompiles; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 100000000922266563L;

    /**合同唯一标识*/
    private String guid;
    /**合同编号*/
    private String contractCode;
    /**合同名称*/
    private String contractName;
    /**合同金额*/
    private BigDecimal contractAmt;
    /**挂账结算金额*/
    private BigDecimal leaveSettleAmt;
    /**结算金额*/
    private BigDecimal settleAmt;
    /**核销预付款金额*/
    private BigDecimal checkAdvPayAmt;
    /**结算本位币金额*/
    private BigDecimal settleLocalAmt;
    /**核销预付款本位币金额*/
    private BigDecimal checkAdvPayLocalAmt;
    /**项目*/
    private String segContractCode;
    /**项目名称*/
    private String segContractName;
    /**税种*/
    private String taxRateCode;
    /**税种名称*/
    private String taxRateName;
    /**税率*/
    private BigDecimal taxRateVal;
    /**税额*/
    private BigDecimal taxAmt;
    /**税额本位币金额*/
    private BigDecimal taxLocalAmt;
    /**评估单标识*/
    private String estimateBillGuid;
    /**评估单code*/
    private String estimateBillCode;
    /**预估类型*/
    private String estimateBizTypeCode;
    /**合同ID*/
    private String contractId;
    /**判单到期日期*/
    private String panDueDate;
    /**合同分类编码*/
    private String contractCategoryCode;
    /**合同分类名称*/
    private String contractCategoryName;
    /**发票表体信息*/
    private List<FscFinancePushSettleInvoiceBO> invoiceList;
    /**ERP扣款明细*/
    private List<FscFinancePushSettleItemErpBO> settleEbdetailList;
    /**结算明细*/
    private List<FscFinancePushSettleItemBO> settleNodetailList;
    /**预付款核销明细*/
    private List<FscFinancePushSettleWriteItemBO> advCheckList;
    /**质量保证金*/
    private List<FscFinancePushSettleQualityItemBO> qualityDepositList;

    /**
     * Attachments scoped to this contract, using the same element type as the document-level
     * attachment list in FscFinancePushSettleDetailBO.
     */
    private List<FscFinancePushSettleAttachmentListBO> cmAttachmentList;
}
