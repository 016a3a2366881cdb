/*
 * Returns the option list for an enum group: the request's groupName must contain non-whitespace
 * text, is echoed back in the response, and is passed to EnumUtils.toList to build the options.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.BusiOptionsService;
import com.zenronix.fsc.settle.busi.api.bo.BusiOptionsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOptionsRspBO;
import com.zenronix.fsc.settle.utils.EnumUtils;

import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 根据枚举类名透出枚举列表
 */
@Service
public class BusiOptionsServiceImpl implements BusiOptionsService {

	public BusiOptionsRspBO optionList(BusiOptionsReqBO busiOptionsRspBO) {
		String enumClassName = busiOptionsRspBO.getGroupName();
		// A null, empty or whitespace-only groupName is rejected before any lookup, so
		// EnumUtils.toList never receives it.
		if(!StringUtils.hasText(enumClassName)) {
			throw new BusinessException("RSP_CODE_PARAM_ERROR", "集合的名称(groupName)必须输入");
		}
		BusiOptionsRspBO resp = new BusiOptionsRspBO();
		resp.setGroupName(enumClassName);
		// 转换为已规约的标准数据体
		resp.setOptions(EnumUtils.toList(enumClassName));
		return resp;
	}
}
