/*
 * Request for maintaining the invoice details of an adjustment order. It names the adjustment,
 * lists the invoice entries to save, and marks the invoices and attachments left unedited. It also
 * carries status, signing, category, original total and tenant data. Lombok generates the
 * accessors, toString and equality methods.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from the base
 * request.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillAdjustInvoiceMaintainBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3540473575086025226L;

    /**
     * 调整单主键ID
     */
    private Long fscAdjustId;

    /**
     * 开票信息
     */
    List<FscBillInvoiceMaintainItemBusiBO> billInvoiceMaintainItemBusiBOS;

    private String busiName;

    private String busiCode;

    /**
     * Free-form parameters keyed by name; values are untyped Object, so readers must cast them.
     */
    private Map<String, Object> paramMap;
    /**
     * 当前状态
     */
    private Integer curStatus;

    /**
     * 是否是电子签章
     */
    private Boolean isSign;

    /**
     * 非编辑发票Id
     */
    private List<Long> unEditInvoiceIds;

    /**
     * 非编辑附件Id
     */
    private List<Long> unEditAttachmentIds;

    /**
     * 单据状态
     */
    private Integer orderState;

    /**
     * 发票类型（单据类型 0正序订单，1逆序退货单，2逆序拒收单）
     */
    private Integer InvoiceCategory;

    /**
     * 原结算单总金额
     */
    private BigDecimal fscOrderTotalCharge;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
