/*
 * Paged response whose rows are FscXxdzTaskBO items. All paging data is inherited from
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscXxdzTaskAbilityRspBO extends FscRspPageBaseBO<FscXxdzTaskBO> {


    private static final long serialVersionUID = -9139081274085893929L;
}
