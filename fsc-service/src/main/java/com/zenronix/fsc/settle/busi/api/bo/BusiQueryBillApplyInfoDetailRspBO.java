/*
 * Flat detail reply for one bill application: ids, amount, date, and status and source codes next
 * to their description strings.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import java.math.BigDecimal;
import java.util.Date;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryBillApplyInfoDetailRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String purchaseProjectName;

    private String invoiceNos;

    private String invoiceDates;

    private String billStatusDescr;

    private String sourceDescr;

    private String subUserName;

    private String applyNo;

    private String billNo;

    /**
     * Spelled invoceName, so Lombok generates getInvoceName and setInvoceName. Renaming the field
     * renames those accessors, and every caller would have to change with it.
     */
    private String invoceName;

    private String invoiceType;

    /**
     * Total as a BigDecimal. It is null when unset, not zero.
     */
    private BigDecimal amt;

    private String billStatus;

    private String source;

    private Date applyDate;

    private Long userId;

    private Long purchaseProjectId;

    private Long operUnitNo;

    private Long supplierNo;
}
