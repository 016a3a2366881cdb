package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 豁免逾期违约金单 分页列表查询 Req
 */
@Data
public class FscReliefOverduePenaltyQryListAbilityReqBO extends FscReqPageBaseBO {

	/**
	 * id
	 */
	private List<Long> overduePenaltyIds;

	/**
	 * 单号
	 */
	private String overduePenaltyNo;
	/**
	 * 状态
	 */
	private Integer status;
	/**
	 * 乙方id
	 */
	private String buynerNo;
	/**
	 * 审批结果
	 */
	private Integer auditResult;
	/**
	 * 申请开始时间
	 */
	private Date createTimeBegin;
	/**
	 * 申请结束时间
	 */
	private Date createTimeEnd;
	/**
	 * 审批开始时间
	 */
	private Date auditTimeBegin;
	/**
	 * 审批结束时间
	 */
	private Date auditTimeEnd;

	/**
	 * 申请机构ID
	 */
	private Long createOrgId;


}
