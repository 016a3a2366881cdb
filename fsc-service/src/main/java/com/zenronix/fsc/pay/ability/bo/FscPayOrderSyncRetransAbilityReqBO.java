/*
 * Request for retransmission records of settlement sync jobs. Single-value fields such as
 * busiType, dealStatus and dealTime sit beside list or range fields of matching Java types. The
 * class implements Serializable directly instead of extending FscReqBaseBO, and it carries its own
 * tenant fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
public class FscPayOrderSyncRetransAbilityReqBO implements Serializable {


	private static final long serialVersionUID = 3980330078411578164L;
	/**
	 * busiTypeList and busiTypes are both List<Integer>, and busiTypeList has no doc annotation.
	 */
	private List<Integer> busiTypeList;

	/**
	 * 主键ID
	 */
	@DocField("主键ID")
	private Long id;

	/**
	 * 对象ID
	 */
	@DocField("对象ID")
	private Long objId;

	/**
	 * 对象编号
	 */
	@DocField("对象编号")
	private String objNo;

	/**
	 * 业务类型 1结算单同步es 2结算单同步订单状态 3订单对账状态同步 4结算单同步发票es
	 */
	@DocField("业务类型 1结算单同步es 2结算单同步订单状态 3订单对账状态同步 4结算单同步发票es")
	private Integer busiType;

	/**
	 * 业务类型 1结算单同步es 2结算单同步订单状态 3订单对账状态同步 4结算单同步发票es
	 */
	@DocField("业务类型 1结算单同步es 2结算单同步订单状态 3订单对账状态同步 4结算单同步发票es")
	private List<Integer> busiTypes;

	/**
	 * 业务失败描述
	 */
	@DocField("业务失败描述")
	private String busiFailDesc;

	/**
	 * 处理状态 0待处理 1处理中 2处理成功 3处理失败
	 */
	@DocField("处理状态 0待处理 1处理中 2处理成功 3处理失败")
	private Integer dealStatus;


	/**
	 * dealStatusList is a List<Integer> like dealStatus, but it has no comment of its own giving
	 * its codes.
	 */
	private List<Integer> dealStatusList;

	/**
	 * 处理结果描述
	 */
	@DocField("处理结果描述")
	private String dealResultDesc;

	/**
	 * 处理时间
	 */
	@DocField("处理时间")
	private Date dealTime;

	/**
	 * dealTimeStart and dealTimeEnd are Date values that go with dealTime, and this class does not
	 * check their order.
	 */
	private Date dealTimeStart;

	private Date dealTimeEnd;

	/**
	 * 排序
	 */
	@DocField("排序")
	private String orderBy;

	/**
	 * These tenant fields are declared here because the class does not extend the request base
	 * class.
	 */
	private Long sysTenantId;

	private String sysTenantName;
}
