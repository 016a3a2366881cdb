/*
 * Carries the filter fields for a paged cashier list query. Lombok generates its accessors, and
 * its equals and hashCode also compare the paging fields inherited from the base request.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * 描述: 收银台信息列表查询 请求入参
*/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPageQryAbilityReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = -6778088913768574048L;
	private String cashierTemplateName;
	private String cashierCode;
	private String flag;
	private String reqWay;
	private String createOperName;
	private Date createTimeStart;
	private Date createTimeEnd;
	private String updateOperName;
	private Date updateTimeStart;
	private Date updateTimeEnd;
	/**
	 * Holds a list of cashier ID strings, even though the name is singular.
	 */
	private List<String> cashierId;
	private Long sysTenantId;
	private String sysTenantName;
}
