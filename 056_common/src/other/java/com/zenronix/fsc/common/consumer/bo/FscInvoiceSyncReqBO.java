/*
 * Serializable Lombok data holder with an order id, a creation time and a sending-service name.
 */
package com.zenronix.fsc.common.consumer.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscInvoiceSyncReqBO implements Serializable {
	private static final long serialVersionUID = -619125445330242405L;
	private Long fscOrderId;
	private Date createTime;
	private String sendService;
}
