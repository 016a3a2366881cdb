/*
 * Paged export response whose rows are FscComOrderExportListBO from the com.zenronix.fsc.bo
 * package; it adds no fields of its own.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComOrderExportListBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListExportAbilityRspBO extends FscRspPageBaseBO<FscComOrderExportListBO> {

    private static final long serialVersionUID = 1L;
}
