/*
 * Response for refund deletion that declares only a serialization ID and otherwise relies on the
 * response base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 删除订单退款
 *
 */
@Data
public class FscEngineeringRefundPayDeleteAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 632130888159545589L;
}
