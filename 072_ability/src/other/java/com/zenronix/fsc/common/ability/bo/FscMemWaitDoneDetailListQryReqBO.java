/*
 * Request for a paged query of member wait-done detail lines, filtered by member id, item code and
 * wait codes, with station list and tenant fields; Lombok equals and hashCode also include
 * inherited paging state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 会员商品待办详情列表反查类型 请求入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMemWaitDoneDetailListQryReqBO extends FscReqPageBaseBO {
    /**
     * Fixed id keeps serialized instances readable across recompiles.
     */
    private static final long serialVersionUID = -1734743117865697865L;


    /**
     * 会员商品会员id
     */
    private Long memIdIn;

    /**
     * 会员商品编号
     */
    private String itemCode;


    /**
     * 待办编号 集合
     */
    private List<String> waitCodes;

    /**
     * 循环组织信息 前端入参
     */
    private List<FscBaseStationWebBO> umcStationsListWebExt;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;
}
