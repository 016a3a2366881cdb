/*
 * Request to create a service-fee order: flow, source and pay type codes, total charge,
 * transaction number and time, supplier name and related order items.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.FscOrderItemBO;

import java.math.BigDecimal;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class JnFscServFeeOrderCreateReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer orderFlow;

    /**
     * BigDecimal equals also compares scale, so 1.0 and 1.00 differ; compare amounts with
     * compareTo.
     */
    private BigDecimal totalCharge;

    private String transNo;

    private List<FscOrderItemBO> relOrdItemList;

    private String supName;

    private Integer payType;

    private String transTime;

    private Integer orderSource;
}
