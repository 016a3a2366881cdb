/*
 * Returns the department list on top of the base response; Lombok generates accessors, and its
 * equality also compares inherited fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 部门层级树信息返回参数
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceDeptListQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 100000000202682215L;
    private List<FscFinanceDeptListQryRspBoDeptList> deptList;// 部门树信息
}
