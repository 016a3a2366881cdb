/*
 * A paged response of FscBillSettlAndOrderItemListBO rows with recordsTotal, total and pageNo. It
 * also carries settlement-level details: contractRemark, settleState with its display text,
 * panDueDate and attachments.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillSettlAndOrderItemListQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBillSettlAndOrderItemListBO> rows;

    /**
     * The three paging counts are primitive ints, so an unset count reads as 0 rather than null,
     * unlike the boxed settleState.
     */
    private int recordsTotal;

    private int total;

    private int pageNo;

    private String contractRemark;

    private Integer settleState;

    private Date panDueDate;

    private List<AttachmentBO> attachmentList;

    private String settleStateStr;
}
