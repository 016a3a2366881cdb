/*
 * Turns imported withdrawal rows into detail records of one new withdrawal file. Bank items are
 * indexed by witness sequence, and balances by bank check id, before the loop. Each row then
 * passes through up to four checks in a fixed order: not found, not written off, already
 * withdrawn, already refunded. A later failing check overwrites the fail reason and write-off flag
 * of an earlier one, so the reported reason is the last failure. Every row, passed or failed, is
 * inserted in a single batch, and the shared file id is returned.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.ability.bo.FscWithdrawalFileDetailBO;
import com.zenronix.fsc.common.busi.api.FscBillWithdrawalCheckImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscWithdrawalFileDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscWithdrawalFileDetailPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 提现对账单导入BUSI服务层实现
 * The rows read from the uploaded file are checked against the bank statement items and the
 * balance snapshots the ability layer found, and stored as the details of one new withdrawal file.
 * The checks are those of FscUpdateWithdrawalCheckImportBusiServiceImpl: a row passes (status 1)
 * when its witness number exists, is written off, is not withdrawn and is not refunded.
 */
@Service
public class FscBillWithdrawalCheckImportBusiServiceImpl implements FscBillWithdrawalCheckImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillWithdrawalCheckImportBusiServiceImpl.class);

    @Autowired
    private FscWithdrawalFileDetailMapper fscWithdrawalFileDetailMapper;

    @Override
    public FscBillWithdrawalCheckImportBusiRspBO withdrawalCheckImport(FscBillWithdrawalCheckImportBusiReqBO reqBO) {
        // An empty import is rejected before any id is drawn from the sequence.
        if (CollectionUtils.isEmpty(reqBO.getFscWithdrawalFileDetailBOList())) {
            throw new FscBusinessException("191025", "导入数据不能为空");
        }
        Map<String, FscBankCheckFileItemPO> bankItemMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(reqBO.getFscBankCheckFileItemPOList())) {
            for (FscBankCheckFileItemPO itemPO : reqBO.getFscBankCheckFileItemPOList()) {
                // putIfAbsent keeps the first bank item for each witness sequence, so later
                // duplicates in the list are ignored.
                bankItemMap.putIfAbsent(itemPO.getBankWitnessSeq(), itemPO);
            }
        }
        // A missing balance map becomes an empty one so the lookup further down just returns null.
        Map<Long, FscBalancePO> balanceMap = reqBO.getFscBalancePOMap() == null ? new HashMap<>() : reqBO.getFscBalancePOMap();

        // One id is drawn for the whole file and shared by all detail rows; each row draws its own
        // detail id from the same sequence.
        Long withdrawalFileId = Sequence.getInstance().nextId();
        Date now = new Date();
        List<FscWithdrawalFileDetailPO> insertList = new ArrayList<>();
        for (FscWithdrawalFileDetailBO detailBO : reqBO.getFscWithdrawalFileDetailBOList()) {
            FscWithdrawalFileDetailPO po = new FscWithdrawalFileDetailPO();
            po.setWithdrawalFileDetailId(Sequence.getInstance().nextId());
            po.setWithdrawalFileId(withdrawalFileId);
            po.setBankWitnessSeq(detailBO.getBankWitnessSeq());
            po.setPayeeAccountNo(detailBO.getPayeeAccountNo());
            po.setDeleteMark(0);
            po.setSysTenantId(reqBO.getSysTenantId());
            po.setSysTenantName(reqBO.getSysTenantName());
            po.setCreateTime(now);
            po.setCreateOperId(reqBO.getUserId());
            po.setCreateOperName(reqBO.getName());
            po.setCreateOrgId(reqBO.getOrgId());
            po.setCreateOrgName(reqBO.getOrgName());

            FscBankCheckFileItemPO bankItem = bankItemMap.get(detailBO.getBankWitnessSeq());
            // An unknown witness sequence fails at once with zero amount and empty names, and the
            // remaining checks are skipped.
            if (bankItem == null) {
                // 不存在
                po.setTradeAmt(BigDecimal.ZERO);
                po.setStatus(0);
                po.setPayerName("");
                po.setPayeeName("");
                po.setFailReason("银行流水号不存在");
                insertList.add(po);
                continue;
            }
            po.setBankCheckId(bankItem.getBankCheckId());
            po.setPayerId(bankItem.getPayerId());
            po.setPayerName(bankItem.getPayerName());
            po.setPayeeId(bankItem.getPayeeId());
            po.setPayeeName(bankItem.getPayeeName());
            // The imported account number is kept unless it is null or empty, in which case the
            // bank item's number is used.
            if (ObjectUtil.isEmpty(po.getPayeeAccountNo())) {
                po.setPayeeAccountNo(bankItem.getPayeeAccountNo());
            }
            po.setAccountNoType(bankItem.getAccountNoType());
            po.setTradeAmt(bankItem.getTradeAmt());
            // Each row starts as passed; each check below may set status 0 and replace failReason.
            po.setStatus(1);
            po.setFailReason("");

            // 核销标识为1或2视为已核销
            if (!"1".equals(bankItem.getWriteOffFlag()) && !"2".equals(bankItem.getWriteOffFlag())) {
                po.setWriteOffFlag("0");
                po.setStatus(0);
                po.setFailReason("银行流水号未核销");
            } else {
                po.setWriteOffFlag("1");
            }
            FscBalancePO balancePO = balanceMap.get(bankItem.getBankCheckId());
            // Any non-zero used amount counts as withdrawn, whether positive or negative; a zero
            // or null amount does not.
            if (balancePO != null && balancePO.getUsedAmount() != null && balancePO.getUsedAmount().compareTo(BigDecimal.ZERO) != 0) {
                //2：已使用
                po.setWriteOffFlag("2");
                po.setStatus(0);
                po.setFailReason("银行流水号已提现");
            }
            // A null refund state, NOT_INITIATED or FAIL lets the row pass; any other state marks
            // the row refunded and wins over the earlier reasons.
            if (bankItem.getRefundState() != null && !FscConstants.REFUND_STATE.NOT_INITIATED.equals(bankItem.getRefundState())
                    && !FscConstants.REFUND_STATE.FAIL.equals(bankItem.getRefundState())) {
                //3：已退款
                po.setWriteOffFlag("3");
                po.setStatus(0);
                po.setFailReason("银行流水号已退款");
            }
            // 校验失败的清除掉交易金额、付款方和收款方
            if (po.getStatus().equals(0)) {
                po.setTradeAmt(BigDecimal.ZERO);
                po.setPayerName(null);
                po.setPayeeName(null);
            }
            insertList.add(po);
        }
        // Failed rows are stored along with passed ones, so the file keeps every imported line
        // together with its outcome.
        fscWithdrawalFileDetailMapper.insertBatch(insertList);
        log.info("提现对账单导入完成，文件ID：{}，明细条数：{}", withdrawalFileId, insertList.size());

        FscBillWithdrawalCheckImportBusiRspBO rspBO = new FscBillWithdrawalCheckImportBusiRspBO();
        rspBO.setWithdrawalFileId(withdrawalFileId);
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
