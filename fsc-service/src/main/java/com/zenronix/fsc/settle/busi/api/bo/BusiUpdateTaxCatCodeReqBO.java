/*
 * Carries an index id and a new tax classification code string as request data on FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

/**
 * 修改发票税收分类编码接口入参bo
 */
public class BusiUpdateTaxCatCodeReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 1L;

    private Long seq;//索引id

    private String taxCatCode;//税类分类编码

    public Long getSeq() {
        return seq;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public String getTaxCatCode() {
        return taxCatCode;
    }

    public void setTaxCatCode(String taxCatCode) {
        this.taxCatCode = taxCatCode;
    }

	/**
	 * Prints only its own two fields and leaves out the parent's toString, so base request fields
	 * do not appear.
	 */
	@Override
	public String toString() {
		return "BusiUpdateTaxCatCodeReqBO [seq=" + seq + ", taxCatCode=" + taxCatCode + "]";
	}

}
