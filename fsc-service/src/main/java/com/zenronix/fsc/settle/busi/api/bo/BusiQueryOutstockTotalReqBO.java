/*
 * Holds the filter criteria for a paged query of outstock summary records: a source, a summary
 * number, an outstock date range, a fuzzy sale-order code and name, and a user id. Paging fields
 * come from the FscPageReqBo parent. This class only adds the filters and a text form.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Date;

public class BusiQueryOutstockTotalReqBO extends FscPageReqBo {

    private static final long serialVersionUID = -3542062468908059164L;

    /**
     * （必填）来源
     */
    private String source;

    /**
     * 出库汇总单号
     */
    private String totalNo;

    /**
     * 出库单起始日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date outstockBeginDate;

    /**
     * 出库单结束日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    private Date outstockEndDate;

    /**
     * 模糊采购订单号
     */
    private String saleOrderCodeLike;

    /**
     * 模糊采购订单名称
     */
    private String saleOrderNameLike;
    
    /**
     * 用户ID
     */
    private Long userIdNew;
    
    
    /**
     * userIdNew is stored and exposed here, but toString below does not print it.
     */
    public Long getUserIdNew() {
		return userIdNew;
	}

	public void setUserIdNew(Long userIdNew) {
		this.userIdNew = userIdNew;
	}

	public String getSource() {
        return source;
    }

    /**
     * The field is marked required, but this class does not check it; a null source passes through
     * unchanged.
     */
    public void setSource(String source) {
        this.source = source;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    /**
     * Jackson reads and writes both range dates as year-month-day text according to their
     * JsonFormat pattern, so any time of day is dropped on the way in and on the way out.
     */
    public Date getOutstockBeginDate() {
        return outstockBeginDate;
    }

    public void setOutstockBeginDate(Date outstockBeginDate) {
        this.outstockBeginDate = outstockBeginDate;
    }

    public Date getOutstockEndDate() {
        return outstockEndDate;
    }

    public void setOutstockEndDate(Date outstockEndDate) {
        this.outstockEndDate = outstockEndDate;
    }

    public String getSaleOrderCodeLike() {
        return saleOrderCodeLike;
    }

    public void setSaleOrderCodeLike(String saleOrderCodeLike) {
        this.saleOrderCodeLike = saleOrderCodeLike;
    }

    public String getSaleOrderNameLike() {
        return saleOrderNameLike;
    }

    public void setSaleOrderNameLike(String saleOrderNameLike) {
        this.saleOrderNameLike = saleOrderNameLike;
    }

    @Override
    public String toString() {
        // Prints only the six filter fields declared here; the inherited paging fields and
        // userIdNew are not included.
        return "BusiQueryOutstockTotalReqBO ["
                + "source=" + source 
                + ", totalNo=" + totalNo 
                + ", outstockBeginDate=" + outstockBeginDate 
                + ", outstockEndDate=" + outstockEndDate 
                + ", saleOrderCodeLike=" + saleOrderCodeLike 
                + ", saleOrderNameLike=" + saleOrderNameLike 
                + "]";
    }
}
