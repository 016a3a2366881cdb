/*
 * Carries one outstock record's display data back to a caller: identifying numbers, the purchasing
 * unit, the outstock date, three summary amounts, a reconciliation amount and a list of sale-order
 * detail rows. It holds no logic. Every field starts null and is filled through its setter, and
 * each getter returns the stored reference as it is.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiQueryOutstockTotalDetailShowRspBO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1743716847022389539L;

    /**
     * 出库单号
     */
    private String outstockNo;

    /**
     * 入库申请单号
     */
    private String applyNo;

    /**
     * 采购单位
     */
    private String purchaseName;

    /**
     * 出库日期
     */
    private Date outstockDate;

    /**
     * 出库汇总不含税总金额
     */
    private BigDecimal untaxAmt;

    /**
     * 出库汇总税额
     */
    private BigDecimal taxAmt;

    /**
     * 出库汇总合计
     */
    private BigDecimal amount;

    /**
     * 对账金额
     */
    private BigDecimal amt;
    
    /**
     * Sale-order rows belonging to this outstock record; it stays null until set, so callers
     * should check it before iterating.
     */
    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
    
    
    public List<SaleOrderDetailInfoRspBO> getSaleOrderDetailList() {
		return saleOrderDetailList;
	}

	public void setSaleOrderDetailList(List<SaleOrderDetailInfoRspBO> saleOrderDetailList) {
		this.saleOrderDetailList = saleOrderDetailList;
	}

	/**
	 * All amounts here are BigDecimal, so compare values with compareTo rather than equals,
	 * because equals also compares scale (2.0 and 2.00 are not equal under equals).
	 */
	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public String getOutstockNo() {
        return outstockNo;
    }

    public void setOutstockNo(String outstockNo) {
        this.outstockNo = outstockNo;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    /**
     * Returns the same mutable Date object that was stored, so changing the returned value also
     * changes this object's field.
     */
    public Date getOutstockDate() {
        return outstockDate;
    }

    public void setOutstockDate(Date outstockDate) {
        this.outstockDate = outstockDate;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // Prints the eight scalar fields but leaves out saleOrderDetailList, so the detail rows
        // never appear in this text.
        return "BusiQueryOutstockTotalDetailShowRspBO ["
                + "outstockNo=" + outstockNo 
                + ", applyNo=" + applyNo 
                + ", purchaseName=" + purchaseName 
                + ", outstockDate=" + outstockDate 
                + ", untaxAmt=" + untaxAmt 
                + ", taxAmt=" + taxAmt 
                + ", amount=" + amount 
                + ", amt=" + amt
                + "]";
    }
    
}
