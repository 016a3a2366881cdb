/*
 * Refreshes the processing result of withdrawal records by asking the bank's 4005 query about each
 * one and writing the outcomes back. Records are read page by page through getListDealResult,
 * filtered by the request's cnsmrSeqNo used as the record id and by its tenant. Each record in a
 * page is sent to the 4005 service, and its status and result text are set in memory. The whole
 * page is then written in one updateDealResultByd call. A non-success reply from the bank stops
 * the run with an exception, so later records are not updated.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBank4005Service;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBank4005ReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBank4005RspBO;
import com.zenronix.fsc.common.ability.api.FscComWithdrawalLogResultUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComWithdrawalLogResultUpdateAbilityRspBO;
import com.zenronix.fsc.dao.FscWithdrawalLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWithdrawalLogPO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 提现记录处理结果刷新能力实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComWithdrawalLogResultUpdateAbilityService")
public class FscComWithdrawalLogResultUpdateAbilityServiceImpl implements FscComWithdrawalLogResultUpdateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComWithdrawalLogResultUpdateAbilityServiceImpl.class);
    @Autowired
    private FscWithdrawalLogMapper fscWithdrawalLogMapper;
    @Autowired
    private FscBToBPingAnBank4005Service fscBToBPingAnBank4005Service;

    @PostMapping(value = "withdrawalLogResultUpdate")
    @Override
    public FscComWithdrawalLogResultUpdateAbilityRspBO withdrawalLogResultUpdate(@RequestBody FscComWithdrawalLogResultUpdateAbilityReqBO reqBO) {
        log.debug("发起请求消息为:{}", reqBO);
        // 分页查询待结果刷新的数据
        FscWithdrawalLogPO reqLogBO = new FscWithdrawalLogPO();
        reqLogBO.setId(reqBO.getCnsmrSeqNo());
        reqLogBO.setSysTenantId(reqBO.getSysTenantId());
        // The loop starts by assuming one page and replaces totalPageNo with the real count after
        // each query; e.g. if the first query reports 3 pages, pages 2 and 3 follow, and if it
        // reports 0 the loop ends after page 1.
        int pageNo = 1;
        int totalPageNo = 1;
        while (pageNo <= totalPageNo) {
            Page<FscWithdrawalLogPO> page = new Page<>();
            // pageNo is post-incremented, so this call requests the current page and the next pass
            // asks for the following one.
            page.setPageNo(pageNo++);
            List<FscWithdrawalLogPO> logPOList = fscWithdrawalLogMapper.getListDealResult(reqLogBO, page);
            // 获取分页查询总页数
            totalPageNo = page.getTotalPages();
            if (ObjectUtil.isNotEmpty(logPOList)) {
                // 遍历每条提现记录，组装入参，调用4005接口(查询B2B交易结果)，返回处理结果，更新提现记录处理结果
                for (FscWithdrawalLogPO fscWithdrawalLogPO : logPOList) {
                    JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);

                    // 构建向平安银行发起提现 查询交易结果的入参
                    FscBToBPingAnBank4005ReqBO busiReqBO = new FscBToBPingAnBank4005ReqBO();
                    // The record id doubles as the consumer sequence number, and the stored
                    // third-party voucher identifies the original transfer to look up.
                    busiReqBO.setCnsmrSeqNo(fscWithdrawalLogPO.getId().toString());
                    busiReqBO.setOrigThirdVoucher(fscWithdrawalLogPO.getThirdVoucher());
                    busiReqBO.setSysTenantId(fscWithdrawalLogPO.getSysTenantId());
                    FscBToBPingAnBank4005RspBO busiRspBO = fscBToBPingAnBank4005Service.qryWithdrawalLog(busiReqBO);
                    // Any response code other than 0000 throws at once, which leaves the records
                    // already mapped in this page unwritten and skips all later pages.
                    if (!"0000".equals(busiRspBO.getRespCode())) {
                        throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
                    }

                    // Bank return status 20 maps to 2, 30 maps to 3, and any other value,
                    // including null, keeps 1.
                    Integer resultStatus = 1;
                    if ("20".equals(busiRspBO.getReturnStatu())) {
                        resultStatus = 2;
                    } else if ("30".equals(busiRspBO.getReturnStatu())) {
                        resultStatus = 3;
                    }
                    fscWithdrawalLogPO.setStatus(resultStatus);
                    fscWithdrawalLogPO.setDealResult(busiRspBO.getReturnStr());
                }

                FscWithdrawalLogPO fscWithdrawalLogUpdatePO = new FscWithdrawalLogPO();
                // Writes the statuses and result texts for the whole page in one batch, scoped to
                // the request's tenant.
                fscWithdrawalLogMapper.updateDealResultByd(logPOList, fscWithdrawalLogUpdatePO, reqBO.getSysTenantId());
            }
        }

        FscComWithdrawalLogResultUpdateAbilityRspBO rspBO = new FscComWithdrawalLogResultUpdateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
