/*
 * Response returning the ID of the newly created engineering refund order alongside the inherited
 * base response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 工程退款单创建
 */
@Data
public class FscEngineeringBillPayRefundCreateAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = 632130778159546689L;

    private Long refundId;
}
