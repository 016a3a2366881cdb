/*
 * Returns the bill-type and field configuration for a finance organisation. After checking that
 * financeOrgId is present, it copies the request into the external query request and calls the
 * external config query service. Each returned item is then converted into the ability-layer
 * response type. A call that does not throw answers "0000", and exceptions from the external
 * service propagate unchanged.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfQryServiceExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceBilltypeConfQryServiceExtRspBoDate;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceBilltypeConfQryExtService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBilltypeConfQryService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfQryServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfQryServiceRspBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBilltypeConfQryServiceRspBoDate;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC单据类型与字段配置查询信息接口
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBilltypeConfQryService")
public class FscFinanceBilltypeConfQryServiceImpl implements FscFinanceBilltypeConfQryService {

    @Autowired
    private FscFinanceBilltypeConfQryExtService financeBilltypeConfQryExtService;

    @PostMapping(value = "billtypeConfQry")
    @Override
    public FscFinanceBilltypeConfQryServiceRspBo billtypeConfQry(@RequestBody FscFinanceBilltypeConfQryServiceReqBo reqBo) {
        // Only the organisation id is checked; the other request fields go to the external query
        // as they are.
        if (null == reqBo.getFinanceOrgId()) {
            throw new FscBusinessException("191000", "组织id不能为空");
        }
        // Hutool creates a new external request and copies the properties whose names match.
        List<FscFinanceBilltypeConfQryServiceExtRspBoDate> boDateList = financeBilltypeConfQryExtService.billtypeConfQry(BeanUtil.copyProperties(reqBo, FscFinanceBilltypeConfQryServiceExtReqBo.class));
        FscFinanceBilltypeConfQryServiceRspBo rspBo = new FscFinanceBilltypeConfQryServiceRspBo();
        // A JSON round trip maps fields by name between the two item classes, so a field found
        // only in the external item is dropped.
        List<FscFinanceBilltypeConfQryServiceRspBoDate> list = JSONObject.parseArray(JSONObject.toJSONString(boDateList), FscFinanceBilltypeConfQryServiceRspBoDate.class);
        rspBo.setDate(list);
        // The code is "0000" even for an empty list.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

}
