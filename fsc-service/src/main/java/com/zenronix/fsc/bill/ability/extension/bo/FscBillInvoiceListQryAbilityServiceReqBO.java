/*
 * Paged filter for the invoice list query, extending FscReqPageBaseBO; it offers single and list
 * forms of invoice and order ids, and start and end pairs for bill date, bill time and sign time.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceListQryAbilityServiceReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer makeType;

    private Integer receiveType;

    private Long invoiceId;

    private List<Long> invoiceIds;

    private Long fscOrderId;

    private List<Long> fscOrderIds;

    /**
     * supplierId and purchaserId are Strings here, although the other ids in this class are Longs.
     */
    private String supplierId;

    private String purchaserId;

    private Date billDateStart;

    private Date billDateEnd;

    private Date billTimeStart;

    private Date billTimeEnd;

    private Date signTimeStart;

    private Date signTimeEnd;

    private String invoiceType;

    private Integer invoiceCategory;

    private String orderNo;

    private String orderBy;

    private Long orderId;

    private Long refundPayId;
}
