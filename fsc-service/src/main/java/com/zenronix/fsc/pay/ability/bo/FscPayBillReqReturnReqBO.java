/*
 * Request object carrying a payable bill id, order id, amount, remark and the creator's
 * organization, company and account details. Lombok generates its accessors, and its equals and
 * hashCode also compare the fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 应付账单申请退回
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillReqReturnReqBO extends FscReqBaseBO {
    /**
     * A fixed serialization ID lets one build read instances written by another, as long as field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -1905422331561606399L;
    /**
     * 应付单id
     */
    private Long shouldPayId;
    /**
     * 订单主id
     */
    private Long orderId;
    /**
     * 金额
     */
    private BigDecimal fee;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人机构ID
     */
    private Long createOrgId;
    /**
     * 创建人机构名称
     */
    private String createOrgName;
    /**
     * 创建人单位ID
     */
    private Long createCompanyId;
    /**
     * 创建人单位名称
     */
    private String createCompanyName;
    /**
     * 创建人ID
     */
    private Long createId;
    /**
     * 创建人名称
     */
    private String createName;
    /**
     * 创建人账号
     */
    private String createAccount;
}
