/*
 * Paged response whose records are FscAccountReconciliationDetailsBO entries, with paging fields
 * from FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscAccountReconciliationDetailsQryAbilityRspBO extends FscRspPageBaseBO<FscAccountReconciliationDetailsBO> {

    private static final long serialVersionUID = -5214243994729549904L;
}
