/*
 * Recursive node of a cash plan item tree, carrying item, plan item and day plan item codes and
 * names plus unit and year. Lombok @Data generates accessors, equals, hashCode and toString, and
 * these recurse through children.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscFinanceCashPlanItemTreeListQryDetailRspBO implements Serializable {
    private static final long serialVersionUID = 100000000064102145L;
    private String guid;
    private String itemCode;
    private String itemName;
    private String planItemCode;
    private String planItemName;
    private String dayPlanItemCode;
    private String dayPlanItemName;
    /**
     * Flags and the level are held as strings, so their allowed values are not checked here.
     */
    private String isMonBudget;
    private String isDayPlan;
    private String levelNum;
    private String unitCode;
    private String unitName;
    private String billYear;
    private String parentCode;

    /**
     * This self-referencing list forms the tree. It is null until set, so a leaf may hold null
     * rather than an empty list.
     */
    private List<FscFinanceCashPlanItemTreeListQryDetailRspBO> children;
}
