/*
 * Checks one row of an uploaded withdrawal file against the bank statement records and writes the
 * verdict back onto that row. It looks up the statement item for the row's bank witness number
 * under the given payee and tenant, then loads the balance records for the bank check ids it
 * finds. A row passes with status 1 only if its statement item exists, is written off, has no used
 * balance and no refund in progress. Otherwise the row gets status 0 and a reason. The result is
 * copied into the file-detail row matched by its detail id.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.bo.FscWithdrawalFileDetailBO;
import com.zenronix.fsc.common.busi.api.FscUpdateWithdrawalCheckImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateWithdrawalCheckImportBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscWithdrawalFileDetailMapper;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscWithdrawalFileDetailPO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 更新银行导入流水文件上传后处理结果BUSI服务层实现
 */
@Service
public class FscUpdateWithdrawalCheckImportBusiServiceImpl implements FscUpdateWithdrawalCheckImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUpdateWithdrawalCheckImportBusiServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscWithdrawalFileDetailMapper fscWithdrawalFileDetailMapper;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Override
    public FscUpdateWithdrawalCheckImportBusiRspBO updateWithdrawalCheckImport(FscUpdateWithdrawalCheckImportBusiReqBO reqBO) {
        FscUpdateWithdrawalCheckImportBusiRspBO rspBO = new FscUpdateWithdrawalCheckImportBusiRspBO();

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 根据银行见证号获取银行流水对账文件详情
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        // The single witness number is wrapped in a list because the query filters by a list of
        // numbers.
        fscBankCheckFileItemPO.setBankWitnessSeqList(Arrays.asList(reqBO.getBankWitnessSeq()));
        fscBankCheckFileItemPO.setPayeeId(reqBO.getOrgId());
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPO);
        // Collectors.toMap throws on a duplicate key, so each witness number is expected at most
        // once among the rows returned for this payee and tenant.
        Map<String, FscBankCheckFileItemPO> fscBankCheckFileItemPOMap = fscBankCheckFileItemPOList.stream().collect(Collectors.toMap(FscBankCheckFileItemPO::getBankWitnessSeq, item -> item));
        // With no statement rows, the method returns success without touching the file-detail row.
        if (ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
            log.info("未查询到银行流水");
            return rspBO;
        }

        // 获取对账ID
        List<Long> bankCheckIds = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).distinct().collect(Collectors.toList());
        FscBalancePO fscBalancePO = new FscBalancePO();
        fscBalancePO.setBankCheckIds(bankCheckIds);
        fscBalancePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBalancePO> fscBalancePOList = fscBalanceMapper.getList(fscBalancePO);
        // The map is keyed by bank check id, so again only one balance record per check id is
        // expected.
        Map<Long, FscBalancePO> fscBalancePOMap = fscBalancePOList.stream().collect(Collectors.toMap(FscBalancePO::getBankCheckId, item -> item));

        FscWithdrawalFileDetailBO wherePO = new FscWithdrawalFileDetailBO();
        wherePO.setWithdrawalFileDetailId(reqBO.getWithdrawalFileDetailId());
        FscWithdrawalFileDetailBO fileItemPO = new FscWithdrawalFileDetailBO();
        // The set object starts with the witness number, which is written back in every outcome.
        fileItemPO.setBankWitnessSeq(reqBO.getBankWitnessSeq());

        // 校验导入银行流水号是否存在
        if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOMap.get(reqBO.getBankWitnessSeq()))) {

            FscBankCheckFileItemPO bankItemCheckBO = fscBankCheckFileItemPOMap.get(reqBO.getBankWitnessSeq());

            fileItemPO.setBankCheckId(bankItemCheckBO.getBankCheckId());
            fileItemPO.setPayeeId(bankItemCheckBO.getPayeeId());
            fileItemPO.setPayeeName(bankItemCheckBO.getPayeeName());
            fileItemPO.setPayerId(bankItemCheckBO.getPayerId());

            fileItemPO.setPayerName(bankItemCheckBO.getPayerName());
            // Status starts as 1 with an empty reason, and the three checks below can each
            // downgrade it. A later check overwrites the flag and reason of an earlier one. For
            // example, flag "1" with a used amount of 50 and a refund in progress ends with flag
            // "3", status 0 and the refund reason.
            fileItemPO.setStatus(1);
            fileItemPO.setFailReason("");
            //交易金额
            fileItemPO.setTradeAmt(bankItemCheckBO.getTradeAmt());

            // 核销标识为1或2视为已核销
            if (!bankItemCheckBO.getWriteOffFlag().equals("1") && !bankItemCheckBO.getWriteOffFlag().equals("2")) {
                // 0：未核销
                fileItemPO.setWriteOffFlag("0");
                fileItemPO.setStatus(0);
                fileItemPO.setFailReason("银行流水号未核销");
            } else {
                fileItemPO.setWriteOffFlag("1");
            }

            if (!ObjectUtil.isEmpty(fscBalancePOMap.get(bankItemCheckBO.getBankCheckId()))) {
                FscBalancePO balancePO = fscBalancePOMap.get(bankItemCheckBO.getBankCheckId());
                // compareTo is used rather than equals, so 0 and 0.00 both count as unused. Any
                // nonzero used amount marks the witness number as already withdrawn.
                if (balancePO.getUsedAmount().compareTo(BigDecimal.ZERO) != 0) {
                    //2：已使用
                    fileItemPO.setWriteOffFlag("2");
                    fileItemPO.setStatus(0);
                    fileItemPO.setFailReason("银行流水号已提现");
                }
            }

            //退款状态
            if (!ObjectUtil.isEmpty(bankItemCheckBO.getRefundState()) && (!bankItemCheckBO.getRefundState().equals(FscConstants.REFUND_STATE.NOT_INITIATED) && !bankItemCheckBO.getRefundState().equals(FscConstants.REFUND_STATE.FAIL))) {
                //3：已退款
                fileItemPO.setWriteOffFlag("3");
                // This is reached when the refund state is present and is neither not-initiated
                // nor failed, so a failed refund still lets the row pass.
                fileItemPO.setStatus(0);
                fileItemPO.setFailReason("银行流水号已退款");
            }

            // 校验失败的清除掉交易金额、付款方和收款方
            if (fileItemPO.getStatus().equals(0)) {
                // Any failed check zeroes the amount and nulls both names, so a rejected row
                // carries no amount from the statement.
                fileItemPO.setTradeAmt(BigDecimal.ZERO);
                fileItemPO.setPayerName(null);
                fileItemPO.setPayeeName(null);
            }

        } else {
            // 不存在
            fileItemPO.setTradeAmt(BigDecimal.ZERO);
            // Unlike a failed check, the not-found branch blanks the names with empty strings and
            // leaves the check id and party ids unset.
            fileItemPO.setStatus(0);
            fileItemPO.setPayeeName("");
            fileItemPO.setPayerName("");
            fileItemPO.setFailReason("银行流水号不存在");
        }
        // fastjson serializes the BO and parses it back as the PO type, copying like-named
        // properties. The where object holds only the detail id until the tenant id is added.
        FscWithdrawalFileDetailPO where = JSON.parseObject(JSON.toJSONString(wherePO), FscWithdrawalFileDetailPO.class);
        where.setSysTenantId(reqBO.getSysTenantId());
        FscWithdrawalFileDetailPO set = JSON.parseObject(JSON.toJSONString(fileItemPO), FscWithdrawalFileDetailPO.class);
        fscWithdrawalFileDetailMapper.updateBy(set, where);

        return rspBO;
    }
}
