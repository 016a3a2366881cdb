/*
 * Filter criteria for a paged merchant list query, with the page settings inherited from the base
 * request; Lombok generates accessors, and equals and hashCode also cover the inherited fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 商户列表查询功能
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantListQueryAbilityReqBO extends FscReqPageBaseBO {
	
	private static final long serialVersionUID = -8542886779690194323L;
	private Long parentId;
	private String accountNo;
	private Integer status;
	private String merchantNo;
	private Integer merchantType;
	private Integer merchantCategory;
	/**
	 * Start of a creation-time window whose end is createTimeEnd.
	 */
	private Date createTimeBegin;
	private Date createTimeEnd;
	private String createOperName;
	/** 是否异常用户 */
	private Integer exceptionFlag;
	/** 异常用户等级 */
	private Integer exceptionCategory;
	private Integer exceptionUserLatitude;
	
	private Long merchantId;
	/**
	 * Plural form of the merchantId filter, holding the ids as strings.
	 */
	private List<String> merchantIds;
	private List<Integer> merchantTypeList;
	private Long sysTenantId;
	private String sysTenantName;

}
