/*
 * Lombok bean of filter values: a list of Long docNums, a creation Date range and receipt statuses
 * to exclude.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecAmtConfirmPagination implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> docNums;

    private Date createDateStart;

    private Date createDateEnd;

    private List<String> receiptStatusNotIn;
}
