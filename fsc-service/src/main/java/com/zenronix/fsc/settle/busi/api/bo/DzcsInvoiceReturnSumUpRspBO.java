/*
 * Response object that reports an upload summary: the account it refers to, how many records were
 * uploaded and their total amount. These are added on top of whatever FscBaseRspBo already
 * carries.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;

/**
 * <p>
 * 上传汇总信息返回实体
 * <p>
 *
 */
public class DzcsInvoiceReturnSumUpRspBO extends FscBaseRspBo {
    private static final long serialVersionUID = 1L;
    /**
     * 账户id
     */
    private Long accountId;
    /**
     * 上传条数
     */
    private Integer recordsTotal;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * The count is an Integer wrapper, so a count that was never set reads back as null rather
     * than zero.
     */
    public Integer getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(Integer recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

}
