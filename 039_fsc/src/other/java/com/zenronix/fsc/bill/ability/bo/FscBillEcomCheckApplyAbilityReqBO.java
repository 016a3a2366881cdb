/*
 * Request for a quantity check application. It names the supplier and related orders, picks order
 * or ERP quantities through numType, and can carry a nested order-list query.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.PebExtOrderListQryForFscReqBO;
import com.zenronix.fsc.bo.RelOrderBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @Description 核对数量申请类
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillEcomCheckApplyAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6781572551628837819L;

    private Long operSn;

    private List<RelOrderBO> relOrderList;

    private Long supplierId;

    //数量类型  1：订单数量   2：ERP数量
    private Integer numType;

    /**
     * Nested query object; the Lombok equals and hashCode compare it along with the other fields
     * and the base fields.
     */
    private PebExtOrderListQryForFscReqBO qryBO;

    //ERP数量核对  我方数量和供应商数量是否一致核对
    private Boolean checkEqualsFlag;
}
