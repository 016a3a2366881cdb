/*
 * Request for deducting an amount from a purchasing unit's credit for a supplier, with per-order
 * details; Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscCreditDeductAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 7637275266629134676L;
    @DocField(value = "供应商ID")
    private Long supId;

    @DocField(value = "采购单位ID")
    private Long creditOrgId;

    @DocField(value = "扣减金额")
    private BigDecimal amount;

    @DocField(value = "订单编号")
    private List<FscCreditDeductOrderInfo> orderInfoList;
}
