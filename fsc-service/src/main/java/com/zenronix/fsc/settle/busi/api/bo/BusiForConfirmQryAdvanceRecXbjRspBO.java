package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiForConfirmQryAdvanceRecXbjRspBO extends FscBaseRspBo implements Comparable<BusiForConfirmQryAdvanceRecXbjRspBO> {

    private static final long serialVersionUID = 1L;

    private Integer matchStatus;

    private String transferAcctName;

    private BigDecimal tranAmt;

    /** Supplier rank, 0 when the row matched no supplier; higher ranks sort first. */
    private Integer supplierNameSort = 0;

    private BigDecimal writeoffAmt;

    private String recTypeName;

    private String recOrgName;

    /**
     * Natural order of the confirm list: matched rows (matchStatus 1) first, then by supplier rank,
     * highest first. Rows equal on both keep the order they came in (Collections.sort is stable).
     */
    @Override
    public int compareTo(BusiForConfirmQryAdvanceRecXbjRspBO o) {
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
