/*
 * Holds the fields of an invoice request as a Lombok data object, including file links, invoice
 * numbers, blue-invoice references and detail lines.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxDealInvoiceAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3143338104683339076L;

    private String orderObjId;
    private String taxNo;
    private String oldOrderNo;
    private String orderNo;
    private Long serialNo;
    private String pdfUrl;
    private String ofdUrl;
    private String xmlUrl;
    private String qrcodeUrl;
    private Long invoiceDate;
    private String invoiceCode;
    private String invoiceNum;
    private String machineNo;
    private String listFlag;
    private String blueInvoiceCode;
    private String blueInvoiceNum;
    /**
     * Typed as Object, so any value fits and readers must cast it.
     */
    private Object sourceInvoice;
    private List<FscBillTaxDealInvoiceDetailBO> invoiceDetail;

    private String invoiceDetailUrl;
    private String digitalInvoiceNum;
    private Long sysTenantId;
    private String sysTenantName;

}
