/*
 * Paged filter for listing the claim details under one payable refund, picked by refundShouldPayId
 * and narrowed by claim number, product code, customer name and child account.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * @description: 查询应付退款明细
 */

@Data
public class FscPayRefundClaimDetailListQryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * This matches the write-off query request's serialVersionUID, which is harmless because
     * serialization checks it per class.
     */
    private static final long serialVersionUID = -5131413522289410056L;

    /**
     * 应付退款主表主键ID
     */
    private Long refundShouldPayId;

    /**
     * 索赔单编号
     */
    private String claimNo;

    /**
     * 产品编码
     */
    private String serialNumber;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 子账户
     */
    private String childAccount;
}
