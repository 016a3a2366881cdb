/*
 * Request for sending a notification text message: template ID, recipient phone list, message
 * parameters, extension code and reply flag, all held as plain strings.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 通知短信发送 请求参数
 *
 */
@Data
public class FscNotifySendMessageExternalReqBO implements Serializable {

	private static final long serialVersionUID = 8720925426785196986L;
	/**
	 * 消息参数列表
	 */
	private String data;
	/**
	 * 扩展码
	 */
	private String extendedCode;
	/**
	 * 能否回复
	 */
	private String isReply;
	/**
	 * 接收信息用户的手机号列表
	 */
	private String phoneNoList;
	/**
	 * 短信模板ID
	 */
	private String templateId;

}
