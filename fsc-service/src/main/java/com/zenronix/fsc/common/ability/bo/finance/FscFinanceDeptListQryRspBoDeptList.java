package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * One department node of the finance share system's department tree (部门树信息), read by name
 * from its JSON answer.
 */
@Data
public class FscFinanceDeptListQryRspBoDeptList implements Serializable {

    private static final long serialVersionUID = 1L;
    //部门id
    private String deptId;
    //部门编码
    private String deptCode;
    //部门名称
    private String deptName;
    //上级部门id
    private String parentId;
    //下级部门
    private List<FscFinanceDeptListQryRspBoDeptList> children;
}
