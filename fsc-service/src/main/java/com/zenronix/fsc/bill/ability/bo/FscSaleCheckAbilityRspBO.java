/*
 * Response to the sale check that returns only an order id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSaleCheckAbilityRspBO extends FscRspBaseBO {

    /**
     * Serialization version fixed for this response class.
     */
    private static final long serialVersionUID = 3412335283883546287L;

    /**
     * 订单id
     */
    private Long fscOrderId;
}
