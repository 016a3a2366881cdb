/*
 * Response for the temporary attachment save; it adds no fields to the base response.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceSaveAttachTempServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5479964814739575842L;

}
