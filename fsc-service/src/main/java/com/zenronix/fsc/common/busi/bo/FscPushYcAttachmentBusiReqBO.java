/*
 * Serializable request carrier that identifies an object by id, number and type, with agent, user
 * and attachment list fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscYcAttachmentBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscPushYcAttachmentBusiReqBO implements Serializable {

	private static final long serialVersionUID = 932130778759546689L;

	private Long objId;

	private String objNo;

	private Integer objType;

	private String agentName;

	private String agentAccount;

	private String userId;

	private List<FscYcAttachmentBO> fileList;
}
