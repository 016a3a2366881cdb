/*
 * Response for a document-level detail query: company name and id, application number and date, a
 * status name, and untaxed, tax and total amounts. These sit on top of the paged content that
 * FscPageRspBo<T> provides for the caller's row type T. Every field is a plain value set by the
 * caller, and none is validated or derived from another.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 功能说明：待入账明细查询BusiService接口出参VO
 * <br>
 */
public class BusiQueryEntryDetailsServiceRspBO<T> extends FscPageRspBo<T> {

	private static final long serialVersionUID = -7582389555112702301L;

	/**公司名*/
    private String companyName;

    /**申请单号*/
    private String applyNo;

    /**申请日期*/
    private Date documentationDate;

    /**状态*/
    private String documentationName;

    /**未含税金额*/
    private java.math.BigDecimal notTaxAmt = null;

    /**税费*/
    private java.math.BigDecimal tax = null;

    /**金额*/
    private java.math.BigDecimal amt = null;
    
    /**单据ID**/
    private Long documentationId;
    
    /**公司ID**/
    private Long companyId;
    /**
     * @return 公司名
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * @param companyName-公司名
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    /**
     * @return 申请单号
     */
    public String getApplyNo() {
        return applyNo;
    }

    /**
     * @param applyNo-申请单号
     */
    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }


    /**
     * @return 申请日期
     */
    public Date getDocumentationDate() {
        return documentationDate;
    }

    /**
     * @param documentationDate-申请日期
     */
    public void setDocumentationDate(Date documentationDate) {
        this.documentationDate = documentationDate;
    }


    /**
     * @return 状态
     */
    public String getDocumentationName() {
        return documentationName;
    }

    /**
     * @param documentationName-状态
     */
    public void setDocumentationName(String documentationName) {
        this.documentationName = documentationName;
    }


    /**
     * @return 未含税金额
     */
    public java.math.BigDecimal getNotTaxAmt() {
        // The three amounts start as null rather than zero, so readers must handle missing values
        // before doing arithmetic on them.
        return notTaxAmt;
    }

    /**
     * @param notTaxAmt-未含税金额
     */
    public void setNotTaxAmt(java.math.BigDecimal notTaxAmt) {
        this.notTaxAmt = notTaxAmt;
    }


    /**
     * @return 税费
     */
    public java.math.BigDecimal getTax() {
        return tax;
    }

    /**
     * @param tax-税费
     */
    public void setTax(java.math.BigDecimal tax) {
        this.tax = tax;
    }


    /**
     * @return 金额
     */
    public java.math.BigDecimal getAmt() {
        // amt is stored as given; nothing here checks that it equals notTaxAmt plus tax.
        return amt;
    }

    /**
     * @param amt-金额
     */
    public void setAmt(java.math.BigDecimal amt) {
        this.amt = amt;
    }


	/**
	 * documentationId and companyId are Long ids that stay null until set; applyNo and companyName
	 * are kept separately and never derived from them.
	 */
	public Long getDocumentationId() {
		return documentationId;
	}

	public void setDocumentationId(Long documentationId) {
		this.documentationId = documentationId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	@Override
	public String toString() {
		// Lists only the fields declared here; the paged content inherited from FscPageRspBo is
		// not part of this text.
		return "BusiQueryEntryDetailsServiceRspBO [companyName=" + companyName + ", applyNo=" + applyNo
				+ ", documentationDate=" + documentationDate + ", documentationName=" + documentationName
				+ ", notTaxAmt=" + notTaxAmt + ", tax=" + tax + ", amt=" + amt + ", documentationId=" + documentationId
				+ ", companyId=" + companyId + "]";
	}
    
    
}
