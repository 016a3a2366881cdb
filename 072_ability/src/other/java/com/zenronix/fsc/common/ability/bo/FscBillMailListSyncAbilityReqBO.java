/*
 * Input for syncing voucher mailing info: payment order id, payment time and push service; Lombok
 * generates accessors, equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
  * @描述: 同步原始凭证邮寄信息表接口功能入参信息
  */
@Data
public class FscBillMailListSyncAbilityReqBO implements Serializable {

	/**
	 * Keep stable so serialized instances stay readable.
	 */
	private static final long serialVersionUID = 5978375256195822880L;

	/** 付款单ID */
	private Long fscOrderId;
	/** 付款时间 */
	private Date createTime;
	/** 推送服务 */
	private String sendService;
}
