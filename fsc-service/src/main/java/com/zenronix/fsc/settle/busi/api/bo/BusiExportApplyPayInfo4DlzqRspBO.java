/*
 * Export view of one payment application: header names and account details, a list of item rows
 * and amount totals.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportApplyPayInfo4DlzqRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String operName;

    private String companyName;

    private String supplierName;

    private String currency;

    /**
     * Each element is a BusiExportApplyPayInfo4DlzqItemRspBO, and Lombok equality compares the
     * whole list.
     */
    private List<BusiExportApplyPayInfo4DlzqItemRspBO> items;

    /**
     * The header amounts are Strings, like the item amounts, so no total here is recomputed from
     * the items.
     */
    private String settleAmt;

    private String payableAmt;

    private String paidAmt;

    private String amt;

    private String recAcctNo;

    private String applyDate;

    /**
     * A Long, while applyDate below is kept as a String.
     */
    private Long payNo;

    private String recOpenBankName;

    private String remark;

    private String payTypeName;
}
