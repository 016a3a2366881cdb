/*
 * Plain data holder for eight values of one account transaction row: an integer id, a bank serial
 * string, three account-number strings, an amount, a date and an integer direction code. The
 * accessors read and write the fields directly, with no validation and no checks across fields.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

public class AcctPinganData {
    private Integer id;

    private String bankSsn;

    private String masterAcctNo;

    private String relateAcctNo;

    private BigDecimal txnAmt;

    private Date txnDate;

    private String mainAcctNo;

    /**
     * An Integer with no range check, so null or any number is accepted. The class itself gives
     * the value no meaning.
     */
    private Integer tranDir;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBankSsn() {
        return bankSsn;
    }

    public void setBankSsn(String bankSsn) {
        // Only this setter trims. A null stays null instead of failing, and "  A1 " becomes "A1".
        // The three account-number setters keep any whitespace as given.
        this.bankSsn = bankSsn == null ? null : bankSsn.trim();
    }

    public String getMasterAcctNo() {
        return masterAcctNo;
    }

    public void setMasterAcctNo(String masterAcctNo) {
        this.masterAcctNo = masterAcctNo;
    }

    public String getRelateAcctNo() {
        return relateAcctNo;
    }

    public void setRelateAcctNo(String relateAcctNo) {
        this.relateAcctNo = relateAcctNo;
    }

    public BigDecimal getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(BigDecimal txnAmt) {
        this.txnAmt = txnAmt;
    }

    public Date getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(Date txnDate) {
        this.txnDate = txnDate;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public Integer getTranDir() {
        return tranDir;
    }

    public void setTranDir(Integer tranDir) {
        this.tranDir = tranDir;
    }

	@Override
	public String toString() {
		return "AcctPinganData [id=" + id + ", bankSsn=" + bankSsn + ", masterAcctNo=" + masterAcctNo + ", relateAcctNo="
				+ relateAcctNo + ", txnAmt=" + txnAmt + ", txnDate=" + txnDate + ", mainAcctNo=" + mainAcctNo
				+ ", tranDir=" + tranDir + "]";
	}
    
    
}
