/*
 * Updates, in one call, the temporary payment records that tie a supplier payment to a contract:
 * order pay-item rows, which are required, and optional finance pay-item, pay-reduce,
 * capital-plan, bank-statement and draft rows. dealFinancePayTempUpdateBatch first runs valid on
 * the request. For each kind it converts the request's detail objects into persistence objects
 * through a fastjson round trip, stamps the request's tempId and contract fields onto every row,
 * and calls that kind's updateBatchById. A mismatch between rows reported and rows sent throws
 * FscBusinessException and stops the later steps; otherwise the call returns code 0000.
 */
package com.zenronix.fsc.pay.busi.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemTempMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceTempMapper;
import com.zenronix.fsc.dao.FscOrderPayItemTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceBankStatementTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceCapitalPlanTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceDraftInfoTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDetailBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscOrderPayItemTempDetailBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempUpdateAbilityService;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemTempPO;
import com.zenronix.fsc.po.FscFinancePayReduceTempPO;
import com.zenronix.fsc.po.FscOrderPayItemTempPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务模块-供应商付款信息临时管理 - 财务关联合同
 */
@Service
public class FscFinancePayItemTempUpdateAbilityServiceImpl implements FscFinancePayItemTempUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePayItemTempUpdateAbilityServiceImpl.class);
    /**
     * Each mapper below serves one step of dealFinancePayTempUpdateBatch, in the order they are
     * declared, and each step calls only its updateBatchById.
     */
    @Autowired
    private FscOrderPayItemTempMapper fscOrderPayItemTempMapper;
    @Autowired
    private FscFinancePayItemTempMapper fscFinancePayItemTempMapper;
    @Autowired
    private FscFinancePayReduceTempMapper fscFinancePayReduceTempMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    /**
     * Steps run in a fixed order: order pay items, pay items, pay reductions, capital plans, bank
     * statements, then drafts. A failure in any step throws before the later steps run.
     */
    @Override
    @FscDuplicateCommitLimit
    public FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(FscFinancePayItemTempUpdateReqBO reqBO) {
        //入参校验
        valid(reqBO);
        //付款明细临时信息更新入表
        String orderPayItemTempString = JSONObject.toJSONString(reqBO.getOrderPayItemList());
        // Serializing the detail BOs and parsing the JSON back as POs copies the values of fields
        // whose JSON names match; BO fields with no counterpart in the PO are dropped without
        // error.
        List<FscOrderPayItemTempPO> orderPayItemTempPOList = JSONObject.parseArray(orderPayItemTempString, FscOrderPayItemTempPO.class);
        // valid has already rejected an empty orderPayItemList, so this throw is reached only when
        // the round trip itself produced no rows.
        if (CollectionUtils.isEmpty(orderPayItemTempPOList)) {
            throw new FscBusinessException("198888", "转义付款明细临时信息失败！");
        }
        // The request-level tempId and contract id, number and name overwrite whatever each row
        // carried, so every row ends up tied to the same temp record and contract. valid only
        // required each item's own tempId to be non-null and never compared it with the request's.
        orderPayItemTempPOList.stream().forEach(orderPayItemTempPO -> {
            orderPayItemTempPO.setTempId(reqBO.getTempId());
            orderPayItemTempPO.setContractNo(reqBO.getContractNo());
            orderPayItemTempPO.setContractId(reqBO.getContractId());
            orderPayItemTempPO.setContractName(reqBO.getContractName());
        });
        int orderPayItemInsert = fscOrderPayItemTempMapper.updateBatchById(orderPayItemTempPOList);
        // The reported count must be positive and equal the number of items sent. For example,
        // three items sent and 2 reported throws, and so does 0 for a list of any size.
        if (orderPayItemInsert < 1 || orderPayItemInsert != reqBO.getOrderPayItemList().size()) {
            throw new FscBusinessException("198888", "付款明细临时信息更新入表失败!");
        }
        //付款信息临时更新入表
        String payItemTempString = JSONObject.toJSONString(reqBO.getFinancePayItemList());
        // Optional kind: when the request list is null or empty, the converted list is null or
        // empty too and the whole step is skipped without calling the mapper.
        List<FscFinancePayItemTempPO> fscFinancePayItemTempPOList = JSONObject.parseArray(payItemTempString, FscFinancePayItemTempPO.class);
        if (!CollectionUtils.isEmpty(fscFinancePayItemTempPOList)) {
            // Only tempId and contractId are stamped here, unlike the order pay items, which also
            // receive the contract number and name.
            fscFinancePayItemTempPOList.stream().forEach(fscFinancePayItemTempPO -> {
                fscFinancePayItemTempPO.setTempId(reqBO.getTempId());
                fscFinancePayItemTempPO.setContractId(reqBO.getContractId());
            });
            int payItemTempInsert = fscFinancePayItemTempMapper.updateBatchById(fscFinancePayItemTempPOList);
            // Same count rule as the order pay items, measured against the request list size.
            // Errors in these optional steps use code 193101 rather than 198888.
            if (payItemTempInsert < 1 || payItemTempInsert != reqBO.getFinancePayItemList().size()) {
                throw new FscBusinessException("193101", "付款信息临时信息更新入表失败!");
            }
        }
        //核减明细临时入表
        String payReduceTempString = JSONObject.toJSONString(reqBO.getPayReduceTempList());
        List<FscFinancePayReduceTempPO> fscFinancePayReduceTempPOList = JSONObject.parseArray(payReduceTempString, FscFinancePayReduceTempPO.class);
        if (!CollectionUtils.isEmpty(fscFinancePayReduceTempPOList)) {
            // Pay reductions receive all four request-level contract fields, like the order pay
            // items.
            fscFinancePayReduceTempPOList.stream().forEach(fscFinancePayReduceTempPO -> {
                fscFinancePayReduceTempPO.setTempId(reqBO.getTempId());
                fscFinancePayReduceTempPO.setContractNo(reqBO.getContractNo());
                fscFinancePayReduceTempPO.setContractId(reqBO.getContractId());
                fscFinancePayReduceTempPO.setContractName(reqBO.getContractName());
            });
            int payReduceResult = fscFinancePayReduceTempMapper.updateBatchById(fscFinancePayReduceTempPOList);
            // Same count rule; for example, two reductions sent and 1 reported throws.
            if (payReduceResult < 1 || payReduceResult != reqBO.getPayReduceTempList().size()) {
                throw new FscBusinessException("193101", "核减明细临时信息更新入表失败!");
            }

        }
        //关联资金计划临时信息入表
        String capitalPlanTempString = JSONObject.toJSONString(reqBO.getCapitalPlanTempList());
        List<FscFinanceCapitalPlanTempPO> fscFinanceCapitalPlanTempPOList = JSONObject.parseArray(capitalPlanTempString, FscFinanceCapitalPlanTempPO.class);
        if (!CollectionUtils.isEmpty(fscFinanceCapitalPlanTempPOList)) {
            // Capital plans also receive all four request-level contract fields.
            fscFinanceCapitalPlanTempPOList.stream().forEach(fscFinanceCapitalPlanTempPO -> {
                fscFinanceCapitalPlanTempPO.setTempId(reqBO.getTempId());
                fscFinanceCapitalPlanTempPO.setContractNo(reqBO.getContractNo());
                fscFinanceCapitalPlanTempPO.setContractId(reqBO.getContractId());
                fscFinanceCapitalPlanTempPO.setContractName(reqBO.getContractName());
            });
            int capitalPlanResult = fscFinanceCapitalPlanTempMapper.updateBatchById(fscFinanceCapitalPlanTempPOList);
            // Same count rule, compared with the size of capitalPlanTempList.
            if (capitalPlanResult < 1 || capitalPlanResult != reqBO.getCapitalPlanTempList().size()) {
                throw new FscBusinessException("193101", "关联资金计划临时信息更新入表失败!");
            }

        }
        //银行流水临时信息入表
        String bankStatementString = JSONObject.toJSONString(reqBO.getFinanceBankStatementList());
        List<FscFinanceBankStatementTempPO> bankStatementTempPOList = JSONObject.parseArray(bankStatementString, FscFinanceBankStatementTempPO.class);
        if (!CollectionUtils.isEmpty(bankStatementTempPOList)) {
            // Bank statement rows get only tempId and contractId. Their settlement-order and
            // pay-item ids pass through unchanged from the request, where valid required them.
            bankStatementTempPOList.stream().forEach(bankStatementTempPO -> {
                bankStatementTempPO.setTempId(reqBO.getTempId());
                bankStatementTempPO.setContractId(reqBO.getContractId());
            });
            int bankStatementResult = fscFinanceBankStatementTempMapper.updateBatchById(bankStatementTempPOList);
            if (bankStatementResult < 1 || bankStatementResult != reqBO.getFinanceBankStatementList().size()) {
                throw new FscBusinessException("193101", "银行流水临时信息更新入表失败!");
            }

        }
        //票据台账临时信息入表
        String draftInfoString = JSONObject.toJSONString(reqBO.getFinanceDraftInfoList());
        List<FscFinanceDraftInfoTempPO> draftInfoTempPOList = JSONObject.parseArray(draftInfoString, FscFinanceDraftInfoTempPO.class);
        if (!CollectionUtils.isEmpty(draftInfoTempPOList)) {
            // Draft rows likewise get only tempId and contractId, so the contractId each draft
            // item had to carry for valid is replaced by the request's.
            draftInfoTempPOList.stream().forEach(draftInfoTempPO -> {
                draftInfoTempPO.setTempId(reqBO.getTempId());
                draftInfoTempPO.setContractId(reqBO.getContractId());
            });
            int draftInfoResult = fscFinanceDraftInfoTempMapper.updateBatchById(draftInfoTempPOList);
            // Same count rule, compared with the size of financeDraftInfoList.
            if (draftInfoResult < 1 || draftInfoResult != reqBO.getFinanceDraftInfoList().size()) {
                throw new FscBusinessException("193101", "票据台账临时信息更新入表失败!");
            }

        }
        // Reached only when each step was either skipped or reported exactly as many rows as it
        // was sent.
        FscFinancePayItemTempUpdateRspBO rspBO = new FscFinancePayItemTempUpdateRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Checks the request before any write and throws FscBusinessException with code 191000 at the
     * first missing value, so the message names only that first field. The request-level fields
     * and the order pay items are mandatory, while each optional list is checked item by item only
     * when it is non-empty. StringUtils.isEmpty treats null and the empty string alike, and
     * Objects.isNull rejects only null, so a blank string such as a single space passes both.
     */
    private void valid(FscFinancePayItemTempUpdateReqBO reqBO) {
        // Checked first, so an empty orderPayItemList is reported even when header fields are
        // missing too.
        if (CollectionUtils.isEmpty(reqBO.getOrderPayItemList())) {
            throw new FscBusinessException("191000", "入参付款明细集合[orderPayItemList]不能为空！");
        }
        // The header tempId and contract fields checked here are the values later stamped onto
        // every row.
        if (Objects.isNull(reqBO.getTempId())) {
            throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
        }
        if (Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getContractName())) {
            throw new FscBusinessException("191000", "入参合同名称[contractName]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getContractNo())) {
            throw new FscBusinessException("191000", "入参合同编号[contractNo]不能为空！");
        }
        // Each order pay item needs its temp key, tempId, shouldPayId and itemNo; the contract
        // fields are not checked per item because the request's overwrite them.
        for (FscOrderPayItemTempDetailBO item : reqBO.getOrderPayItemList()) {
            if (Objects.isNull(item.getOrderPayItemTempId())) {
                throw new FscBusinessException("191000", "入参付款明细临时主键ID[orderPayItemTempId]不能为空！");
            }
            if (Objects.isNull(item.getTempId())) {
                throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
            }
            if (Objects.isNull(item.getShouldPayId())) {
                throw new FscBusinessException("191000", "入参应付ID[shouldPayId]不能为空！");
            }
            if (StringUtils.isEmpty(item.getItemNo())) {
                throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
            }
        }
        // Pay items must carry their temp key, tempId, contractId and itemNo; the contractId is
        // later replaced by the request's.
        if (!CollectionUtils.isEmpty(reqBO.getFinancePayItemList())) {
            for (FscFinancePayItemTempDetailBO item : reqBO.getFinancePayItemList()) {
                if (Objects.isNull(item.getFinancePayItemTempId())) {
                    throw new FscBusinessException("191000", "入参付款信息临时主键ID[financePayItemTempId]不能为空！");
                }
                if (Objects.isNull(item.getTempId())) {
                    throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
                }
                if (Objects.isNull(item.getContractId())) {
                    throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
                }
                if (StringUtils.isEmpty(item.getItemNo())) {
                    throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                }
            }
        }
        // Pay reductions need only their temp key, tempId and itemNo.
        if (!CollectionUtils.isEmpty(reqBO.getPayReduceTempList())) {
            for (FscFinancePayReduceTempDetailBO item : reqBO.getPayReduceTempList()) {
                if (Objects.isNull(item.getFinancePayReduceTempId())) {
                    throw new FscBusinessException("191000", "入参核减明细临时主键ID[financePayReduceTempId]不能为空！");
                }
                if (Objects.isNull(item.getTempId())) {
                    throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
                }
                if (StringUtils.isEmpty(item.getItemNo())) {
                    throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                }
            }
        }
        // Capital plan items need a payItemNo in addition to their own itemNo.
        if (!CollectionUtils.isEmpty(reqBO.getCapitalPlanTempList())) {
            for (FscFinanceCapitalPlanTempDetailBO item : reqBO.getCapitalPlanTempList()) {
                if (Objects.isNull(item.getFinanceCapitalPlanTempId())) {
                    throw new FscBusinessException("191000", "入参关联资金计划临时主键ID[financeCapitalPlanTempId]不能为空！");
                }
                if (Objects.isNull(item.getTempId())) {
                    throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
                }
                if (StringUtils.isEmpty(item.getItemNo())) {
                    throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                }
                if (StringUtils.isEmpty(item.getPayItemNo())) {
                    throw new FscBusinessException("191000", "入参付款信息编号[payItemNo]不能为空！");
                }
            }
        }
        // Bank statements also require fscOrderId and orderPayItemId, which the update step leaves
        // as sent.
        if (!CollectionUtils.isEmpty(reqBO.getFinanceBankStatementList())) {
            for (FscFinanceBankStatementTempDetailBO item : reqBO.getFinanceBankStatementList()) {
                if (Objects.isNull(item.getStatementTempId())) {
                    throw new FscBusinessException("191000", "入参流水临时主键ID[financeCapitalPlanTempId]不能为空！");
                }
                if (Objects.isNull(item.getTempId())) {
                    throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
                }
                if (StringUtils.isEmpty(item.getItemNo())) {
                    throw new FscBusinessException("191000", "入参付款行号[itemNo]不能为空！");
                }
                if (Objects.isNull(item.getFscOrderId())) {
                    throw new FscBusinessException("191000", "入参结算单ID[fscOrderId]不能为空！");
                }
                if (Objects.isNull(item.getOrderPayItemId())) {
                    throw new FscBusinessException("191000", "入参付款明细ID[orderPayItemId]不能为空！");
                }
            }
        }
        // Draft items are checked for payItemNo rather than itemNo, and also need fscOrderId and
        // contractId.
        if (!CollectionUtils.isEmpty(reqBO.getFinanceDraftInfoList())) {
            for (FscFinanceDraftInfoTempDetailBO item : reqBO.getFinanceDraftInfoList()) {
                if (Objects.isNull(item.getFinanceDraftTempId())) {
                    throw new FscBusinessException("191000", "入参票据临时主键ID[financeDraftTempId]不能为空！");
                }
                if (Objects.isNull(item.getTempId())) {
                    throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
                }
                if (StringUtils.isEmpty(item.getPayItemNo())) {
                    throw new FscBusinessException("191000", "入参付款明细行号[payItemNo]不能为空！");
                }
                if (Objects.isNull(item.getFscOrderId())) {
                    throw new FscBusinessException("191000", "入参结算单ID[fscOrderId]不能为空！");
                }
                if (Objects.isNull(item.getContractId())) {
                    throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
                }
            }
        }
    }
}
