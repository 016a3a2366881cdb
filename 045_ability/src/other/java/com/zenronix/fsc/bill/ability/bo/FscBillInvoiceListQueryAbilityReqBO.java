/*
 * Paged query filter for bill invoices that extends FscReqPageBaseBO, with accessors generated by
 * Lombok @Data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscBillInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 202267163090638584L;

    private Long fscOrderId;

    private List<Long> fscOrderIds;

    private String supplierId;

    private String purchaserId;

    /**
     * The bill date, bill time and sign time filters each come as a start and end pair of dates.
     */
    private Date billDateStart;

    private Date billDateEnd;

    private Date billTimeStart;

    private Date billTimeEnd;

    private Date signTimeStart;

    private Date signTimeEnd;

    private String invoiceType;

    private Integer invoiceCategory;

    private String orderNo;
}
