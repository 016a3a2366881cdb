/*
 * Response for confirming an engineering refund payment that adds no fields beyond the response
 * base class.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 工程退款付款确认
 */
@Data
public class FscEngineeringRefundPayConfirmAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -3772885365517092836L;
}
