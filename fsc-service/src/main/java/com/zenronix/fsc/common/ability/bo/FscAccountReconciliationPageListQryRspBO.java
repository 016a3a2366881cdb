/*
 * Paged response whose records are FscAccountReconciliationBO entries, with paging fields from
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscAccountReconciliationPageListQryRspBO extends FscRspPageBaseBO<FscAccountReconciliationBO> {

    private static final long serialVersionUID = 2514243994729549904L;
}
