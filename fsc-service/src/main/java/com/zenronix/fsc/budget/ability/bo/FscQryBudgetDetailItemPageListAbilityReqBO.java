/*
 * Request parameters for a paged query of budget detail items; paging settings come from the base
 * class, and Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscQryBudgetDetailItemPageListAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version; the response class uses the same value.
     */
    private static final long serialVersionUID = -3407390801386523550L;

    private Long budgetItemId;
    private Long budgetDetailId;
    private Long budgetId;
    private String budgetCode;
    private Long budgetOrgId;
    private String budgetYear;
    private String budgetOrgName;
    /**
     * 预算所属科室(部门)ID
     */
    private Long budgetDepartmentId;
    private String budgetDepartmentName;
    /**
     * Single status filter, with a list form beside it for matching several statuses.
     */
    private Integer spaceStatus;
    private List<Integer> spaceStatusList;

    private String spaceName;
    private Long secondId;
    /**
     * Filters by organization, given both as IDs and as path strings.
     */
    private List<Long> purOrgIdList;
    private List<String> purOrgPathList;
    /**
     * 当前用户组织ID
     */
    private Long organizationId;
    /**
     * 当前用户组织全路径名称
     */
    private String orgPathName;

    /**
     * Tenant identity carried with the request.
     */
    private Long sysTenantId;
    private String sysTenantName;

}
