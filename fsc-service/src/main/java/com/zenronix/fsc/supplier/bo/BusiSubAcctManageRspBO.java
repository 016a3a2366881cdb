/*
 * Response object for the sub-account management call, adding account detail fields to the
 * FscSupplierBaseRspBo type it extends. Every field here is a String, including the dates and the
 * rate, so values leave exactly as they were set and any parsing is up to the caller. Getters and
 * setters only store and return, and nothing is derived or checked.
 */
package com.zenronix.fsc.supplier.bo;

/**
 * The rate here, jixlv, is a String, while the request's jixilv is a BigDecimal. Copying between
 * them therefore needs an explicit conversion such as new BigDecimal("0.035"), which throws
 * NumberFormatException on text that is not a number.
 */
public class BusiSubAcctManageRspBO extends FscSupplierBaseRspBo {

	/**
	 * Serial version declared for this subclass's own fields, separate from anything the parent
	 * declares.
	 */
	private static final long serialVersionUID = 1L;

	/** 子账户名称 */
	private String zizhanghmc;

	/** 计息利率 */
	private String jixlv;

	/** 主帐户分户信息 */
	private String zhujfhxx;

	/** 子账户状态 */
	private String zizhanghzt;

	/** 更新日期 */
	private String gengxinrq;

	/** 子账户顺序号 */
	private String zizhsxh;

	/** 计息周期 */
	private String jixizq;

	/** 建立日期 */
	private String jianlirq;

	/** 计息标志 */
	private String jixibz;

	/** 主帐户分户代码 */
	private String zhujfhdm;

	/** 账户名称 */
	private String zhanghumc;

	/** 主帐户号 */
	private String zhuzhanghao;

	/** 币种 */
	private String bizhong;

	/** 单位代码 */
	private String danweidm;

	/** 售卖果名 */
	private String shoukgnm;

	/** 投资标志 */
	private String touzhibz;

	/** 子账户号 */
	private String zizhanghao;

	/**
	 * This getter sits above its field, and the matching setter is at the end of the class. Java
	 * accepts members in any order, so the pair behaves like the others.
	 */
	public String getZhujfhzt() {
		return zhujfhzt;
	}

	/** 主帐户分户状态 */
	private String zhujfhzt;

	public String getZizhanghmc() {
		return zizhanghmc;
	}

	public void setZizhanghmc(String zizhanghmc) {
		this.zizhanghmc = zizhanghmc;
	}

	public String getJixlv() {
		return jixlv;
	}

	public void setJixlv(String jixlv) {
		this.jixlv = jixlv;
	}

	public String getZhujfhxx() {
		return zhujfhxx;
	}

	public void setZhujfhxx(String zhujfhxx) {
		this.zhujfhxx = zhujfhxx;
	}

	public String getZizhanghzt() {
		return zizhanghzt;
	}

	public void setZizhanghzt(String zizhanghzt) {
		this.zizhanghzt = zizhanghzt;
	}

	public String getGengxinrq() {
		return gengxinrq;
	}

	public void setGengxinrq(String gengxinrq) {
		this.gengxinrq = gengxinrq;
	}

	public String getZizhsxh() {
		return zizhsxh;
	}

	public void setZizhsxh(String zizhsxh) {
		this.zizhsxh = zizhsxh;
	}

	public String getJixizq() {
		return jixizq;
	}

	public void setJixizq(String jixizq) {
		this.jixizq = jixizq;
	}

	public String getJianlirq() {
		return jianlirq;
	}

	public void setJianlirq(String jianlirq) {
		this.jianlirq = jianlirq;
	}

	public String getJixibz() {
		return jixibz;
	}

	public void setJixibz(String jixibz) {
		this.jixibz = jixibz;
	}

	public String getZhujfhdm() {
		return zhujfhdm;
	}

	public void setZhujfhdm(String zhujfhdm) {
		this.zhujfhdm = zhujfhdm;
	}

	public String getZhanghumc() {
		return zhanghumc;
	}

	public void setZhanghumc(String zhanghumc) {
		this.zhanghumc = zhanghumc;
	}

	public String getZhuzhanghao() {
		return zhuzhanghao;
	}

	public void setZhuzhanghao(String zhuzhanghao) {
		this.zhuzhanghao = zhuzhanghao;
	}

	public String getBizhong() {
		return bizhong;
	}

	public void setBizhong(String bizhong) {
		this.bizhong = bizhong;
	}

	public String getDanweidm() {
		return danweidm;
	}

	public void setDanweidm(String danweidm) {
		this.danweidm = danweidm;
	}

	public String getShoukgnm() {
		return shoukgnm;
	}

	public void setShoukgnm(String shoukgnm) {
		this.shoukgnm = shoukgnm;
	}

	public String getTouzhibz() {
		return touzhibz;
	}

	public void setTouzhibz(String touzhibz) {
		this.touzhibz = touzhibz;
	}

	public String getZizhanghao() {
		return zizhanghao;
	}

	public void setZizhanghao(String zizhanghao) {
		this.zizhanghao = zizhanghao;
	}

	public void setZhujfhzt(String zhujfhzt) {
		this.zhujfhzt = zhujfhzt;
	}

	/**
	 * Nests the parent's toString output as "toString()=...", so that part of the text depends on
	 * FscSupplierBaseRspBo rather than on this class. Fields with no value print as null.
	 */
	@Override
	public String toString() {
		return "BusiSubAcctManageRspBO [zizhanghmc=" + zizhanghmc + ", jixlv=" + jixlv + ", zhujfhxx=" + zhujfhxx
				+ ", zizhanghzt=" + zizhanghzt + ", gengxinrq=" + gengxinrq + ", zizhsxh=" + zizhsxh + ", jixizq="
				+ jixizq + ", jianlirq=" + jianlirq + ", jixibz=" + jixibz + ", zhujfhdm=" + zhujfhdm + ", zhanghumc="
				+ zhanghumc + ", zhuzhanghao=" + zhuzhanghao + ", bizhong=" + bizhong + ", danweidm=" + danweidm
				+ ", shoukgnm=" + shoukgnm + ", touzhibz=" + touzhibz + ", zizhanghao=" + zizhanghao + ", zhujfhzt="
				+ zhujfhzt + ", toString()=" + super.toString() + "]";
	}

	

}
