/*
 * Response of the exception change check, returning an order, its items and a result flag.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderBo;
import com.zenronix.fsc.bo.FscOrderItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscOrderExceptionChangeCheckAbilityRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -1376804320298527788L;

    private FscOrderBo fscOrderBo;

    /**
     * Starts false, so a response whose result is never set reads as a failed check instead of
     * null.
     */
    private Boolean checkResult = false;

    private List<FscOrderItemBO> fscOrderItemBOS;
}
