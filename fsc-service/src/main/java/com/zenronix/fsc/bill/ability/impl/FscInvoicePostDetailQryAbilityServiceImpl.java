/*
 * Looks up one invoice mailing record by id through a POST endpoint and returns it as a detail BO.
 * The request's mailId becomes the id of a query PO, the mapper returns a single matching model or
 * null, and that model's same-named properties are copied into the response detail.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscInvoicePostDetailQryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePostDetailBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePostDetailQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePostDetailQryAbilityRspBO;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.po.FscInvoicePostPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscInvoicePostDetailQryAbilityService")
public class FscInvoicePostDetailQryAbilityServiceImpl implements FscInvoicePostDetailQryAbilityService {


    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    /**
     * 按id查询邮寄信息
     */
    @PostMapping(value = "qryInvoicePostDetail")
    public FscInvoicePostDetailQryAbilityRspBO qryInvoicePostDetail(@RequestBody FscInvoicePostDetailQryAbilityReqBO abilityReqBO) {
        FscInvoicePostDetailQryAbilityRspBO rsp = new FscInvoicePostDetailQryAbilityRspBO();
        FscInvoicePostPO fscInvoicePostPO = new FscInvoicePostPO();
        // Only the id is set on the query object, so the lookup is driven by mailId alone.
        fscInvoicePostPO.setId(abilityReqBO.getMailId());
        // 查询邮寄信息
        FscInvoicePostPO result = fscInvoicePostMapper.getModelBy(fscInvoicePostPO);
        // A missing record still returns code 0000, but with no detail BO set, so callers must
        // check the detail for null rather than rely on the code.
        if (null == result) {
            rsp.setRespCode("0000");
            rsp.setRespDesc("查询结果为空");
            return rsp;
        }
        FscInvoicePostDetailBO fscInvoicePostDetailBO = new FscInvoicePostDetailBO();
        BeanUtils.copyProperties(result, fscInvoicePostDetailBO);
        rsp.setFscInvoicePostDetailBO(fscInvoicePostDetailBO);
        rsp.setRespCode("0000");
        rsp.setRespDesc("发票邮寄信息查询成功！");
        return rsp;
    }
}
