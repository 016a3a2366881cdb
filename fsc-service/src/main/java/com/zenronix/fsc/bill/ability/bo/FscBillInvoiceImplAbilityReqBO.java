/*
 * Invoice maintenance request shaped like the apply request: an order id, a list of order ids, and
 * the tenant id and name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description 发票维护申请服务保外请求 BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceImplAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7749373319601493649L;

    private Long orderId;

    /**
     * Set independently of orderId; this class does not check either one.
     */
    private List<Long> orderIds;

    private Long sysTenantId;

    private String sysTenantName;


}
