/*
 * Request for processing a service-fee bill. It names the order by ID and may also carry the order
 * entity, a credit amount, a total charge and the tenant's ID and name.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

import lombok.Data;
/**
 * @Description 服务费单加工
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscPayServiceBillProcessBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -128411646593236349L;
    private Long fscOrderId;
    private BigDecimal creditAmount;
    /**
     * This can travel alongside fscOrderId, and nothing here keeps the two consistent.
     */
    private FscOrderPO fscOrderPO;

	/**
	 * BigDecimal keeps currency amounts at exact decimal precision.
	 */
	private BigDecimal totalCharge;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
