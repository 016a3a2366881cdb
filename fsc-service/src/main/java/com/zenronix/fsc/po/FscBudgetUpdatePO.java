/*
 * Holds a budget update record's fields plus list, ordering and time-range values as a
 * serializable bean. It has no logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscBudgetUpdatePO implements Serializable{
    /**
     * Keep this fixed, because changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2229201824865327316L;

    private Long updateId;
    private String updateCode;
    private Long budgetId;
    private Long budgetDetailId;
    private Long budgetItemId;
    private Integer status;
    private Integer operType;
    private Long operNum;
    private String remark;
    private String annexUrl;
    private String annexName;
    private Long createOperId;
    private String createOperName;
    private String createOperUsername;
    private Date createTime;
    private Long updateOperId;
    private String updateOperName;
    private String updateOperUsername;
    private Date updateTime;
    private String column1;
    private String column2;
    private String column3;
    private String column4;
    private String column5;
    private String column6;
    /**
     * Stored as a plain string with no validation in this class.
     */
    private String orderBy;
    private Long budgetDepartmentId;
    /**
     * This list sits beside the single budgetDepartmentId, and the class enforces no rule between
     * them.
     */
    private List<Long> budgetDepartmentIds;
    private String budgetCode;
    private String budgetYear;
    private String budgetOrgName;
    private String budgetDepartmentName;
    private String spaceName;

    private Integer spaceStatus;
    //预算组织
    private Long budgetOrgId;
    private String orgPath;
    private String orgPathName;
    private List<String> purOrgPathList;
    private List<Long> purOrgIdList;
    //预算组织id集合
    private List<Long> budgetOrgIds;
    //第二级组织
    private Long secondOrgId;

    /**
     * 开始时间
     */
    private Date startTime;
    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}
