/*
 * Paged response whose page rows are pay-log objects; it adds no fields of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscPayQryPayLogListAbilityRspBO extends FscRspPageBaseBO<FscPayLogBO> {
    private static final long serialVersionUID = 6868357175431458375L;
}
