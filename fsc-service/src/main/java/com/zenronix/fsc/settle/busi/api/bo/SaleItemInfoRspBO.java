/*
 * Response that describes one sale item line. It carries spec, model, figure number, SKU and unit
 * names, quantities and amounts with their applied parts, tax and settle rates, and unit prices.
 * It also links to inspection, order and purchase order IDs.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class SaleItemInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String spec;

    private String model;

    private String figureNo;

    private BigDecimal amount;

    /**
     * amountApplied and quantityApplied sit beside amount and quantity, but the class itself does
     * not tie them together.
     */
    private BigDecimal amountApplied;

    private BigDecimal quantityApplied;

    private BigDecimal quantity;

    private Long inspectionId;

    private Long orderId;

    private Long purchaseOrderId;

    private String applyNo;

    private String itemStatus;

    private String unitName;

    private String skuName;

    private BigDecimal taxRate;

    private BigDecimal settleRate;

    private String unitNameSale;

    private Long seq;

    private String itemNo;

    private String saleOrderCode;

    private Long taxCatCode;

    /**
     * The Sale-suffixed fields (quantitySale, unitNameSale, saleUnitPriceSale) are held apart from
     * their unsuffixed counterparts and are set independently.
     */
    private BigDecimal quantitySale;

    private BigDecimal saleUnitPriceSale;

    private BigDecimal saleUnitPrice;
}
