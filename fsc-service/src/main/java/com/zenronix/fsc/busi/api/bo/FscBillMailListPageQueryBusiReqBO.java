/*
 * Paged filter set for bill mail lists, identifying parties by id or name and adding mail status,
 * order number, start/end ranges and a sort order to the inherited paging fields.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillMailListPageQueryBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long makeId;

    private String makeName;

    private Long receiveId;

    private String receiveName;

    private String buyName;

    private String mailStatus;

    private String orderNo;

    /**
     * Invoice number and bill date bounds are Strings, so their format and comparison rules belong
     * to the query implementation.
     */
    private String invoiceNoStart;

    private String invoiceNoEnd;

    private String billDateStart;

    private String billDateEnd;

    private String orderBy;
}
