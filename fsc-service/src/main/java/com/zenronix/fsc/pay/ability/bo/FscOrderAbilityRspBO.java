/*
 * Response for one statement: its id and number, its detail lines as FscOrderItemAbilityBO, the
 * total amount and a related contract number, on top of the fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 结算单详情返回BO
 */
@Data
public class FscOrderAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -844959834286504687L;

    @DocField(value = "对账单id")
    private Long fscOrderId;

    @DocField(value = "对账单号")
    private String fscOrderNo;

    @DocField(value = "对账单明细")
    private List<FscOrderItemAbilityBO> fscOrderItem;

    @DocField(value = "对账总金额")
    private BigDecimal totalPay;

    @DocField(value = "订单关联合同编号")
    private String relationNo;

}
