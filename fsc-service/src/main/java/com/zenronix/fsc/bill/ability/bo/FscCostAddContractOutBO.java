/*
 * Carries the add-contract payload as a business_data list of contract records. Each record holds
 * party A and party B details and contract metadata, plus nested lists of payment terms and goods
 * lines built from the two other static classes. Lombok's @Data generates accessors, and fastjson
 * takes each JSON key from the @JSONField name attribute rather than from the Java field name.
 * Every value is a String, including prices, quantities, percentages and dates, so nothing here
 * parses, computes or checks them.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 新增合同接口
 */
@NoArgsConstructor
@Data
public class FscCostAddContractOutBO implements Serializable {
    /**
     * Fixed serialVersionUID; changing it breaks Java deserialization of instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = 4639526482362376489L;
    /**
     * The only top-level key; being a list, one payload can carry several contracts.
     */
    @JSONField(name = "business_data")
    private List<FscCostAddContractOutInnerBO> business_data;

    /**
     * Static nested, so it can be built without an outer instance, which JSON deserialization
     * needs; it declares no constructor, so the implicit no-arg one is available.
     */
    @Data
    public static class FscCostAddContractOutInnerBO implements Serializable {
        private static final long serialVersionUID = -733755311222274396L;
        @DocField(value = "采购订单编码")
        @JSONField(name = "PurchaseOrderId")
        private String PurchaseOrderId;
        /**
         * Party A carries two separate identifiers, the company code here and the member's NC
         * number below, and each goes under its own key.
         */
        @DocField(value = "合同甲方编码")
        @JSONField(name = "F_FRGSID")
        private String F_FRGSID;
        @DocField(value = " 合同甲方编号（会员的nc编号）")
        @JSONField(name = "Erp_Pk_Corp")
        private String Erp_Pk_Corp;
        @DocField(value = "合同乙方")
        @JSONField(name = "F_KSDAMC")
        private String F_KSDAMC;
        @DocField(value = "合同类别")
        @JSONField(name = "OriginatorType")
        private String OriginatorType;
        @DocField(value = "甲方地址")
        @JSONField(name = "AAddress")
        private String AAddress;
        @DocField(value = "甲方开户行")
        @JSONField(name = "AOpenBank")
        private String AOpenBank;
        @DocField(value = "甲方银行账号")
        @JSONField(name = "ABunkAccount")
        private String ABunkAccount;
        @DocField(value = "甲方税号")
        @JSONField(name = "ATaxNo")
        private String ATaxNo;
        @DocField(value = "乙方地址")
        @JSONField(name = "BAddress")
        private String BAddress;
        @DocField(value = "乙方开户行")
        @JSONField(name = "BOpenBank")
        private String BOpenBank;
        @DocField(value = "乙方银行账号")
        @JSONField(name = "BBunkAccount")
        private String BBunkAccount;
        @DocField(value = "乙方税号")
        @JSONField(name = "BTaxNo")
        private String BTaxNo;
        @DocField(value = "合同名称")
        @JSONField(name = "ContractName")
        private String ContractName;
        @DocField(value = "经办人")
        @JSONField(name = "InChargeIdmId")
        private String InChargeIdmId;
        @DocField(value = "U谷附件地址")
        @JSONField(name = "UValleyFileUrl")
        private String UValleyFileUrl;
        @DocField(value = "U谷附件名称")
        @JSONField(name = "UValleyFileName")
        private String UValleyFileName;
        /**
         * Each contract can hold any number of payment terms and goods lines, nested as the two
         * classes below.
         */
        @DocField(value = "支付信息")
        @JSONField(name = "PaymentTermDetails")
        private List<FscCostPaymentTermDetailBO> PaymentTermDetails;
        @DocField(value = "商品信息")
        @JSONField(name = "GoodsDetails")
        private List<FscCostGoodsDetailBO> GoodsDetails;
    }

    /**
     * One goods line of a contract; prices, quantities and amounts travel as text, so callers
     * format the numbers themselves.
     */
    @Data
    public static class FscCostGoodsDetailBO implements Serializable {
        private static final long serialVersionUID = -733755312222743946L;
        @DocField(value = "商品唯一码")
        @JSONField(name = "GoodsSKU")
        private String GoodsSKU;
        @DocField(value = "商品编号")
        @JSONField(name = "GoodsNo")
        private String GoodsNo;
        @DocField(value = "商品名称")
        @JSONField(name = "GoodsName")
        private String GoodsName;
        @DocField(value = "计价单位")
        @JSONField(name = "GoodsUnit")
        private String GoodsUnit;
        @DocField(value = "销售单价")
        @JSONField(name = "GoodsPrice")
        private String GoodsPrice;
        @DocField(value = "所需数量")
        @JSONField(name = "GoodsNumber")
        private String GoodsNumber;
        /**
         * Supplied, not derived: nothing here computes it from GoodsPrice and GoodsNumber, so
         * whoever fills the object sets all three.
         */
        @DocField(value = "总金额")
        @JSONField(name = "TotalAmt")
        private String TotalAmt;
        @DocField(value = "商品货期")
        @JSONField(name = "GoodsDeliveryTime")
        private String GoodsDeliveryTime;
        @DocField(value = "交货地址")
        @JSONField(name = "GoodsDeliveryAddress")
        private String GoodsDeliveryAddress;
        @DocField(value = "商品规格")
        @JSONField(name = "GoodsSpecification")
        private String GoodsSpecification;
        /**
         * Kept separately from GoodsPrice and GoodsProfit; the class does not relate the three
         * values.
         */
        @DocField(value = "实际销售价")
        @JSONField(name = "GoodsActualPrice")
        private String GoodsActualPrice;
        @DocField(value = "毛利")
        @JSONField(name = "GoodsProfit")
        private String GoodsProfit;
        @DocField(value = "品牌")
        @JSONField(name = "GoodsBrand")
        private String GoodsBrand;
    }

    /**
     * One payment stage of a contract; the class itself does no validation.
     */
    @Data
    public static class FscCostPaymentTermDetailBO implements Serializable {
        private static final long serialVersionUID = -733755231222274396L;
        @DocField(value = "主键编号")
        @JSONField(name = "PaymentTermId")
        private String PaymentTermId;
        /**
         * Takes a type code, not a display label, per its DocField.
         */
        @DocField(value = "款项类型（传编码）")
        @JSONField(name = "TermType")
        private String TermType;
        @DocField(value = "付款节点")
        @JSONField(name = "PaymentNode")
        private String PaymentNode;
        @DocField(value = "计划付款时间")
        @JSONField(name = "PaymentDate")
        private String PaymentDate;
        /**
         * TermPercent and PaymentAmt are independent strings; no check here ties the amount to the
         * percentage or makes the percentages add up across terms.
         */
        @DocField(value = "付款比例")
        @JSONField(name = "TermPercent")
        private String TermPercent;
        @DocField(value = "付款金额（含税）")
        @JSONField(name = "PaymentAmt")
        private String PaymentAmt;
    }
}
