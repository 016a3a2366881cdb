/*
 * Request naming an order by its own id, linked sale or inspection order ids, or order numbers,
 * with tenant fields; equality also compares inherited base fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @desc: 根据fscOrderId查询信息请求参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRelationListQueryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 5806327657989502740L;

	private Long fscOrderId;
	private Long saleOrderId;
	/**
	 * Sale and inspection orders each have a single id field and a list field, and Lombok
	 * generates accessors for both.
	 */
	private List<Long> saleOrderIdS;
	private List<Long> inspOrderIdS;
	private Long inspOrderId;
	private String orderNo;
	private String extOrderNo;

	// 租户id
	private Long sysTenantId;
	// 租户名称
	private String sysTenantName;

}
