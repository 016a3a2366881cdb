/*
 * Request with the same two fields as FscPushContractBusiReqBO, a payment order key and an Integer
 * contract return flag; equality also includes inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能描述：数据交换平台结算有合同调用结算过采购合同推送服务调基础合同推送服务 服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscPushContractPayBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1123663850127199404L;
    /**
     * 付款单主键
     */
    private Long fscOrderId;
    /**
     * 合同退回标志
     */
    private Integer isContractBack;
}
