/*
 * Describes an order-level deduction: operation, welfare and pay types as strings, the order
 * number and id, and a BigDecimal total. Equality includes FscReqBaseBO state.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountDealWelfareDeductAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String operationType;

    private Long creditOrgId;

    private String welfareType;

    private String orderNo;

    private Long orderId;

    private BigDecimal totalAmount;

    private String payType;
}
