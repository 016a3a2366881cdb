/*
 * Carries filters for a paged bill mail query: maker, receiver, buyer, order number,
 * invoice-number and bill-date ranges, mail status, sort order and send-date range, added to the
 * inherited paging fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscBillMailListPageQueryBusiReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = 6634179939107277277L;

    private Long makeId;

    private String makeName;

    private Long receiveId;

    private String receiveName;

    private String buyName;

    private String orderNo;

    private String invoiceNoStart;

    private String invoiceNoEnd;

    private String billDateStart;

    private String billDateEnd;

    private String mailStatus;

    private String orderBy;

    /**
     * Unlike the bill-date bounds above, the send-date bounds are typed as Date, not String.
     */
    private Date sendDateStart;

    private Date sendDateEnd;
}
