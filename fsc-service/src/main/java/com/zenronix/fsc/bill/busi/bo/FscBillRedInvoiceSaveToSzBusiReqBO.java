/*
 * Request carrying a red-letter invoice's header fields plus its electronic item lines and
 * attachment entries; Lombok @Data generates the getters, setters, equals, hashCode and toString,
 * and shared request fields come from the request base class.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 红字信息表保存到中台
 **/
@Data
public class FscBillRedInvoiceSaveToSzBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * Order that the invoice belongs to; it stays null until set.
     */
    private Long fscOrderId;

    /**
     * 发票id
     * */
    private Long invoiceId;

    /**
     * 租户id
     * */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * 开票时间
     * */
    private String invoiceDate;

    /**
     * 发票号码
     * */
    private String invoiceNo;

    /**
     * 原发票号
     * */
    private String originalInvoiceNo;

    /**
     * 电子发票信息
     * */
    private List<FscCrcInvoiceItemQryToSzBO> electricInvoiceDetails;

    /**
     * 附加信息
     * */
    private List<FscCrcInvoiceQryAttachmentToSzBO> additionalDetails;

}
