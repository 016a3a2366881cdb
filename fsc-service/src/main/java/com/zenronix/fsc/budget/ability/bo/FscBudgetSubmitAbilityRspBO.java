package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBudgetSubmitAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4879159529059855828L;

	/**
	 * Holds only detail rows whose difference is not zero; an empty list means none differ.
	 */
	private List<FscBudgetDetailBO>  detailInfoList;//	list	Y	预算明细中差额不为0的数据
	private Long sysTenantId;//	number	N	当前租户ID
	private String sysTenantName;//	string	N	当前租户名称
}
