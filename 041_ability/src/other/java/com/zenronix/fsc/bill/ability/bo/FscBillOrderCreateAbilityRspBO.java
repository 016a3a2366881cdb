/*
 * Response of fee order creation: the created order objects and their IDs, added to the base
 * response fields, which equality also compares.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 费用单创建能力响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCreateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5683647385947970902L;
    private List<FscOrderCreateBo> fscOrderCreateBos;
    private List<Long> fscOrderIds;
}
