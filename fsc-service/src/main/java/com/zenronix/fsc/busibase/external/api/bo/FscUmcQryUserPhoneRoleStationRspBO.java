/*
 * Response returning matched people in two lists of different record types, allUser as role-user
 * records and userList as user records; Lombok equals and hashCode also cover the inherited
 * base-response fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.authority.busi.bo.RoleUserBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 查询对应部门对应岗位下的人员信息 基础服务
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUmcQryUserPhoneRoleStationRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 620540493590572902L;

    /**
     * 项目经理下的所有人员信息
     */
    private List<RoleUserBO> allUser;

    /**
     * 项目经理下-有手机号的人员信息
     */
    private List<UserBO> userList;
}
