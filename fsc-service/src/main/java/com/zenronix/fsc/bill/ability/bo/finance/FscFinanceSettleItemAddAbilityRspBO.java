/*
 * Response for adding settlement items; it adds no fields beyond the base response.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceSettleItemAddAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3359367458835252516L;

}
