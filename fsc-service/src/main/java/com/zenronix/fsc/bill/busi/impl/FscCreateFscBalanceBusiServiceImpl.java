package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.bill.busi.api.FscCreateFscBalanceBusiService;
import com.zenronix.fsc.bo.FscBalanceBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiReqBO;
import com.zenronix.fsc.bo.FscCreateFscBalanceBusiRspBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.util.FscRu;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreateFscBalanceBusiServiceImpl implements FscCreateFscBalanceBusiService {
    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Override
    public FscCreateFscBalanceBusiRspBO createFscBalance(FscCreateFscBalanceBusiReqBO reqBO) {
        FscCreateFscBalanceBusiRspBO rspBO = new FscCreateFscBalanceBusiRspBO();

        List<FscBalancePO> fscBalancePOList=new ArrayList<>();
        if(null!=reqBO&& ObjectUtil.isNotEmpty(reqBO.getFscBalanceList())){
            FscBalancePO fscBalancePO = new FscBalancePO();
            // Ids are collected for one lookup so existing balances are found with a single query
            // instead of one per entry.
            fscBalancePO.setBankCheckIds(reqBO.getFscBalanceList().stream().map(FscBalanceBO::getBankCheckId).collect(Collectors.toList()));
            if (ObjectUtil.isNotEmpty(fscBalancePO.getBankCheckIds())){
                List<FscBalancePO> balancePOList = fscBalanceMapper.getList(fscBalancePO);
                List<Long> bankCheckIdList = balancePOList.stream().map(FscBalancePO::getBankCheckId).collect(Collectors.toList());
                List<FscBalancePO> list = FscRu.jsl(reqBO.getFscBalanceList(), FscBalancePO.class);
                for(FscBalancePO fscBalancePOFor : list){
                    // 库中不存在该bankCheckId时才新增
                    if (!bankCheckIdList.contains(fscBalancePOFor.getBankCheckId())){
                        // 先把原租户ID保存到sourceSysTenantId
                        fscBalancePOFor.setSourceSysTenantId(fscBalancePOFor.getSysTenantId());
                        // 请求中带有租户ID时用它覆盖sysTenantId
                        if (null!=reqBO.getSysTenantId()){
                            // A request-level tenant ID replaces every inserted row's tenant, for
                            // example entries from tenant 10 with a request tenant of 20 are
                            // stored with 20 and source 10.
                            fscBalancePOFor.setSysTenantId(reqBO.getSysTenantId());
                        }
                        fscBalancePOList.add(fscBalancePOFor);
                    }
                }
            }
        }
        // Nothing is written when the request is null, empty or every id already exists, and the
        // response still reports success.
        if(ObjectUtil.isNotEmpty(fscBalancePOList)){
            fscBalanceMapper.insertBatch(fscBalancePOList);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
