/*
 * Exposes a POST endpoint that hands out finance pay item serial numbers by delegating to an
 * encoded-serial service under one fixed rule. The list it gets back is returned with code "0000".
 * A non-"0000" reply from that service is not turned into a response; it is thrown as a business
 * exception with code "198888".
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscFinancePayItemNoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscFinancePayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscFinancePayItemNoQryRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinancePayItemNoQryAbilityService")
public class FscFinancePayItemNoQryAbilityServiceImpl implements FscFinancePayItemNoQryAbilityService {

    /**
     * Generates the serial numbers; this class adds no numbering logic of its own.
     */
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;

    @PostMapping("qryFinancePayItemNo")
    @Override
    public FscFinancePayItemNoQryRspBo qryFinancePayItemNo(@RequestBody FscFinancePayItemNoQryReqBo reqBo) {
        // A missing count defaults to requesting one serial number.
        if (reqBo.getCount() == null) {
            reqBo.setCount(1);
        }
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // Center, rule code and org type select the numbering rule in the serial service; changing
        // any of them draws numbers from a different sequence.
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("FINANCE_PAY_ITEM_NO");
        // The requested count is passed straight through, so a count of 3 asks for three numbers
        // in a single call.
        encodedSerialGetServiceReqBO.setNum(reqBo.getCount());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The service call is made once with no retry, so a failure surfaces immediately through
        // the check below.
        CfcEncodedSerialGetServiceRspBO serviceRspBO = cfcEncodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Any response code other than "0000" aborts with that code in the message.
        if (! ("0000".equals(serviceRspBO.getRespCode())) ) {
            throw new FscBusinessException("198888", "获取付款明细行号编码配置规则失败："+serviceRspBO.getRespCode());
        }
        FscFinancePayItemNoQryRspBo qryRspBo = new FscFinancePayItemNoQryRspBo();
        // The service's list is returned as received, with no check that its size matches the
        // requested count.
        qryRspBo.setSerialNoList(serviceRspBO.getSerialNoList());
        qryRspBo.setRespCode("0000");
        qryRspBo.setRespDesc("成功");
        return qryRspBo;
    }
}
