/*
 * Carries one invoice record from the invoice pool query response: invoice code, number and type,
 * amount fields, seller and buyer names with their tax numbers, and billing date. Each fastjson
 * annotation binds an upper-case Java field to the JSON key it names, and Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscBillGetInvoicePoolExernalItemBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4388523906031815734L;

    @JSONField(name = "invoiceCode")
    private String INVOICE_CODE;
    @JSONField(name = "invoiceNo")
    private String INVOICE_NO;
    @JSONField(name = "invoiceType")
    private String INVOICE_TYPE;
    @JSONField(name = "innomotorId")
    private Long INNOMOTOR_ID;
    /**
     * BigDecimal keeps the monetary values exact instead of using binary floating point.
     */
    @JSONField(name = "amount")
    private BigDecimal AMOUNT;
    @JSONField(name = "invtaxAmount")
    private BigDecimal INVTAX_AMOUNT;
    @JSONField(name = "totalTax")
    private BigDecimal TOTAL_TAX;
    @JSONField(name = "sellerName")
    private String SELLER_NAME;
    @JSONField(name = "saletaxNum")
    private String SALETAX_NUM;
    @JSONField(name = "buyerName")
    private String BUYER_NAME;
    @JSONField(name = "purtaxNum")
    private String PURTAX_NUM;
    @JSONField(name = "billingDate")
    private Date BILLING_DATE;

}
