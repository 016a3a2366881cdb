/*
 * Describes one transaction row with both sides of the transfer. For the payer and for the
 * receiver it holds an account number and name, an org id and name, and a numeric service type
 * next to a text form of it. It implements Serializable directly rather than extending a base
 * response, so it carries only the fields declared here. It is the element type of
 * BusiTranDetailListRspBO. All fields are plain values filled by setters, with no derived state
 * and no checks.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiTranDetailRspBO implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private Long txnNo;
    
    private String payAcctNo;
    
    private String payAcctName;
    
    private Long payOrgId;
    
    private String payOrgName;
    
    /**
     * The numeric code and the Descr text beside it are set by separate setters, so nothing keeps
     * them in step; a caller that changes one must also set the other.
     */
    private Integer payServiceType;
    
    private String payServiceTypeDescr;
    
    private String recvAcctNo;
    
    private String recvAcctName;
    
    private Long recvOrgId;
    
    private String recvOrgName;
    
    /**
     * Mirrors payServiceType for the receiving side, under the same rule that the code and the
     * text are set apart.
     */
    private Integer recvServiceType;
    
    private String recvServiceTypeDescr;

    /**
     * Amount kept as BigDecimal; compare with compareTo rather than equals, since equals also
     * weighs scale, so 1.0 and 1.00 are not equal by it.
     */
    private BigDecimal tranAmt;
    
    private Date tranDate;
    
    /**
     * businessType and businessTypeDescr are paired the same way as the service types: two fields,
     * each set on its own.
     */
    private String businessType;
    
    private String businessTypeDescr;
    
    private String remark;
    
    private String ssn;
    
    /**
     * loginId, loginName, orgId and orgName form a group separate from the pay and recv org
     * fields; no code in this class links orgId to payOrgId or recvOrgId.
     */
    private Long loginId;
    
    private String loginName;
    
    private Long orgId;
    
    private String orgName;
    
    /**
     * Long and Integer fields are boxed, so getters may return null; unboxing such a value into
     * long or int throws NullPointerException.
     */
    public Long getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(Long txnNo) {
        this.txnNo = txnNo;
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

    public Date getTranDate() {
        return tranDate;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that Date also show through the
     * getter.
     */
    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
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

    public String getPayAcctName() {
        return payAcctName;
    }

    public void setPayAcctName(String payAcctName) {
        this.payAcctName = payAcctName;
    }

    public String getRecvAcctName() {
        return recvAcctName;
    }

    public void setRecvAcctName(String recvAcctName) {
        this.recvAcctName = recvAcctName;
    }
    
    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Long getPayOrgId() {
        return payOrgId;
    }

    public void setPayOrgId(Long payOrgId) {
        this.payOrgId = payOrgId;
    }

    public String getPayOrgName() {
        return payOrgName;
    }

    public void setPayOrgName(String payOrgName) {
        this.payOrgName = payOrgName;
    }
    
    public Integer getPayServiceType() {
        return payServiceType;
    }

    public void setPayServiceType(Integer payServiceType) {
        this.payServiceType = payServiceType;
    }
    
    public String getPayServiceTypeDescr() {
        return payServiceTypeDescr;
    }

    public void setPayServiceTypeDescr(String payServiceTypeDescr) {
        this.payServiceTypeDescr = payServiceTypeDescr;
    }
    
    public Long getRecvOrgId() {
        return recvOrgId;
    }

    public void setRecvOrgId(Long recvOrgId) {
        this.recvOrgId = recvOrgId;
    }

    public String getRecvOrgName() {
        return recvOrgName;
    }

    public void setRecvOrgName(String recvOrgName) {
        this.recvOrgName = recvOrgName;
    }
    
    public Integer getRecvServiceType() {
        return recvServiceType;
    }

    public void setRecvServiceType(Integer recvServiceType) {
        this.recvServiceType = recvServiceType;
    }
    
    public String getRecvServiceTypeDescr() {
        return recvServiceTypeDescr;
    }

    public void setRecvServiceTypeDescr(String recvServiceTypeDescr) {
        this.recvServiceTypeDescr = recvServiceTypeDescr;
    }

    public String getBusinessTypeDescr() {
        return businessTypeDescr;
    }

    public void setBusinessTypeDescr(String businessTypeDescr) {
        this.businessTypeDescr = businessTypeDescr;
    }

	/**
	 * Prints every declared field, then Object's toString under the label toString(), since the
	 * class has no other superclass; that last part is the class name and the hash code in hex.
	 */
	@Override
	public String toString() {
		return "BusiTranDetailRspBO [txnNo=" + txnNo + ", payAcctNo=" + payAcctNo + ", payAcctName=" + payAcctName
				+ ", payOrgId=" + payOrgId + ", payOrgName=" + payOrgName + ", payServiceType=" + payServiceType
				+ ", payServiceTypeDescr=" + payServiceTypeDescr + ", recvAcctNo=" + recvAcctNo + ", recvAcctName="
				+ recvAcctName + ", recvOrgId=" + recvOrgId + ", recvOrgName=" + recvOrgName + ", recvServiceType="
				+ recvServiceType + ", recvServiceTypeDescr=" + recvServiceTypeDescr + ", tranAmt=" + tranAmt
				+ ", tranDate=" + tranDate + ", businessType=" + businessType + ", businessTypeDescr="
				+ businessTypeDescr + ", remark=" + remark + ", ssn=" + ssn + ", loginId=" + loginId + ", loginName="
				+ loginName + ", orgId=" + orgId + ", orgName=" + orgName + ", toString()=" + super.toString() + "]";
	}

}
