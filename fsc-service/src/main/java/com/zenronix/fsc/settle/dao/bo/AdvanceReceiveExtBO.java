/*
 * Groups advance-receipt values: seqList next to a single seq, write-off and unwritten-off
 * amounts, account details, and a postDate range held as strings.
 */
package com.zenronix.fsc.settle.dao.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceReceiveExtBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> seqList;

    private String status;

    private BigDecimal unWriteoffAmt;

    private Long seq;

    private BigDecimal writeoffAmt;

    private String recAcct;

    private String transferAcctName;

    /**
     * Kept as text, so callers and statements must agree on one date format.
     */
    private String postDateBegin;

    private String postDateEnd;

    private BigDecimal tranAmt;

    private Long recOrgId;

    private String source;
}
