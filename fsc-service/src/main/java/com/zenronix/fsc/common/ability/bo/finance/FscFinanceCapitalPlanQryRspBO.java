/*
 * Capital-plan query response holding a status string, the unit code and a HashMap from String
 * keys to FscFinanceCapitalPlanResultMapBO entries.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.HashMap;
import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceCapitalPlanQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String status;

    private String unitCode;

    private HashMap<String,FscFinanceCapitalPlanResultMapBO> resultMap;
}
