/*
 * Request carrying a reconciliation statement to be turned into an expense: the statement id and
 * number, the supplier name, a PDF link, its line items and the total amount. With callSuper set,
 * equality and hashing also cover the fields inherited from FscReqBaseBO, not only the ones
 * declared here.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscReceiveUValleyCompareInfosToExpenseAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337523274396L;

    @DocField("账单id")
    private Long fscOrderId;

    @DocField("对账单号")
    private String fscOrderNo;

    @DocField("供方名称")
    private String fscOrderSupplierName;

    @DocField("对账单pdf")
    private String url;

    @DocField("对账单明细")
    private List<FscOrderItemOutBO> fscOrderItem;

    @DocField("对账总金额")
    private BigDecimal totalPay;

    /**
     * Nested value type for one statement line, linking an order and its acceptance report to a
     * SKU, quantity and sale price. Lombok generates its accessors and its field-based equality.
     */
    @Data
    public static class FscOrderItemOutBO implements Serializable {
        private static final long serialVersionUID = -732333333274396L;
        @DocField("订单编号")
        private String orderNo;

        @DocField("验收单号")
        private String receivingReportNo;

        @DocField("验收金额")
        private BigDecimal receivingReportAmount;

        @DocField("单品编码")
        private String skuCode;

        @DocField("订单数量")
        private BigDecimal orderNum;

        @DocField("销售价")
        private BigDecimal salePrice;

    }
}
