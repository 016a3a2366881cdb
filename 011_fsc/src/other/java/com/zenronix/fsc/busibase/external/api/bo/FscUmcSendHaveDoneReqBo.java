/*
 * Request that reports a to-do as done by giving its to-do ID, business ID and item code, along
 * with the operator's ID and name.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscUmcSendHaveDoneReqBo implements Serializable {

	private static final long serialVersionUID = -1701730027546964877L;
	/**
	 * 待办ID
	 */
	private Long todoId;

	/**
	 * 业务数据ID,用于业务关联
	 */
	private String busiId;

	/**
	 * 待办事项编码
	 */
	private String todoItemCode;

	/**
	 * 操作人id
	 */
	private String operUserId;

	/**
	 * 操作人姓名
	 */
	private String operUserName;
}
