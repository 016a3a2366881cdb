package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.FscQryCandidateListBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscQryCandidateListBusiRspBO;
import org.springframework.stereotype.Service;

/**
 * 审批候选人查询：尚无实现（调用方与请求对象未给出所需字段），调用时报错 18000。
 * TODO 按业务补全。
 */
@Service
public class FscQryCandidateListBusiServiceImpl implements FscQryCandidateListBusiService {

    @Override
    public FscQryCandidateListBusiRspBO qryCandidateList(FscQryCandidateListBusiReqBO reqBO) {
        throw new BusinessException("18000", "审批候选人查询服务尚未实现");
    }

}
