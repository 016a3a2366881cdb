/*
 * One message to send: the fsc order number, the sender ID and name, a task code and its
 * receivers, each a SendMessageReceiverBO, plus tenant ID and name.
 */
package com.zenronix.fsc.common.atom.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class SendMessageBO implements Serializable {

	private static final long serialVersionUID = 6350069696635828318L;

	private String fscOrderNo;

	private String sendId;

	private String sendName;

	private String taskCode;

	List<SendMessageReceiverBO> receiverBOList;

	private Long  sysTenantId;

	private String  sysTenantName;

}
