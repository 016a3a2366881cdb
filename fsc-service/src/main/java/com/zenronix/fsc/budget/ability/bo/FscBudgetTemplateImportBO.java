/*
 * Serializable import row in which every field, ids, amounts and year included, is a String, so
 * numeric conversion and validation must happen in the code that consumes it.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBudgetTemplateImportBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String gluttonLineNum;

    private String budgetDepartmentName;

    private String budgetOrgName;

    private String spaceId;

    private String spaceName;

    private String originSpaceBudget;

    private String budgetYear;

    private String budgetDepartmentId;
}
