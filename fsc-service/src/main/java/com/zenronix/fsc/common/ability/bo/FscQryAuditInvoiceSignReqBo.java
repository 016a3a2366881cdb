/*
 * Paged request carrying optional filters (user id, finance order number, audit order status and
 * number); Lombok generates accessors, inheriting paging fields from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode also compare the inherited paging fields, so requests
 * differing only by page are unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscQryAuditInvoiceSignReqBo extends FscReqPageBaseBO {
    /**
     * 签收人
     */
    private Long userId;


    /**
     * 财务订单号
     */
    private String fscOrderNo;

    /**
     * 审核单状态
     */
    private Integer auditOrderStatus;

    /**
     * 审核单
     */
    private String auditOrderNo;


}
