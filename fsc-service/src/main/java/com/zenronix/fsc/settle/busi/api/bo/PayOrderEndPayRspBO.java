/*
 * Reply returned for a trade-service-fee payment notification. It holds the raw response message
 * plus gateway-style fields for merchant ID, signature, protocol version, order number, merchant
 * date, return code and message. Every value is a String, mer_date included, and the accessors
 * pass values through unchanged.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**   
 * @Description： 交易服务费 结算单付款推送勾对接口信息
 */
public class PayOrderEndPayRspBO extends FscBaseRspBo {
	private static final long serialVersionUID = -2468257017107067429L;
	/** 响应报文*/
	private String resMetaData;
	/** 供应商唯一的标识号**** */
	private String mer_id;
	/** 签名**** */
	private String sign;
	/** 协议版本**** */
	private String version;
	/** 商户订单号**** */
	private String order_id;
	/** 商户日期(yyyymmdd)**** */
	private String mer_date;
	/** RET_CODE **** 返回码eg: 0000 */
	private String ret_code;
	/** RET_MSG **** 返回码为失败时说明失败原因 */
	private String ret_msg;
	
	/**
	 * Holds the full response text separately from the individual fields; nothing here keeps the
	 * two consistent.
	 */
	public String getResMetaData() {
		return resMetaData;
	}
	public void setResMetaData(String resMetaData) {
		this.resMetaData = resMetaData;
	}
	public String getMer_id() {
		return mer_id;
	}
	public String getSign() {
		return sign;
	}
	public String getVersion() {
		return version;
	}
	public String getOrder_id() {
		return order_id;
	}
	public String getMer_date() {
		return mer_date;
	}
	/**
	 * Returned as the raw code string, so success is recognised by text comparison, e.g. against
	 * the 0000 shown in the field note.
	 */
	public String getRet_code() {
		return ret_code;
	}
	public String getRet_msg() {
		return ret_msg;
	}
	public void setMer_id(String mer_id) {
		this.mer_id = mer_id;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	/**
	 * Takes the merchant date as text; unlike the request's Date field, no format is enforced.
	 */
	public void setMer_date(String mer_date) {
		this.mer_date = mer_date;
	}
	public void setRet_code(String ret_code) {
		this.ret_code = ret_code;
	}
	public void setRet_msg(String ret_msg) {
		this.ret_msg = ret_msg;
	}
}
