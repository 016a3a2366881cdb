/*
 * Request carrying order, supplier, project organization, purchaser, type codes, red-invoice
 * application and tenant values for fetching invoice data; sourceType is 0 unless a caller sets
 * it.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString and equals/hashCode, and callSuper makes equality also
 * compare the inherited FscReqBaseBO fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceDataAbilityReqBO extends FscReqBaseBO {
    /**
     * A fixed serial version keeps serialized instances of this class readable by matching builds.
     */
    private static final long serialVersionUID = 978552874182087993L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 项目组织ID
     */
    private Long proOrgId;

    /**
     * 收单类型
     */
    private Integer receiveType;

    /**
     * 制单类型
     */
    private Integer makeType;

    /**
     * 采购员id
     */
    private Long purchaseId;

    /**
     * 来源类型，默认0
     */
    private Integer sourceType = 0;

    /**
     * 取票来源类型
     */
    private Long invoiceGetSourceType;

    /**
     * 红冲申请ID
     */
    private String redInvoiceApplyId;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名字
     */
    private String sysTenantName;
}
