package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmAdvanceRecQuerySubRspBO extends FscBaseRspBo implements Comparable<BusiForConfirmAdvanceRecQuerySubRspBO> {

    private static final long serialVersionUID = 1L;

    private Integer matchStatus;

    private BigDecimal unWriteoffAmt;

    private String transferAcctName;

    private Date postDate;

    /** Supplier rank, 0 when the row matched no supplier; higher ranks sort first. */
    private Integer supplierNameSort = 0;

    private String recTypeName;

    private String sourceName;

    private String statusDescr;

    private String recOrgName;

    /**
     * Natural order of the confirm list: matched rows (matchStatus 1) first, then by supplier rank,
     * highest first. Rows equal on both keep the order they came in (Collections.sort is stable).
     */
    @Override
    public int compareTo(BusiForConfirmAdvanceRecQuerySubRspBO o) {
        int byMatch = Integer.compare(nz(o.getMatchStatus()), nz(getMatchStatus()));
        if (byMatch != 0) {
            return byMatch;
        }
        return Integer.compare(nz(o.getSupplierNameSort()), nz(getSupplierNameSort()));
    }

    private static int nz(Integer value) {
        return value == null ? 0 : value;
    }
}
