/*
 * A REST endpoint for bank statement queries in payment management. It copies the request into the
 * business-layer type, runs the business query, and converts the result back. A response code
 * other than "0000" is raised as a ZTBusinessException that carries the response description.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscPayQueryBankReceiptOrderFileAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankReceiptOrderFileAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankReceiptOrderFileAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPayQueryBankReceiptOrderFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayQueryBankReceiptOrderFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayQueryBankReceiptOrderFileBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款管理-银行流水查询
 * 对外提供付款管理-银行流水查询服务
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryBankReceiptOrderFileAbilityService")
public class FscPayQueryBankReceiptOrderFileAbilityServiceImpl implements FscPayQueryBankReceiptOrderFileAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayQueryBankReceiptOrderFileAbilityServiceImpl.class);
    @Autowired
    private FscPayQueryBankReceiptOrderFileBusiService fscPayQueryBankReceiptOrderFileBusiService;
    @PostMapping("queryBankReceiptOrderFile")
    public FscPayQueryBankReceiptOrderFileAbilityRspBO queryBankReceiptOrderFile(@RequestBody FscPayQueryBankReceiptOrderFileAbilityReqBO reqBO){
        // The fastjson round trip copies fields that have the same name. Fields the target type
        // lacks are dropped.
        FscPayQueryBankReceiptOrderFileBusiReqBO fscPayQueryBankReceiptOrderFileBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayQueryBankReceiptOrderFileBusiReqBO.class);
        FscPayQueryBankReceiptOrderFileBusiRspBO fscPayQueryBankReceiptOrderFileBusiRspBO = fscPayQueryBankReceiptOrderFileBusiService.queryBankReceiptOrderFile(fscPayQueryBankReceiptOrderFileBusiReqBO);
        // Any code other than "0000", including null, throws, so the caller gets the description
        // as an exception rather than a failed response object.
        if(!"0000".equals(fscPayQueryBankReceiptOrderFileBusiRspBO.getRespCode())) throw new ZTBusinessException(fscPayQueryBankReceiptOrderFileBusiRspBO.getRespDesc());
        // The successful business response is copied field by field into the ability response
        // through the same JSON round trip.
        return JSON.parseObject(JSON.toJSONString(fscPayQueryBankReceiptOrderFileBusiRspBO),FscPayQueryBankReceiptOrderFileAbilityRspBO.class);
    }

}
