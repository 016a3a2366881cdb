/*
 * Serializable request carrying a fscOrderId, a business type and id, a list of FscUpdateExpTypeBO
 * entries, and the caller's unify user, department, organisation and company code fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 *
 * @Description  更新明细表的关键字reqBO
 */
@Data
public class FscUpdateItemExpTypeReqBO implements Serializable {

    private static final long serialVersionUID = 3630497673751258738L;

    private Long fscOrderId;
    /** 业务类型 */
    private String business;
    /** 业务id */
    private String businessId;
    /** 被修改的明细列表 */
    private List<FscUpdateExpTypeBO> orderList;
    private Long unifyUserId;
    private String unifyUserName;
    private Long unifyDeptId;
    private String unifyDeptName;
    private Long unifyOrgId;
    private String unifyOrgName;
    private String unifyComCode;

    /**
     * These single-value fields repeat the orderId, expType and expTypeId trio that each orderList
     * entry also holds.
     */
    private Long orderId;
    private String expType;
    private String expTypeId;
    private Long id;

}
