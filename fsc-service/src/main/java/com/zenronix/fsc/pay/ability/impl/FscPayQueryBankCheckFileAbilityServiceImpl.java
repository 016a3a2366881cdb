/*
 * Exposes a POST endpoint that asks the bank check-file query service for today's check files and
 * passes them on to be stored. Each returned item is turned into a FscBankCheckFileBO, and the
 * batch goes to FscPayBillBankCheckFileBusiService.bankCheckFile. The method then reads
 * FscBankCheckFileMapper with a status-NO filter and returns an empty response object. Only the
 * injected beans are shared between calls, so each request runs independently.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscPayQueryBankCheckFileAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryBankCheckFileAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryBankCheckFileAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBankCheckFileBusiService;
import com.zenronix.fsc.pay.busi.bo.FscBankCheckFileBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBankCheckFileBusiReqBO;
import com.zenronix.fsc.po.FscBankCheckFilePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 资金结算
 * 查询银行对账文件能力实现类
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryBankCheckFileAbilityService")
public class FscPayQueryBankCheckFileAbilityServiceImpl implements FscPayQueryBankCheckFileAbilityService {
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBankCheckFileMapper fscBankCheckFileMapper;
    @Autowired
    private FscBToBPingAnBankQueryCheckFileService fscBToBPingAnBankQueryCheckFileService;
    @Autowired
    private FscPayBillBankCheckFileBusiService fscPayBillBankCheckFileBusiService;
    @BigDecimalConvert(2)
    @Override
    @PostMapping(path = "qryBankCheckFile")
    public FscPayQueryBankCheckFileAbilityRspBO qryBankCheckFile(@RequestBody FscPayQueryBankCheckFileAbilityReqBO abilityReqBO) {
        FscBToBPingAnBankQueryCheckFileReqBO bankReqBO = new FscBToBPingAnBankQueryCheckFileReqBO();
        // The file date comes from the system clock at call time, so calls just before and after
        // midnight ask the bank for different days.
        bankReqBO.setFileDate(DateUtil.dateToStrYYMMdd(new Date()));
        bankReqBO.setFileType("JY");
        // The file type is a fixed code, and the request body is not consulted, so every call
        // sends the same query apart from the date.
        FscBToBPingAnBankQueryCheckFileRspBO bankRspBO = fscBToBPingAnBankQueryCheckFileService.checkAmountFile(bankReqBO);
        List<FscBankCheckFileBO> fscBankCheckFileBOs = new ArrayList<>();
        // Both a null response and a null or empty item array leave the list empty, so no items
        // are copied.
        if (null != bankRspBO && !CollectionUtils.isEmpty(bankRspBO.getTranItemArray())) {
            bankRspBO.getTranItemArray().forEach(row -> {
                // Only the file name, path, random password and draw code carry over from each
                // bank item; any other item fields are dropped.
                FscBankCheckFileBO fscBankCheckFileBO = new FscBankCheckFileBO();
                fscBankCheckFileBO.setFileName(row.getFileName());
                fscBankCheckFileBO.setFilePath(row.getFilePath());
                fscBankCheckFileBO.setRandomPassword(row.getRandomPassword());
                fscBankCheckFileBO.setDrawCode(row.getDrawCode());
                fscBankCheckFileBOs.add(fscBankCheckFileBO);
            });
        }
        FscPayBillBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiReqBO = new FscPayBillBankCheckFileBusiReqBO();
        // An empty list is left unset on the request; the business service checks for emptiness
        // itself and skips its insert.
        if (!CollectionUtils.isEmpty(fscBankCheckFileBOs)) {
            fscPayBillBankCheckFileBusiReqBO.setFscBankCheckFileBOs(fscBankCheckFileBOs);
        }
        // This always runs, even with no files. The status update in bankCheckFile needs both a
        // file name and a status, and this request sets neither, so here it can only insert.
        fscPayBillBankCheckFileBusiService.bankCheckFile(fscPayBillBankCheckFileBusiReqBO);
        FscBankCheckFilePO fscBankCheckFilePO = new FscBankCheckFilePO();
        // The query object has only its status set to NO before it is handed to getList.
        fscBankCheckFilePO.setStatus(FscConstants.BANK_CHECK_STATUS.NO);
        List<FscBankCheckFilePO> fscBankCheckFilePOList = fscBankCheckFileMapper.getList(fscBankCheckFilePO);
        if(!CollectionUtils.isEmpty(fscBankCheckFilePOList)) {

        }

        // A fresh response is returned no matter how many files were stored or found.
        return new FscPayQueryBankCheckFileAbilityRspBO();
    }
}
