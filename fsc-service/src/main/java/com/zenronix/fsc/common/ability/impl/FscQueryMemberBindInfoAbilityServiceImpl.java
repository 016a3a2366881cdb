/*
 * Looks up a member's bank binding details for one sub-account through the injected bank query
 * service and returns them as this module's response type. The single endpoint builds the bank
 * request from the caller's sub-account number and tenant id. It rejects any reply whose
 * transaction return code is not "000000". On success it sets a readable certificate-type label on
 * the first returned item, then copies the whole bank reply into the response through a JSON round
 * trip.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscBillMemberInfoBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryMemberBindInfoService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryMemberBindInfoReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryMemberBindInfoRspBO;
import com.zenronix.fsc.common.ability.api.FscQueryMemberBindInfoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberBindInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberBindInfoAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ClassName: FscQueryMemberBindInfoAbilityServiceImpl
 * Function: 会员-银行绑定信息查询功能
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryMemberBindInfoAbilityService")
public class FscQueryMemberBindInfoAbilityServiceImpl implements FscQueryMemberBindInfoAbilityService {

    /**
     * Outbound bank client; each call of the endpoint makes exactly one request to it.
     */
    @Autowired
    private FscBToBPingAnBankQueryMemberBindInfoService fscBToBPingAnBankQueryMemberBindInfoService;

    @PostMapping("queryMemberBindInfo")
    @Override
    public FscQueryMemberBindInfoAbilityRspBO queryMemberBindInfo(@RequestBody FscQueryMemberBindInfoAbilityReqBO reqBO) {
        FscQueryMemberBindInfoAbilityRspBO rspBO = new FscQueryMemberBindInfoAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        FscBToBPingAnBankQueryMemberBindInfoReqBO fscBToBPingAnBankQueryMemberBindInfoReqBO = new FscBToBPingAnBankQueryMemberBindInfoReqBO();
        // The query flag and the page number are fixed values, so callers control only the
        // sub-account and tenant and cannot ask for another page.
        fscBToBPingAnBankQueryMemberBindInfoReqBO.setQueryFlag("2");
        fscBToBPingAnBankQueryMemberBindInfoReqBO.setSubAcctNo(reqBO.getSubAcctNo());
        fscBToBPingAnBankQueryMemberBindInfoReqBO.setPageNum("1");
        fscBToBPingAnBankQueryMemberBindInfoReqBO.setSysTenantId(reqBO.getSysTenantId());

        // The reply is dereferenced right away, so the code below relies on this call returning an
        // object.
        FscBToBPingAnBankQueryMemberBindInfoRspBO fscBToBPingAnBankQueryMemberBindInfoRspBO = fscBToBPingAnBankQueryMemberBindInfoService.queryMemberBindInfo(fscBToBPingAnBankQueryMemberBindInfoReqBO);
        // An empty return code counts as failure, the same as any code other than "000000". Either
        // case raises a business exception with code 190000 and the bank's fail reason as its
        // message, so no response object reaches the caller.
        if (ObjectUtil.isEmpty(fscBToBPingAnBankQueryMemberBindInfoRspBO.getTxnReturnCode())
                ||!fscBToBPingAnBankQueryMemberBindInfoRspBO.getTxnReturnCode().equals("000000")){
            throw new FscBusinessException("190000",fscBToBPingAnBankQueryMemberBindInfoRspBO.getFailReason());
        }

        //证件类型转换
        if (!ObjectUtil.isEmpty(fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray())
                &&!ObjectUtil.isEmpty(fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).getMemberGlobalType())){
            // Reached only when the item array is non-empty and its first item carries a type
            // code. Only that first item gets a label; later items are left untouched. For
            // example, code "73" yields the unified social credit code label and "1" yields the ID
            // card label.
            switch (fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).getMemberGlobalType()){
                case "52":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("组织机构代码证");
                    break;
                case "68":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("营业执照 ");
                    break;
                case "73":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("统一社会信用代码");
                    break;
                case "1":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("身份证");
                    break;
                case "3":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("港澳台居民通行证");
                    break;
                case "4":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("中国护照");
                    break;
                case "5":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("台湾居民来往大陆通行证");
                    break;
                case "19":
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("外国护照");
                    break;
              // Any unlisted code, for example "99", gets an empty label instead of staying null.
              default:
                    fscBToBPingAnBankQueryMemberBindInfoRspBO.getTranItemArray().get(0).setMemberGlobalTypeStr("");
                    break;
            }
        }

        // Serializes the bank reply with fastjson and parses it into the response class, so only
        // properties whose JSON names match in both classes are carried over. The object built at
        // the start of the method is replaced here.
        rspBO =  JSON.parseObject(JSON.toJSONString(fscBToBPingAnBankQueryMemberBindInfoRspBO),FscQueryMemberBindInfoAbilityRspBO.class);
        return rspBO;
    }
}
