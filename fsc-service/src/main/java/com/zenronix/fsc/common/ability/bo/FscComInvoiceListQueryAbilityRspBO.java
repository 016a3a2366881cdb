/*
 * Carries one page of InvoiceBO rows through FscRspPageBaseBO and adds refund details: a numeric
 * refund type with a string form, two refund totals, attachments and a contract remark. Lombok
 * @Data writes the accessors, and equality also compares the page base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComInvoiceListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceBO> {

    private static final long serialVersionUID = 1L;

    private Integer refundType;

    private BigDecimal qryRefundAllAmt;

    private BigDecimal refundQualityAllAmt;

    private List<AttachmentBO> attachmentList;

    private String contractRemark;

    private String refundTypeStr;
}
