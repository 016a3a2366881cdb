/*
 * Request holder for bill processing on one order. It carries the order id and order entity, a
 * credit amount, a total charge and the tenant id and name. Lombok generates the accessors, and
 * equality includes the base request's fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayServiceBillProcessBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -128411646593236349L;
    private Long fscOrderId;
    /**
     * 信用额度
     */
    private BigDecimal creditAmount;
    private BigDecimal totalCharge;
    /**
     * 订单实体
     */
    private FscOrderPO fscOrderPO;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
