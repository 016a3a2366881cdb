/*
 * Plain request holder with Lombok-generated accessors; equals and hashCode also compare the
 * inherited paging fields, so two requests that differ only in page settings are unequal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 退货单抵扣供应商已出账明细项的入参bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreditDeductAbilityReqBO extends FscReqPageBaseBO {


    private static final long serialVersionUID = 7637275266629134676L;
    /**
     * 供应商ID
     */
    private Long supId;
    /**
     * 抵扣账单ID
     */
    private Long creditOrgId;
    /**
     * 抵扣总金额
     */
    private BigDecimal amount;
    /**
     * 付款付款单集合
     */
    private List<FscCreditDeductOrderInfo> orderInfoList;
    /**
     * Tenant identity travels with the request; both tenant fields stay null unless the caller
     * sets them.
     */
    private Long sysTenantId;
    private String sysTenantName;




}
