/*
 * Paged response for the common order list query, typed on FscComOrderListBO, which adds overtime
 * counts and a list of per-tab counts to the inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComOrderListBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListQueryAbilityRspBO extends FscRspPageBaseBO<FscComOrderListBO> {

    private static final long serialVersionUID = 1L;

    private Integer overtimeCount;

    private Integer willOvertimeCount;

    private List<FscTabsNumberInfoBO> tabCountList;
}
