/*
 * Serializable request holding one JSON string field, with no base request superclass.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscExtUtdPushSendMqAbilityReqBO implements Serializable {

	private static final long serialVersionUID = -2723614917564311230L;

	/**
	 * Mq消息消费信息
	 */
	private String reqJson;
}
