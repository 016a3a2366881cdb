/*
 * One message recipient, identified by ID and name with a mobile number, plus tenant ID and name;
 * Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.common.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SendMessageReceiverBO implements Serializable {

	private static final long serialVersionUID = 6350069696635828318L;

	private String receiverId;

	private String receiverName;

	private String mobileNumber;

	private Long  sysTenantId;

	private String  sysTenantName;
}
