/*
 * Exposes a POST endpoint that returns a batch of pay item line numbers. It asks the
 * encoded-serial service for count serials under center FSC, rule FSC_PAY_ITEM_NO and org type
 * "-1", and returns them in a success response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscPayItemNoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayItemNoQryRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询付款明细行号
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayItemNoQryAbilityService")
public class FscPayItemNoQryAbilityServiceImpl implements FscPayItemNoQryAbilityService {

    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    /**
     * 查询付款明细行号
     */
    @Override
    @PostMapping("qryPayItemNo")
    public FscPayItemNoQryRspBo qryPayItemNo(@RequestBody FscPayItemNoQryReqBo reqBo) {
        // A missing count defaults to one serial number. Other values, including zero, are passed
        // on unchanged.
        if (reqBo.getCount() == null) {
            reqBo.setCount(1);
        }
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("FSC_PAY_ITEM_NO");
        encodedSerialGetServiceReqBO.setNum(reqBo.getCount());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO serviceRspBO = cfcEncodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Any response code other than "0000" throws 198888 with the service's code appended, so a
        // partial list is never returned.
        if (!"0000".equals(serviceRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "获取付款明细行号编码配置规则失败：" + serviceRspBO.getRespCode());
        }
        FscPayItemNoQryRspBo qryRspBo = new FscPayItemNoQryRspBo();
        qryRspBo.setRespCode("0000");
        qryRspBo.setRespDesc("成功");
        // The serial list is passed through as the service returned it.
        qryRspBo.setSerialNoList(serviceRspBO.getSerialNoList());
        return qryRspBo;
    }


}
