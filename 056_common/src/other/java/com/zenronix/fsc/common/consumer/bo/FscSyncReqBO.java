/*
 * Serializable Lombok data holder with an order id, a creation time and a sending-service name.
 */
package com.zenronix.fsc.common.consumer.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class FscSyncReqBO implements Serializable {
	private static final long serialVersionUID = -817173765875812199L;
	private Long fscOrderId;
	private Date createTime;
	private String sendService;
}
