/*
 * Carries a bill change request: order source, trade mode, ids, an external number, two amounts
 * and item lines; Lombok adds accessors and base-inclusive equality.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderItemBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillChangeInfoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5088481326205936565L;

    private String orderSource;

    /**
     * Defaults to 2 whenever the caller never sets it, including JSON input that omits the field.
     */
    private Integer tradeMode = 2;

    private Long supplierId;

    private Long acceptOrderId;

    private Long orderId;

    private String otherNo;

    private BigDecimal myAmount;

    private BigDecimal saleAmount;

    private List<FscOrderItemBO> fscOrderItemBOList;
}
