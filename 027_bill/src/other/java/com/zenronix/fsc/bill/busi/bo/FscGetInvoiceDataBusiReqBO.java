/*
 * Request bean carrying the order, supplier, organization and tenant identifiers used to look up
 * invoice data, with accessors generated by Lombok.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceDataBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7085964127146759460L;

    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 公用单位ID
     */
    private Long proOrgId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
