package com.zenronix.fsc.bill.ability.impl.finance;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleBaseBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleContractBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleAbilityServiceImpl.class);

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Resource
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Builds the settle payload from relations and attachments and pushes it. The ES sync after
     * the try block runs on both success and failure, so the index reflects whatever state the
     * push or the failure handling left.
     */
    private FscFinancePushSettleAbilityRspBO handleSettleInfo(FscFinancePushSettleAbilityReqBO reqBO, FscOrderPO orderPO, FscOrderFinancePO financePO) {
        FscFinancePushSettleAbilityRspBO rspBO;

        try {
            // 查询结算单关联关系
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            // The query is keyed only by fscOrderId even though the mapper method says contract.
            // If no relations are found, the build is aborted, because the contract list cannot be
            // empty.
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByContractId(fscOrderRelationPO);
            if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                throw new FscBusinessException("198888", "查询结算关联信息失败！");
            }

            // 查询结算单附件信息
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPO.setObjType(FscConstants.AttachmentType.FSC_ORDER);
            // An empty attachment result is allowed. Only the relation query is mandatory.
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);

            // 构建结算信息
            FscFinancePushSettleBaseBO fscFinancePushSettleBaseBO = buildSettleInfo(orderPO, financePO, fscAttachmentPOList, reqBO);

            // 构建合同信息
            List<FscFinancePushSettleContractBO> purSettleContractList = buildContractInfo(fscOrderRelationPOList, orderPO, financePO);

            // 构建附件信息
            List<FscFinancePushSettleAttachmentListBO> cmAttachmentList = buildAttachmentInfo(fscAttachmentPOList, financePO);

            FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO = new FscFinancePushSettleDetailBO();
            fscFinancePushSettleDetailBO.setBaseInfoData(fscFinancePushSettleBaseBO);
            fscFinancePushSettleDetailBO.setPurSettleContractList(purSettleContractList);
            fscFinancePushSettleDetailBO.setCmAttachmentList(cmAttachmentList);
            // 推送财务共享
            rspBO = dealPush(orderPO, fscFinancePushSettleDetailBO);
        } catch (Exception ex){
            // The exception is concatenated into the message rather than passed as a throwable, so
            // only its toString is logged, without a stack trace.
            log.error("结算单推送财务共享异常" + ex);
            // 流程起始节点只返回失败信息，其余节点走失败处理
            if (!"START".equals(reqBO.getFlowNode())) {
                rspBO = dealBuildFail(orderPO, ex);
            } else {
                rspBO = new FscFinancePushSettleAbilityRspBO();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("构建推送共享结算单参数异常：" + ex.getMessage());
            }
        }

        // 处理ES的同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The ID comes from orderPO, not reqBO, so orderPO must not be null even when the build
        // failed. If the sync call throws, that exception escapes and replaces rspBO.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderPO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rspBO;
    }







    private List<FscFinancePushWriteOffAdjustSettleBO> buildAdvPayCheckDetailList(List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList, FscOrderFinancePO fscOrderFinancePO) {
        // The ascending copy exists only to find the smallest adjust detail ID, which every row
        // uses as its shared contract-line GUID. The loop still walks the list in its original
        // order, so the output keeps the caller's row order. A null list fails here, before the
        // empty check runs.
        List<FscFinanceWriteOffAdjustDetailPO> sortedList = fscFinanceWriteOffAdjustDetailPOList.stream()
                .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId))
                .collect(Collectors.toList());
        List<FscFinancePushWriteOffAdjustSettleBO> list = new ArrayList<>();
        // An empty detail list gives back an empty list. The loop never calls sortedList.get(0) on
        // an empty list.
        if (!fscFinanceWriteOffAdjustDetailPOList.isEmpty()) {
            for (FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPO : fscFinanceWriteOffAdjustDetailPOList) {
                // Amounts are rounded half-up to 6 decimal places. For example, a paid amount of
                // 100 at rate 7.12345678 gives 712.345678. Local amounts use each detail's own
                // rate, but the exchangeRate field is taken from the order finance record, so the
                // two rates can differ.
                FscFinancePushWriteOffAdjustSettleBO bo = new FscFinancePushWriteOffAdjustSettleBO();
                // 唯一编码
                bo.setGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getAdjustDetailId()));
                // 合同行唯一编码，取最小的调整明细ID
                bo.setContractLineGuid(String.valueOf(sortedList.get(0).getAdjustDetailId()));
                // 付款申请单唯一编码
                bo.setApplyBillGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getPayOrderId()));
                // 付款申请单编码
                bo.setApplyBillCode(fscFinanceWriteOffAdjustDetailPO.getPayOrderNo());
                // 预付款总额
                bo.setAdvPayAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
                // 预付款总额(本位币)，已付金额*汇率
                bo.setAdvPayLocalAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 预付款已核销金额
                bo.setCheckAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().setScale(6, RoundingMode.HALF_UP));
                // 预付款已核销金额(本位币)，本位币核销金额*汇率
                bo.setCheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmtLocal().
                        multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 币种汇率
                bo.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                // 预付款未核销金额
                bo.setAdvUncheckAmt(fscFinanceWriteOffAdjustDetailPO.getRemainWriteOffAmount().setScale(6, RoundingMode.HALF_UP));
                // 预付款未核销金额(本位币)
                bo.setAdvUncheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getRemainWriteOffAmount()
                        .multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                list.add(bo);
            }
        }
        return list;
    }

    private List<FscCancelFinancePushWriteOffAdjustSettleBO> buildCancelAdvPayCheckDetailList(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, List<FscFinanceWriteOffAdjustDetailPO> fscFinanceWriteOffAdjustDetailPOList, FscOrderFinancePO fscOrderFinancePO) {
        // This sort has the same role as in buildAdvPayCheckDetailList: its first element gives
        // the contract-line GUID shared by all rows. A null list fails here.
        List<FscFinanceWriteOffAdjustDetailPO> sortedList = fscFinanceWriteOffAdjustDetailPOList.stream()
                .sorted(Comparator.comparing(FscFinanceWriteOffAdjustDetailPO::getAdjustDetailId))
                .collect(Collectors.toList());
        List<FscCancelFinancePushWriteOffAdjustSettleBO> list = new ArrayList<>();
        if (!fscFinanceWriteOffAdjustDetailPOList.isEmpty()) {
            for (FscFinanceWriteOffAdjustDetailPO fscFinanceWriteOffAdjustDetailPO : fscFinanceWriteOffAdjustDetailPOList) {
                // For a cancel, the paid amount goes into the "check" fields and the write-off
                // amount into the "uncheck" fields. Both local amounts are the foreign amount
                // times the detail's rate, rounded to 6 places.
                FscCancelFinancePushWriteOffAdjustSettleBO bo = new FscCancelFinancePushWriteOffAdjustSettleBO();
                // 唯一编码
                bo.setGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getAdjustDetailId()));
                // 合同行唯一编码，取最小的调整明细ID
                bo.setContractLineGuid(String.valueOf(sortedList.get(0).getAdjustDetailId()));
                // 付款申请单唯一编码
                bo.setApplyBillGuid(String.valueOf(fscFinanceWriteOffAdjustDetailPO.getPayOrderId()));
                // 付款申请单编码
                bo.setApplyBillCode(fscFinanceWriteOffAdjustDetailPO.getPayOrderNo());
                // 已付金额
                bo.setAdvCheckAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().setScale(6, RoundingMode.HALF_UP));
                // 已付金额*汇率
                bo.setAdvCheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getPaidAmount().
                        multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 本次核销金额
                bo.setUncheckAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().setScale(6, RoundingMode.HALF_UP));
                // 本次核销金额*汇率
                bo.setUncheckLocalAmt(fscFinanceWriteOffAdjustDetailPO.getWriteOffAmt().
                        multiply(fscFinanceWriteOffAdjustDetailPO.getExchangeRate()).setScale(6, RoundingMode.HALF_UP));
                // 币种汇率
                bo.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                list.add(bo);
            }
        }
        return list;
    }
}
