/*
 * Serializable log entry recording an operation type and content together with the business object
 * and organization it concerns, each by id and name.
 */
package com.zenronix.fsc.budget.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBudgetOperationAddAtomBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer operationType;

    private String operationContent;

    private Long bussiId;

    private String bussiName;

    private Long orgId;

    private String orgName;
}
