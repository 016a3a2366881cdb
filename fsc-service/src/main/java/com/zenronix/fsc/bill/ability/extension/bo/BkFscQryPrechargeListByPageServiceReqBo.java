/*
 * Holds the filters for a paged precharge statistics query, on top of the paging fields inherited
 * from BasePageReqBo. Equality includes those inherited fields because callSuper is true.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.dyc.base.bo.BasePageReqBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 功能描述: 分页查询预充值扣款统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscQryPrechargeListByPageServiceReqBo extends BasePageReqBo {

	/**
	 * A fixed serial version keeps serialized forms compatible while this value stays unchanged.
	 */
	private static final long serialVersionUID = 100000000432257996L;
	/**
	 * 实际供应商id，供应前端选择供应商统计或用户为供应商会去到后端取直客id/供应商id
	 */
	private Long supplierId;
	/**
	 * 实际供应商名称
	 */
	private String supplierName;
	/**
	 * 当前费用承担直客id，供应前端选择费用承担直客统计或登录为取后端直客id
	 */
	private Long feeBearId;
	/**
	 * 当前费用承担直客名称
	 */
	private String feeBearName;
	/**
	 * 创建开始时间
	 */
	private Date createTime;
	/**
	 * 创建人姓名
	 */
	private String createOperName;
}
