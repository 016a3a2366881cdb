/*
 * Holds one payment line of a transfer application in twenty-four fields. Eight are Strings for
 * identifiers, a due date, payee and bank details and the payment nature, and sixteen are
 * BigDecimals for amounts, ratios and a rate. Each setter stores its argument and each getter
 * returns it. No field is derived from another, so setting one amount or the rate leaves the rest
 * unchanged, and keeping them consistent is up to whatever code fills the object.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * equals and hashCode are not overridden, so two items with the same values compare unequal and
 * cannot be matched by value as map keys or set members.
 */
public class BusiTransferApplyPayItemVO implements Serializable {

	/**
	 * A fixed serial version keeps previously serialized items readable, and changing it breaks
	 * that.
	 */
	private static final long serialVersionUID = -177099424868831683L;

	// 销售合同编号
	private String xshtbh;

	// 销售合同累计结算金额
	private BigDecimal xshtljskje;

	// 销售合同累计结算比例
	private BigDecimal xshtljskbfb;

	// 采购合同编号
	private String cghtbh;

	// 采购合同标的编号
	private String cghtbhbh;

	// 采购合同标的金额
	private BigDecimal cghtbhje;

	// 采购合同标的到期日
	private String cghtbhdqr;

	// 采购合同累计付款金额
	private BigDecimal cghtljfkje;

	// 采购合同累计付款比例
	private BigDecimal cghtljfkbfb;

	// 采购合同累计保证金扣款金额
	private BigDecimal cghtljbzjkkje;

	// 采购合同余额
	private BigDecimal cghtye;

	// 收款单位
	private String jsdw;

	// 开户行
	private String khh;

	// 银行账号
	private String yhzh;

	// 付款性质
	private String fkxz;

	// 本次付款比例
	private BigDecimal bcfkbfb;

	// 现金
	private BigDecimal xj;

	// 银行承兑
	private BigDecimal yhck;

	// 票据
	private BigDecimal pj;

	// 其他合格证券
	private BigDecimal qthbzj;

	// 付款金额（外币）
	private BigDecimal fkjebwb;

	// 汇率
	private BigDecimal hl;

	// 付款金额（人民币）
	private BigDecimal fkjermb;

	// 票据差额
	private BigDecimal pjce;

	public String getXshtbh() {
		return xshtbh;
	}

	public void setXshtbh(String xshtbh) {
		this.xshtbh = xshtbh;
	}

	public BigDecimal getXshtljskje() {
		return xshtljskje;
	}

	public void setXshtljskje(BigDecimal xshtljskje) {
		this.xshtljskje = xshtljskje;
	}

	public BigDecimal getXshtljskbfb() {
		return xshtljskbfb;
	}

	public void setXshtljskbfb(BigDecimal xshtljskbfb) {
		this.xshtljskbfb = xshtljskbfb;
	}

	public String getCghtbh() {
		return cghtbh;
	}

	public void setCghtbh(String cghtbh) {
		this.cghtbh = cghtbh;
	}

	public String getCghtbhbh() {
		return cghtbhbh;
	}

	public void setCghtbhbh(String cghtbhbh) {
		this.cghtbhbh = cghtbhbh;
	}

	public BigDecimal getCghtbhje() {
		return cghtbhje;
	}

	public void setCghtbhje(BigDecimal cghtbhje) {
		this.cghtbhje = cghtbhje;
	}

	/**
	 * The due date is a String, so it is neither parsed nor validated. Comparing two of them as
	 * Strings orders them correctly only when both use the same fixed-width format.
	 */
	public String getCghtbhdqr() {
		return cghtbhdqr;
	}

	public void setCghtbhdqr(String cghtbhdqr) {
		this.cghtbhdqr = cghtbhdqr;
	}

	public BigDecimal getCghtljfkje() {
		return cghtljfkje;
	}

	public void setCghtljfkje(BigDecimal cghtljfkje) {
		this.cghtljfkje = cghtljfkje;
	}

	public BigDecimal getCghtljfkbfb() {
		return cghtljfkbfb;
	}

	public void setCghtljfkbfb(BigDecimal cghtljfkbfb) {
		this.cghtljfkbfb = cghtljfkbfb;
	}

	public BigDecimal getCghtljbzjkkje() {
		return cghtljbzjkkje;
	}

	public void setCghtljbzjkkje(BigDecimal cghtljbzjkkje) {
		this.cghtljbzjkkje = cghtljbzjkkje;
	}

	public BigDecimal getCghtye() {
		return cghtye;
	}

	public void setCghtye(BigDecimal cghtye) {
		this.cghtye = cghtye;
	}

	public String getJsdw() {
		return jsdw;
	}

	public void setJsdw(String jsdw) {
		this.jsdw = jsdw;
	}

	public String getKhh() {
		return khh;
	}

	public void setKhh(String khh) {
		this.khh = khh;
	}

	public String getYhzh() {
		return yhzh;
	}

	public void setYhzh(String yhzh) {
		this.yhzh = yhzh;
	}

	public String getFkxz() {
		return fkxz;
	}

	public void setFkxz(String fkxz) {
		this.fkxz = fkxz;
	}

	/**
	 * Ratios are stored as given with no range check. Nothing here fixes whether thirty percent is
	 * written as 30 or 0.30, so the code that writes and the code that reads must agree.
	 */
	public BigDecimal getBcfkbfb() {
		return bcfkbfb;
	}

	public void setBcfkbfb(BigDecimal bcfkbfb) {
		this.bcfkbfb = bcfkbfb;
	}

	public BigDecimal getXj() {
		return xj;
	}

	public void setXj(BigDecimal xj) {
		this.xj = xj;
	}

	public BigDecimal getYhck() {
		return yhck;
	}

	public void setYhck(BigDecimal yhck) {
		this.yhck = yhck;
	}

	public BigDecimal getPj() {
		return pj;
	}

	public void setPj(BigDecimal pj) {
		this.pj = pj;
	}

	public BigDecimal getQthbzj() {
		return qthbzj;
	}

	public void setQthbzj(BigDecimal qthbzj) {
		this.qthbzj = qthbzj;
	}

	public BigDecimal getFkjebwb() {
		return fkjebwb;
	}

	public void setFkjebwb(BigDecimal fkjebwb) {
		this.fkjebwb = fkjebwb;
	}

	public BigDecimal getHl() {
		return hl;
	}

	public void setHl(BigDecimal hl) {
		this.hl = hl;
	}

	/**
	 * Returned as it was set, not computed from fkjebwb and hl, so if only those two are filled
	 * this stays null.
	 */
	public BigDecimal getFkjermb() {
		return fkjermb;
	}

	public void setFkjermb(BigDecimal fkjermb) {
		this.fkjermb = fkjermb;
	}

	public BigDecimal getPjce() {
		return pjce;
	}

	public void setPjce(BigDecimal pjce) {
		this.pjce = pjce;
	}

	/**
	 * Prints all twenty-four fields in declaration order, including the bank account number, so
	 * anything that logs this object writes that number too. Null fields print as null.
	 */
	@Override
	public String toString() {
		return "BusiTransferApplyPayItemVO [xshtbh=" + xshtbh + ", xshtljskje=" + xshtljskje + ", xshtljskbfb="
				+ xshtljskbfb + ", cghtbh=" + cghtbh + ", cghtbhbh=" + cghtbhbh + ", cghtbhje=" + cghtbhje
				+ ", cghtbhdqr=" + cghtbhdqr + ", cghtljfkje=" + cghtljfkje + ", cghtljfkbfb=" + cghtljfkbfb
				+ ", cghtljbzjkkje=" + cghtljbzjkkje + ", cghtye=" + cghtye + ", jsdw=" + jsdw + ", khh=" + khh
				+ ", yhzh=" + yhzh + ", fkxz=" + fkxz + ", bcfkbfb=" + bcfkbfb + ", xj=" + xj + ", yhck=" + yhck
				+ ", pj=" + pj + ", qthbzj=" + qthbzj + ", fkjebwb=" + fkjebwb + ", hl=" + hl + ", fkjermb=" + fkjermb
				+ ", pjce=" + pjce + "]";
	}

	

}
