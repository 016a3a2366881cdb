/*
 * Request body of dealAutoSettlePre, with purchaser and supplier IDs plus integer codes for order
 * type, status, trade mode and query flag, all nullable.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscAutoSettlePreDealAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -8635707123285620392L;
    //采购方ID
    private Long purchaseId;
    //供应商ID
    private Long supplierId;
    //订单类型
    private Integer orderType;
    //订单状态
    private Integer status;
    //交易模式
    private Integer tradeMode;
    //查询标识
    private Integer qryFlag;
}
