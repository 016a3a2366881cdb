/*
 * Holds a payment-result notification or query for a trade-service-fee settlement order. Its
 * fields use the payment gateway's parameter names: trade and order numbers, dates, amount and
 * currency, payment medium, settlement date, trade state, error code and gate ID. requestParam
 * tells which of the two request kinds in its field note the record is. The dates are
 * java.util.Date, so yyyymmdd text has to be parsed before it is set here; the accessors do no
 * conversion.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.math.BigDecimal;
import java.util.Date;

/** 
 * @Description：交易服务费 结算单付款推送勾对接口信息
 */
public class PayOrderEndPayReqBO extends FscBaseReqBo {
	private static final long serialVersionUID = -223722610882076984L;
	/** query-交易结果查询 kuaizhi-快汇宝交易 */
	private String requestParam;
	
	/** 交易流水号*/
	private String trade_no;
	/** 货物编号 ****/
	private String goods_id;
	/** 商户订单号**** */
	private String order_id;
	/** 商户日期(yyyymmdd)**** */
	private Date mer_date;
	/** 支付日期(yyyymmdd )**** */
	private Date pay_date;
	/** 交易金额**** */
	private BigDecimal amount;
	/** 交易货币类型(156)**** */
	private String amt_type;
	/** 支付类型 */
	private String pay_type;
	/** 支付账号，如信用卡号***** */
	private String media_id;
	/** 账号类型(1-借记卡 2-信用卡)***** */
	private String media_type;
	/** 清算日期 (yyyymmdd )**** */
	private Date settle_date;
	/** 商户私有域**** */
	private String mer_priv;
	/** **   1-失败    0 -成功     4-处理中*/
	private String trade_state;
	/** 支付序列号，要与接口文档中接收内容一致 */
	private String pay_seq;
	/** 错误码：成功为”0000” */
	private String error_code;
	/** 银关号 */
	private String gate_id;
	/** 卡号后四位 */
	private String last_four_cardid;
	
	/**
	 * requestParam is the only camel-case property. Under JavaBeans naming, the others are exposed
	 * with their underscores kept, as trade_no, goods_id and so on.
	 */
	public String getRequestParam() {
		return requestParam;
	}
	public void setRequestParam(String requestParam) {
		this.requestParam = requestParam;
	}
	public String getTrade_no() {
		return trade_no;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public String getOrder_id() {
		return order_id;
	}
	public Date getMer_date() {
		return mer_date;
	}
	public Date getPay_date() {
		return pay_date;
	}
	/**
	 * Held as a BigDecimal with no scale imposed; the currency comes separately in amt_type.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	public String getAmt_type() {
		return amt_type;
	}
	public String getPay_type() {
		return pay_type;
	}
	public String getMedia_id() {
		return media_id;
	}
	public String getMedia_type() {
		return media_type;
	}
	public Date getSettle_date() {
		return settle_date;
	}
	public String getMer_priv() {
		return mer_priv;
	}
	/**
	 * Returned as the raw string; nothing here maps it to the success, failure or in-progress
	 * states noted on the field, so callers compare the text themselves.
	 */
	public String getTrade_state() {
		return trade_state;
	}
	public String getPay_seq() {
		return pay_seq;
	}
	/**
	 * Kept separately from trade_state; this class does not reconcile the two values.
	 */
	public String getError_code() {
		return error_code;
	}
	public String getGate_id() {
		return gate_id;
	}
	public String getLast_four_cardid() {
		return last_four_cardid;
	}
	public void setTrade_no(String trade_no) {
		this.trade_no = trade_no;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	/**
	 * Takes a Date, whereas PayOrderEndPayRspBO keeps mer_date as a String, so converting between
	 * them is left to the caller.
	 */
	public void setMer_date(Date mer_date) {
		this.mer_date = mer_date;
	}
	public void setPay_date(Date pay_date) {
		this.pay_date = pay_date;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public void setAmt_type(String amt_type) {
		this.amt_type = amt_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public void setMedia_id(String media_id) {
		this.media_id = media_id;
	}
	public void setMedia_type(String media_type) {
		this.media_type = media_type;
	}
	public void setSettle_date(Date settle_date) {
		this.settle_date = settle_date;
	}
	public void setMer_priv(String mer_priv) {
		this.mer_priv = mer_priv;
	}
	public void setTrade_state(String trade_state) {
		this.trade_state = trade_state;
	}
	public void setPay_seq(String pay_seq) {
		this.pay_seq = pay_seq;
	}
	public void setError_code(String error_code) {
		this.error_code = error_code;
	}
	public void setGate_id(String gate_id) {
		this.gate_id = gate_id;
	}
	/**
	 * Stored as given; no length check holds it to four characters.
	 */
	public void setLast_four_cardid(String last_four_cardid) {
		this.last_four_cardid = last_four_cardid;
	}
	/**
	 * Lists every field, including requestParam. Through concatenation, nulls print as null and
	 * Date fields print in Date.toString form rather than yyyymmdd.
	 */
	@Override
	public String toString() {
		return "PayOrderEndPayReqBO [requestParam=" + requestParam + ", trade_no=" + trade_no + ", goods_id="
				+ goods_id + ", order_id=" + order_id + ", mer_date=" + mer_date + ", pay_date=" + pay_date
				+ ", amount=" + amount + ", amt_type=" + amt_type + ", pay_type=" + pay_type + ", media_id=" + media_id
				+ ", media_type=" + media_type + ", settle_date=" + settle_date + ", mer_priv=" + mer_priv
				+ ", trade_state=" + trade_state + ", pay_seq=" + pay_seq + ", error_code=" + error_code + ", gate_id="
				+ gate_id + ", last_four_cardid=" + last_four_cardid + "]";
	}
}
