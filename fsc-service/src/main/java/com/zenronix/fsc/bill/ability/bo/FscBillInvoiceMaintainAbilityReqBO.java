/*
 * Carries the edits to one service order's invoicing data: the invoice lines, the ids of invoices
 * and attachments left unedited, the invoicing company, and whether attachments changed. Lombok
 * generates the accessors, and equality also compares the base class's fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 开票信息维护 请求入参
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillInvoiceMaintainAbilityReqBO extends FscReqBaseBO {
    /**
     * Keeping this value when fields change keeps earlier serialized instances readable.
     */
    private static final long serialVersionUID = 207897163090638584L;

    /**
     * 服务单Id
     */
    private Long fscOrderId;

    /**
     * 是否已签收
     */
    private Boolean isSign;

    /**
     * 发票行集合
     */
    private List<FscBillInvoiceMaintainItemBO> fscBillInvoiceMaintainItemBOS;

    /**
     * 开票信息未维护集合
     */
    private List<Long> unEditInvoiceIds;

    /**
     * 附件未维护集合
     */
    private List<Long> unEditAttachmentIds;
    /**
     * 开票联类：1-基本联，2-客户抵扣联，3-报账联
     */
    private  Integer InvoiceCategory;
    /**
     * 开票公司维护id
     */
    private Long sysTenantId;
    /**
     * 开票公司维护名称
     */
    private String sysTenantName;
    /**
     * 附件是否发生变化 0 否  1 是
     */
    private String attachChange;

    /**
     * A String-typed category, kept apart from the Integer field above whose name differs only in
     * the case of its first letter.
     */
    private String invoiceCategory;
}
