/*
 * Exposes a POST endpoint that validates a request to change the bank witness serial number of a
 * withdrawal file detail, then hands it to the business service. Validation runs first, so the
 * business layer only sees requests that have a detail id and a serial made of digits once
 * underscores are removed. Request and response are copied between the ability and business types
 * by a JSON round trip. Any business response code other than "0000" becomes a ZTBusinessException
 * carrying the business description, so callers receive a response object only on success.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscUpdateWithdrawalCheckImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscUpdateWithdrawalCheckImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUpdateWithdrawalCheckImportAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscUpdateWithdrawalCheckImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateWithdrawalCheckImportBusiRspBO;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUpdateWithdrawalCheckImportAbilityService")
public class FscUpdateWithdrawalCheckImportAbilityServiceImpl implements FscUpdateWithdrawalCheckImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUpdateWithdrawalCheckImportAbilityServiceImpl.class);

    @Autowired
    private FscUpdateWithdrawalCheckImportBusiService fscUpdateWithdrawalCheckImportBusiService;
    @Override
    @PostMapping("updateWithdrawalCheckImport")
    public FscUpdateWithdrawalCheckImportAbilityRspBO updateWithdrawalCheckImport(@RequestBody FscUpdateWithdrawalCheckImportAbilityReqBO reqBO) {
        //参数校验
        val(reqBO);
        //处理业务
        FscUpdateWithdrawalCheckImportBusiReqBO fscUpdateWithdrawalCheckImportBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUpdateWithdrawalCheckImportBusiReqBO.class);
        FscUpdateWithdrawalCheckImportBusiRspBO rspBO = fscUpdateWithdrawalCheckImportBusiService.updateWithdrawalCheckImport(fscUpdateWithdrawalCheckImportBusiReqBO);
        // The literal is compared first, so a null response code is treated as failure instead of
        // throwing a NullPointerException.
        if(!"0000".equals(rspBO.getRespCode())){
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(rspBO), FscUpdateWithdrawalCheckImportAbilityRspBO.class);
    }

    private void val(FscUpdateWithdrawalCheckImportAbilityReqBO reqBO) {
        // ObjectUtil.isEmpty treats null as empty, so a missing id is rejected before the serial
        // is examined.
        if(ObjectUtil.isEmpty(reqBO.getWithdrawalFileDetailId())){
            throw new ZTBusinessException("请选择需要修改的数据");
        }
        if(ObjectUtil.isEmpty(reqBO.getBankWitnessSeq())){
            throw new ZTBusinessException("请输入正确的银行见证流水号");
        }
        String regex = "\\d+";
        Pattern pattern = Pattern.compile(regex);
        // Underscores are stripped before matching, so "123_456" passes as "123456". "12a4" fails,
        // and so does "_" alone, because \d+ needs at least one digit.
        String bankNo = reqBO.getBankWitnessSeq().replace("_", "");
        Matcher matcher = pattern.matcher(bankNo);
        if (!matcher.matches()){
            throw new ZTBusinessException("请输入正确的银行见证流水号");
        }
    }
}
