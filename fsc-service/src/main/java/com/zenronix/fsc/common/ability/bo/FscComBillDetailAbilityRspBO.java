/*
 * Paged response whose rows are order item list entries; it adds no fields beyond the page base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComOrderItemListBO;
import lombok.Data;

@Data
public class FscComBillDetailAbilityRspBO extends FscRspPageBaseBO<FscComOrderItemListBO> {
    private static final long serialVersionUID = -3797943902560248414L;


}
