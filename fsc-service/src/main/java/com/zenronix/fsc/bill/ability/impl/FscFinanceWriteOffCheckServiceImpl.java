/*
 * Checks whether a finance order may start a new supplementary or revoke write-off. It queries the
 * mapper's in-transit adjustment bills for the given fscOrderId and throws a business exception if
 * any exist. Otherwise it returns respCode "0000".
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffCheckService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCheckServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffCheckServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务核销校验服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscFinanceWriteOffCheckService")
public class FscFinanceWriteOffCheckServiceImpl implements FscFinanceWriteOffCheckService {

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

    /**
     * 校验是否可以补充核销/撤销核销
     */
    @Override
    @PostMapping("checkFinanceWriteOff")
    public FscFinanceWriteOffCheckServiceRspBO checkFinanceWriteOff(@RequestBody FscFinanceWriteOffCheckServiceReqBO reqBo) {
        // fscOrderId is the only filter set for the in-transit query, so it must be present.
        if (null == reqBo.getFscOrderId()) {
            throw new FscBusinessException("191000", "请求参数[fscOrderId]不能为空");
        }
        /**
         * 校验逻辑
         * 1、查看单据信息中是否有补充核销/撤销核销的进行中的单据
         * 2、如果有，提示用户不能提交请等待
         */
        FscFinanceWriteOffAdjustPO adjustPO = new FscFinanceWriteOffAdjustPO();
        adjustPO.setFscOrderId(reqBo.getFscOrderId());
        // The mapper's transit query decides which bills count as in progress; this method only
        // tests whether any came back.
        List<FscFinanceWriteOffAdjustPO> list = fscFinanceWriteOffAdjustMapper.queryTransitList(adjustPO);
        if (CollectionUtil.isNotEmpty(list)) {
            // Only the first row shapes the message: a CANCELED bill type gives the revoke
            // wording, and any other type keeps the supplementary wording.
            FscFinanceWriteOffAdjustPO e = list.get(0);
            String type = "补";
            if (FscConstants.FinanceWriteOffType.CANCELED.equals(e.getBillType())) {
                type = "撤销";
            }
            throw new FscBusinessException("191000", "您已提交了" + type + "核销业务，待业务完成后再行提交！");
        }
        FscFinanceWriteOffCheckServiceRspBO rspBO = new FscFinanceWriteOffCheckServiceRspBO();
        // Success carries only the code; no description is set.
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
