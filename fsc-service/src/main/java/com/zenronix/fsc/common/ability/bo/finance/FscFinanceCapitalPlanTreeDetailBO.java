/*
 * Recursive capital-plan tree node carrying item, plan item and day plan item codes and names plus
 * a parentCode, whose children list holds nodes of the same type so a tree can nest to any depth.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCapitalPlanTreeDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemCode;

    private String itemName;

    private String planItemCode;

    private String planItemName;

    private String dayPlanItemCode;

    private String dayPlanItemName;

    private String parentCode;

    private List<FscFinanceCapitalPlanTreeDetailBO> children;
}
