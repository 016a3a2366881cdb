/*
 * Holds one alert record: the object it concerns by id and type, the alert type, its current and
 * previous state, a count, a send flag, and creator, organization and time details.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class JnFscAlertInfoPO implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds while it stays
	 * unchanged.
	 */
	private static final long serialVersionUID = -1397098962505905265L;

	/**
	 * 自增序列ID
	 */
	private Long id;

	/**
	 * 对象id
	 */
	private Long objId;

	/**
	 * 对象类型
	 */
	private Integer objType;

	/**
	 * 预警类型
	 */
	private Integer alertType;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 状态
	 */
	private Integer alertState;

	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 创建人id
	 */
	private Long createUserId;

	/**
	 * 创建人
	 */
	private String createUserName;

	/**
	 * 创建人组织id
	 */
	private Long createOrgId;

	/**
	 * 创建人机构
	 */
	private String createOrgName;

	/**
	 * 上级单位ID
	 */
	private Long createCompanyId;

	/**
	 * 上级单位名称
	 */
	private String createCompanyName;

	/**
	 * 机构路径
	 */
	private String createOrgPath;

	/**
	 * 是否发送信息
	 */
	private Integer isSend;

	/**
	 * 上次预警状态
	 */
	private Integer oldAlertState;

	/**
	 * 告警次数
	 */
	private Integer alertCount;
}
