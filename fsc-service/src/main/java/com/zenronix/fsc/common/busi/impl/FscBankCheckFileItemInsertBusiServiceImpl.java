/*
 * Imports bank reconciliation file lines and skips any line whose bank witness sequence is already
 * stored. The method first loads the stored rows that match the request's sequences. It then
 * copies each new tenant BO into a PO by matching property names, may rewrite the payee
 * sub-account, and writes all new rows in one batch insert. Whenever it returns, the response
 * carries code 0000. Nothing is inserted when the request list is empty or every line already
 * exists.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscBankCheckFileItemInsertBusiService;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemInsertBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemInsertBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscBankCheckFileItemTenantBO;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 功能描述:
 * 银行对账文件插入服务实现类
 */
@Service
public class FscBankCheckFileItemInsertBusiServiceImpl implements FscBankCheckFileItemInsertBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBankCheckFileItemInsertBusiServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    /**
     * Tenant id whose lines keep their payee sub-account as received; the default applies when the
     * property is not configured.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    /**
     * Sub-account number written as the payee sub-account when a line for another tenant is paid
     * to the operating account.
     */
    @Value("${TRADE_SUB_ACCOUNT_NO:30012817000000}")
    private String tradeSubAccountNo;

    /**
     * Payee account number that triggers the sub-account rewrite below.
     */
    @Value("${opertionSmartAccountNo:15467777777705}")
    private String opertionSmartAccountNo;

    @Override
    public FscBankCheckFileItemInsertBusiRspBO BankCheckFileItemInsert(FscBankCheckFileItemInsertBusiReqBO reqBO) {
        FscBankCheckFileItemInsertBusiRspBO rspBO = new FscBankCheckFileItemInsertBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // A null or empty list skips all database work and still returns the success code set
        // above.
        if(ObjectUtil.isNotEmpty(reqBO.getBankCheckFileItemTenantBOList())){
            FscBankCheckFileItemPO fscBankCheckFileItemPo = new FscBankCheckFileItemPO();
            fscBankCheckFileItemPo.setBankWitnessSeqList(reqBO.getBankCheckFileItemTenantBOList().stream().map(FscBankCheckFileItemTenantBO::getBankWitnessSeq).collect(Collectors.toList()));
            // Queries once with all request sequences set on the PO, so stored duplicates are
            // found without one query per line.
            List<FscBankCheckFileItemPO> bankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPo);
            List<String> bankWithnessSeqList = bankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankWitnessSeq).collect(Collectors.toList());

            List<FscBankCheckFileItemPO> FscBankCheckFileItemPOList = new ArrayList<>();
            reqBO.getBankCheckFileItemTenantBOList().forEach(bo -> {
                // A line is kept only when its sequence is absent from the stored list. This is a
                // linear contains scan per line. Lines repeated within the same request are not
                // compared with each other here.
                if (!bankWithnessSeqList.contains(bo.getBankWitnessSeq())){
                    FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
                    BeanUtils.copyProperties(bo,fscBankCheckFileItemPO);
                    // The rewrite applies only when the request tenant differs from
                    // crcSysTenantId; a null request tenant id counts as different.
                    if (!Objects.equals(crcSysTenantId, reqBO.getSysTenantId())) {
                        // 收款方账号为运营账号
                        if (opertionSmartAccountNo.equals(fscBankCheckFileItemPO.getPayeeAccountNo())) {
                            // 变更为交易子账号
                            fscBankCheckFileItemPO.setPayeeSubAccountNo(tradeSubAccountNo);
                        }
                    }

                    FscBankCheckFileItemPOList.add(fscBankCheckFileItemPO);
                }
            });
            // An empty batch is skipped, so no insert is issued when every line was already
            // stored.
            if(ObjectUtil.isNotEmpty(FscBankCheckFileItemPOList)){
                fscBankCheckFileItemMapper.insertBatch(FscBankCheckFileItemPOList);
            }
        }
        return rspBO;
    }
}
