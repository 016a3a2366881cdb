/*
 * Capital-plan query request keyed by unit code and period, where planDayItemList is a list of
 * Object whose element shape is fixed only by whoever fills it.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceCapitalPlanQryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String unitCode;

    private String period;

    private List<Object> planDayItemList;
}
