/*
 * Request carrying a list of Long ids and one remindAmount. Lombok's equals compares the list in
 * order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountRemindAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> ids;

    /**
     * Lombok's equals uses BigDecimal.equals, which counts scale, so amounts of 1.0 and 1.00 make
     * two requests unequal.
     */
    private BigDecimal remindAmount;
}
