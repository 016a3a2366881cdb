/*
 * Input for an order check, holding a list of order numbers and a single order id; equals/hashCode
 * include the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/*
 * @clss FscBillCheckOrderReqBO
 *
 * @description 订单校验入参bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillCheckOrderReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -6681846530188680600L;
    private List<String> fscOrderNos;
    private Long fscOrderId;
}
