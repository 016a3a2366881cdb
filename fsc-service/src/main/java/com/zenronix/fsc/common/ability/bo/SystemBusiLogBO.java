/*
 * Holds one system log entry as a Serializable bean of ids, type codes, service names, request and
 * response text, times, amount and failure details; Lombok @Data adds accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 接口记录 business object
 */

@Data
public class SystemBusiLogBO implements Serializable {

	/**
	 * A fixed version id lets Java serialization read older streams while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -8939930270519615474L;

	private Long logId;

	private Integer systemType;

	private Integer logType;

	private Integer logFlag;

	private Long partitionObjId;

	private Long busiObjId;

	private Integer busiObjType;

	private Integer busiType;

	private String sendService;

	private String callService;

	private String reqParam;

	private String rspParam;

	private Date createTime;

	private Date createTimeStart;

	private Date createTimeEnd;

	private Date createTimeInner;

	private Date createTimeInnerStart;

	private Date createTimeInnerEnd;

	private Long amount;

	private Integer failureCount;

	private String failureReason;

	private Integer delFlag;

	private String orderBy;
}
