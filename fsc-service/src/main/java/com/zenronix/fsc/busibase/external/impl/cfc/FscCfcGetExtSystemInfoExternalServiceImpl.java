/*
 * Looks up unified parameters for the external-system group and returns them as this module's
 * response BO. getExtSystemInfo does not read its reqBo argument. It queries
 * CfcUniteParamQryListPageAbilityService with center FSC and group EXT_SYSTEM and logs the reply
 * at info level. It fails with FscBusinessException code 198888 when respCode is not 0000.
 */
package com.zenronix.fsc.busibase.external.impl.cfc;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcGetExtSystemInfoExternalServiceRspBo;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcGetExtSystemInfoExternalService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 查询外部系统对接情况
 */
@Service
public class FscCfcGetExtSystemInfoExternalServiceImpl implements FscCfcGetExtSystemInfoExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscCfcGetExtSystemInfoExternalServiceImpl.class);

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Override
    public FscCfcGetExtSystemInfoExternalServiceRspBo getExtSystemInfo(FscCfcGetExtSystemInfoExternalServiceReqBo reqBo) {
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO=new CfcUniteParamQryListPageAbilityReqBO();
        //系统
        cfcUniteParamQryListPageAbilityReqBO.setCenter("FSC");
        //组编码
        cfcUniteParamQryListPageAbilityReqBO.setGroupCode("EXT_SYSTEM");
        CfcUniteParamQryListPageAbilityRspBO abilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("查询外部系统对接情况出参：{}", JSON.toJSONString(abilityRspBO));
        // Because the constant is on the left of equals, a null respCode also fails instead of
        // throwing NullPointerException.
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", abilityRspBO.getRespDesc());
        }
        // 属性返回值
        return JSON.parseObject(JSON.toJSONString(abilityRspBO), FscCfcGetExtSystemInfoExternalServiceRspBo.class);
    }
}
