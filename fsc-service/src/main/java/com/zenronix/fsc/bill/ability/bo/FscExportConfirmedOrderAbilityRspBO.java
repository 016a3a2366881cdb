/*
 * Paged response whose rows are FscExportConfirmedOrderBO; it adds no fields beyond the generic
 * base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscExportConfirmedOrderAbilityRspBO extends FscRspPageBaseBO<FscExportConfirmedOrderBO> {

    private static final long serialVersionUID = 4369582915027284009L;

}
