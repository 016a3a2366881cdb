/*
 * Holds criteria for rerunning data-sync records: business type and deal status in both single and
 * list forms, a deal-time range, and an order-by string.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 数据同步重新执行请求
 */
@Data
public class FscComOrderSyncRetransAbilityReqBO implements Serializable {
	private static final long serialVersionUID = 3980330078411578164L;
	/**
	 * 业务类型合集
	 */
	private List<Integer> busiTypeList;

	/**
	 * 主键
	 */
	private Long id;

	/**
	 * 业务对象ID
	 */
	private Long objId;

	/**
	 * 业务对象编码
	 */
	private String objNo;

	/**
	 * 业务类型
	 */
	private Integer busiType;

	/**
	 * Separate from busiTypeList and busiType; Lombok generates an independent accessor pair for
	 * each.
	 */
	private List<Integer> busiTypes;

	/**
	 * 业务失败描述
	 */
	private String busiFailDesc;

	/**
	 * 处理状态
	 */
	private Integer dealStatus;

	private List<Integer> dealStatusList;

	/**
	 * 处理结果描述
	 */
	private String dealResultDesc;

	/**
	 * 处理时间
	 */
	private Date dealTime;
	/**
	 * Bounds of a deal-time range, kept apart from the single dealTime value.
	 */
	private Date dealTimeStart;
	private Date dealTimeEnd;

	private String orderBy;
}
