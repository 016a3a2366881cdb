/*
 * Adds dictionary entries for a tenant, grouped by parent code, inserting only codes that are new.
 * For each parent code it reads the tenant's existing codes once, filters the request entries
 * against them and against codes already seen in the request, fills in system and audit fields,
 * and batch-inserts whatever remains.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscSysDicDictionaryAddBusiService;
import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiBO;
import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSysDicDictionaryAddBusiRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscSysDicDictionaryAddBusiServiceImpl implements FscSysDicDictionaryAddBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSysDicDictionaryAddBusiServiceImpl.class);
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Override
    public FscSysDicDictionaryAddBusiRspBO addSysDicDictionary(FscSysDicDictionaryAddBusiReqBO busiReqBO) {
        FscSysDicDictionaryAddBusiRspBO rspBO = new FscSysDicDictionaryAddBusiRspBO();
        rspBO.setRespCode("0000");
        // An empty or missing list returns success without touching the table.
        if (ObjectUtil.isEmpty(busiReqBO.getSysDicList())) {
            return rspBO;
        }
        // Grouping by parent code lets each group be checked against one query of existing codes.
        Map<String, List<FscSysDicDictionaryAddBusiBO>> sysDicListMap = busiReqBO.getSysDicList().stream().collect(
                Collectors.groupingBy(FscSysDicDictionaryAddBusiBO::getPCode));
        sysDicListMap.forEach((k, v) -> {
            // A group with an empty parent code is skipped entirely.
            if (ObjectUtil.isNotEmpty(k)) {
                FscDicDictionaryPO dicDictionaryPO = new FscDicDictionaryPO();
                dicDictionaryPO.setPCode(k);
                dicDictionaryPO.setSysTenantId(busiReqBO.getSysTenantId());
                // Existing codes are read per parent code and tenant, so the same code may exist
                // under another parent or tenant.
                List<FscDicDictionaryPO> fscDicDictionaryPOQryList = fscDicDictionaryMapper.getListByCondition(dicDictionaryPO);
                List<String> codeList = fscDicDictionaryPOQryList.stream().map(FscDicDictionaryPO::getCode).collect(Collectors.toList());
                List<FscDicDictionaryPO> fscDicDictionaryPOList = new ArrayList<>();
                List<String> reqCodeList = new ArrayList<>();
                for (FscSysDicDictionaryAddBusiBO fscSysDicDictionaryAddBusiBO : v) {
                    // An entry is inserted only if it has a code and a title, the code is not
                    // stored yet, and it was not seen earlier in this group. Example: stored [X],
                    // request [A, A, X, B without title, B] inserts only the first A. The first B
                    // marks B as seen, so the later B is skipped too.
                    if (ObjectUtil.isNotEmpty(fscSysDicDictionaryAddBusiBO.getCode()) && ObjectUtil.isNotEmpty(fscSysDicDictionaryAddBusiBO.getTitle())
                            && !codeList.contains(fscSysDicDictionaryAddBusiBO.getCode()) && !reqCodeList.contains(fscSysDicDictionaryAddBusiBO.getCode())) {
                        FscDicDictionaryPO fscDicDictionaryPO = new FscDicDictionaryPO();
                        BeanUtils.copyProperties(fscSysDicDictionaryAddBusiBO, fscDicDictionaryPO);
                        // A missing order id becomes 0; otherwise its int value is used.
                        fscDicDictionaryPO.setOrderId(ObjectUtil.isEmpty(fscSysDicDictionaryAddBusiBO.getOrderId()) ? 0 : fscSysDicDictionaryAddBusiBO.getOrderId().intValue());
                        fscDicDictionaryPO.setSysCode("FSC");
                        fscDicDictionaryPO.setCreateUid(busiReqBO.getUserId());
                        fscDicDictionaryPO.setCreateTm(new Date());
                        fscDicDictionaryPO.setDelFlag(1);
                        fscDicDictionaryPO.setSysTenantId(busiReqBO.getSysTenantId());
                        fscDicDictionaryPO.setSysTenantName(busiReqBO.getSysTenantName());
                        fscDicDictionaryPOList.add(fscDicDictionaryPO);
                    }
                    reqCodeList.add(fscSysDicDictionaryAddBusiBO.getCode());
                }
                // The batch insert runs only when at least one entry passed the filter.
                if (ObjectUtil.isNotEmpty(fscDicDictionaryPOList)) {
                    fscDicDictionaryMapper.insertBatch(fscDicDictionaryPOList);
                }
            }
        });
        // Always returns "0000", including when every entry was skipped.
        return rspBO;
    }
}
