/*
 * Request for confirming an order: besides the base request fields it carries the order id and
 * flow, should-pay entries, adjustment, credit and total amounts, attachments, invoice data and an
 * order number.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equals and hashCode also compare the fields inherited from FscReqBaseBO.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscComOrderConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 9130261626759184002L;
    private Long orderId;
    private Integer orderFlow;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private BigDecimal adjustAmount;

    private BigDecimal creditAmount;

    private BigDecimal totalCharge;

    private String adjustResult;

    private String adjustRemark;

    private List<AttachmentBO> attachmentBOList;

    private Long invoiceId;

    private String invoiceType;

    private Integer invoiceCategory;

    private String fscOrderNo;
}
