/*
 * Response holding the pay-success callback order list, plus the sale order, payable and payment
 * object type it concerns.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCallbackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6367353960322921960L;

    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;
    /**
     * 销售订单ID
     */
    private Long saleOrderId;
    /**
     * 应付ID
     */
    private Long orderShouldPayId;
    /**
     * 支付对象类型
     */
    private Integer payOrderType;
}
