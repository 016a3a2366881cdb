/*
 * Pages through pay-check records. The request is copied into a query PO, the mapper runs the
 * query with a Page built from the requested page number and size, and the rows are copied into
 * BOs by a fastjson round trip. Paging figures are read back from the Page object after the query,
 * and the response always reports code "0000".
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscPayQueryPayCheckListAbilityService;
import com.zenronix.fsc.ability.api.bo.FscPayQueryPayCheckListAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayQueryPayCheckListAbilityRspBO;
import com.zenronix.fsc.bo.FscPayCheckBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscPayCheckPO;
import com.zenronix.fsc.po.FscPayCheckReqPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayQueryPayCheckListAbilityService.class)
public class FscPayQueryPayCheckListAbilityServiceImpl implements FscPayQueryPayCheckListAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayQueryPayCheckListAbilityRspBO qryPayCheckList(FscPayQueryPayCheckListAbilityReqBO reqBO) {
        //处理流程
        FscPayCheckReqPO fscPayCheckReqPO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayCheckReqPO.class);
        Page<FscPayCheckPO> page = new Page<FscPayCheckPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscPayCheckPO> pos = fscOrderMapper.qryPayCheckList(fscPayCheckReqPO, page);
        //返回数据
        List<FscPayCheckBO> bos = JSON.parseArray(JSON.toJSONString(pos), FscPayCheckBO.class);
        FscPayQueryPayCheckListAbilityRspBO abilityRspBO = new FscPayQueryPayCheckListAbilityRspBO();

        abilityRspBO.setPageNo(page.getPageNo());
        // RecordsTotal takes the row count while Total takes the page count. A query with no
        // matching rows still returns code "0000".
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(bos);
        return abilityRspBO;
    }
}
