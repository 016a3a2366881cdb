/*
 * Request selecting users by organization ID, station ID and role ID, each a Long wrapper that may
 * be left null, with Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询对应部门对应岗位下的人员信息 基础服务
 * 请求Bo
 */
@Data
public class FscUmcQryUserPhoneRoleStationReqBO implements Serializable {
    private static final long serialVersionUID = 1660590840224693768L;

    /**
     * 机构Id
     */
    private Long orgIdWeb;
    /**
     * 岗位ID
     */
    private Long stationId;
    /**
     * 角色ID
     */
    private Long roleId;

}
