/*
 * Serializable message receiver: a required receiver id, optional name, mobile number, email and
 * WeChat openId, plus tenant fields, each documented through DocField.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GeminiReceiverBO implements Serializable {

	private static final long serialVersionUID = -6948223832340669791L;

	@DocField(value = "接收方ID（会员ID），一般只传该值", required = true)
	private String receiverId;
	
	@DocField(value = "接收人名称")
	private String receiverName;
	
	@DocField("手机号码")
	private String mobileNumber;
	
	/**
	 * Lombok derives the accessor names getEMail and setEMail from this field name.
	 */
	@DocField("邮件")
	private String eMail;
	
	@DocField("微信用户openId")
	private String openId;

	private Long sysTenantId;
	private String sysTenantName;

}
