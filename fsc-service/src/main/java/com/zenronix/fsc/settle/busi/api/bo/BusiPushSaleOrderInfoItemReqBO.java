/*
 * One sale order item inside BusiPushSaleOrderInfoReqBO.itemList: item number, quantity, amount,
 * tax id, settle rate, sale unit price and units.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiPushSaleOrderInfoItemReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private Long itemNo;

    private BigDecimal quantity;

    private BigDecimal amount;

    private String taxId;

    private BigDecimal settleRate;

    private BigDecimal saleUnitPrice;

    private String unitName;

    private String settleUnit;
}
