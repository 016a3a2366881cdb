/*
 * Request for deducting credit, adding to the base request a supplier, a credit center, an amount
 * and the order numbers affected.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscCreditDeductBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1110348935507515622L;

    /**
     * 供应商id
     */
    private Long supId;
    /**
     * 信用余额中心id
     */
    private Long creditOrgId;
    /**
     * 扣减金额
     */
    private BigDecimal amount;
    /**
     * 要扣减的订单号
     */
    private List<String> orderNos;
}
