/*
 * Holds one invoice query result with no logic of its own: Lombok @Data generates the getters,
 * setters, equals, hashCode and toString. The fields carry buyer details, status flags, document
 * links, BigDecimal totals and a nested list of line items.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class FscCrcInvoiceQryToSzBO implements Serializable {
    /**
     * A fixed ID keeps Java serialization from deriving a new one whenever fields change.
     */
    private static final long serialVersionUID = 2626700248504425242L;
    private String fieldTitle;
    private String fieldKey;
    private String fieldValue;
    private String xmlUrl;
    private String pdfUrl;
    private String ofdURL;
    private String bwXmlUrl;
    private String bwPdfUrl;
    private String bwOfdURL;
    private String serialNo;
    private String paperInvoiceFlag;
    private String invoiceNo;
    private String buyerTaxNo;
    private String buyerName;
    private String buyerAddress;
    private String buyerTelphone;
    private String buyerBankName;
    private String buyerBankNumber;
    /**
     * The totals are BigDecimal so they keep exact decimal values, and nothing here checks that
     * price plus tax equals the combined total.
     */
    private BigDecimal invoiceTotalPrice;
    private BigDecimal invoiceTotalTax;
    private BigDecimal invoiceTotalPriceTax;
    private String invoiceTypeCode;
    private String invoiceType;
    private String taxationLabel;
    /**
     * The date is kept as text, and no format is checked here.
     */
    private String invoiceDate;
    /**
     * 备注
     **/
    private String remarks;
    private String invoiceStatus;
    private String uploadStatus;
    private String originalInvoiceNo;
    private String originalPaperInvoiceNo;
    private String originalPaperInvoiceCode;
    private String originalNo;
    private String originalCode;

    private List<FscCrcInvoiceItemQryToSzBO> electricInvoiceDetails;
}
