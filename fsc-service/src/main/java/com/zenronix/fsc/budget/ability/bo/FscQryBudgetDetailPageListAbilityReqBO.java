/*
 * Request data for a paged query of budget details, carrying single-value and list filters by
 * budget, department, organization, space, status and tenant on top of the inherited paging
 * fields.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Generated equals and hashCode compare only the fields declared here, so requests that differ
 * only in inherited paging values count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscQryBudgetDetailPageListAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;

	private Long budgetId;
	private List<Long> budgetIds;
	private List<Long> budgetDetailIds;
	private String budgetCode;
	private String budgetYear;
	private String budgetDepartmentName;
	private Long budgetDepartmentId;
	private List<Long> budgetDepartmentIds;
	private String orgPathName;
	/**
	 * 是否主表左连接
	 * 1-是
	 * 0-否
	 */
	private Integer mainLeftJoin = 1;
	private Long secondId;
	private List<Long> purOrgIdList;
	private List<String> purOrgPathList;
	private Long organizationId;
	private String budgetOrgName;
	private String spaceName;
	private Integer status;
	private Long budgetOrgId;
	private Long sysTenantId;
	private String sysTenantName;
}
