package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscClaimInfoListPageBusiService;

import org.springframework.stereotype.Service;

/**
 * 认领信息分页查询业务服务：接口未声明任何方法（各能力服务只注入它，查询由能力服务自己完成），此处仅提供该 Bean
 */
@Service
public class FscClaimInfoListPageBusiServiceImpl implements FscClaimInfoListPageBusiService {
}
