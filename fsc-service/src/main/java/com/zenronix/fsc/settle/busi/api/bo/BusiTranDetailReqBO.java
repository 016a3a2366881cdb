/*
 * Carries filter values for listing BusiTranDetailRspBO rows, on top of the paging fields of
 * FscPageReqBo. Nothing in the class checks or applies the values. Each setter stores its argument
 * as given, so any null handling or range check happens in the code that reads the request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.math.BigDecimal;
import java.util.Date;

public class BusiTranDetailReqBO extends FscPageReqBo {
	private static final long serialVersionUID = 1L;
    
    private Long txnNo;
    
    private String payAcctNo;
    
    private String recvAcctNo;

    /**
     * tranAmt and maxTranAmt are independent fields; nothing here keeps maxTranAmt at or above
     * tranAmt, or requires both to be set.
     */
    private BigDecimal tranAmt;
    
    private BigDecimal maxTranAmt;
    
    /**
     * The setter stores the caller's Date object itself, so changing that Date later changes this
     * request; nothing checks the order of tranDate and endTranDate.
     */
    private Date tranDate;
    
    private Date endTranDate;
    
    private String businessType;
    
    private String remark;

    public Long getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(Long txnno) {
        this.txnNo = txnno;
    }
    
    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getRecvAcctNo() {
        return recvAcctNo;
    }

    public void setRecvAcctNo(String recvAcctNo) {
        this.recvAcctNo = recvAcctNo;
    }

    public BigDecimal getTranAmt() {
        return tranAmt;
    }

    public void setTranAmt(BigDecimal tranAmt) {
        this.tranAmt = tranAmt;
    }
    
    public BigDecimal getMaxTranAmt() {
        return maxTranAmt;
    }

    public void setMaxTranAmt(BigDecimal maxTranAmt) {
        this.maxTranAmt = maxTranAmt;
    }
    
    public Date getTranDate() {
        return tranDate;
    }

    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
    }
    
    public Date getEndTranDate() {
        return endTranDate;
    }

    public void setEndTranDate(Date endTranDate) {
        this.endTranDate = endTranDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

	/**
	 * Lists every field of this class, then the parent's own toString under the label toString().
	 */
	@Override
	public String toString() {
		return "BusiTranDetailReqBO [txnNo=" + txnNo + ", payAcctNo=" + payAcctNo + ", recvAcctNo=" + recvAcctNo
				+ ", tranAmt=" + tranAmt + ", maxTranAmt=" + maxTranAmt + ", tranDate=" + tranDate + ", endTranDate="
				+ endTranDate + ", businessType=" + businessType + ", remark=" + remark + ", toString()="
				+ super.toString() + "]";
	}

}
