/*
 * Response of the finance engineering invoice item list query: the paged item rows come from the
 * page base typed to the item BO, and this class adds settlement totals, merged attachments and a
 * contract remark.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscFinanceEngineeringInvoiceItemListQryAbilityServiceRspBO extends FscRspPageBaseBO<FscFinanceEngineeringInvoiceItemListQryAbilityBO> {

    private static final long serialVersionUID = -523923110099071157L;

    /**
     * 合同剩余开票金额合计
     */
    private BigDecimal contractLeaveInvoiceAmtTotal = BigDecimal.ZERO;

    /**
     * 结算单金额
     */
    private BigDecimal amtTotal = BigDecimal.ZERO;

    /**
     * 结算单不含税金额
     */
    private BigDecimal untaxAmtTotal = BigDecimal.ZERO;

    /**
     * 合同信息附件，结算单附件合并为该字段
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 合同备注
     */
    private String contractRemark;

}
