/*
 * Serializable request carrying purchase, supplier, order and query parameters for automatic
 * settlement pre-processing; every field is a nullable wrapper type left null unless set.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 队列完成自动生成结算单能力接口 入参
 *
 */
@Data
public class FscAutoSettlePreDealAbilityReqBO implements Serializable {
    private static final long serialVersionUID = -8635707123285620392L;

    /**
     * 采购单id
     */
    private Long purchaseId;
    /**
     * 供应商id
     */
    private Long supplierId;
    private Integer orderType;
    private Integer status;
    private Integer tradeMode;


    /**
     * 查询标识
     */
    private Integer qryFlag;
}
