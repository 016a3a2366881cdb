/*
 * Serializable write-off request holding a list of ErpOrderWriteOffReturnBo rows next to the order
 * number and the sales order number; the Lombok setter keeps the list by reference.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.ErpOrderWriteOffReturnBo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscErpDaYaoOrderWriteOffBusiReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 核销明细
     */
    private List<ErpOrderWriteOffReturnBo> erpOrderWriteOffBos;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 销售订单编号
     */
    private String saleOrderNo;
}
