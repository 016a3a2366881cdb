/*
 * Holds a capital plan line as a serializable Lombok bean. It carries the period, item and control
 * mode, the plan, used and bill amounts, department and org ids with their mapping strings, and
 * contract data. ids is a list form of id.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOperateCapitalPlanPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String period;

    private Long itemId;

    private String itemName;

    private String controlMode;

    private BigDecimal planAmount;

    private BigDecimal useAmount;

    private String contractNum;

    private Long id;

    /**
     * deptId is a String while orgId is a Long, so the two identifiers are not stored or compared
     * the same way.
     */
    private String deptId;

    private String deptName;

    private Long orgId;

    private String billType;

    private BigDecimal amount;

    private String billId;

    private String billNum;

    private String outItemNum;

    private String outItemName;

    private String uuid;

    private Long contractId;

    private String deptIdMapping;

    private String orgIdMapping;

    private List<Long> ids;

    private String contractName;
}
