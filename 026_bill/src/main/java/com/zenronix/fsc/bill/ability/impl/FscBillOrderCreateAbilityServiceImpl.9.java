package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountDistributionMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountDistributionPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscAccountDistributionMapper fscAccountDistributionMapper;

    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;

    /**
     * 校验预存款账户下有效开票金额
     */
    private void checkWriteOffAmount(FscBillOrderCreateBusiReqBO reqBO) {

        // Only pay types 3, 4 and 5 draw on the prepaid account; every other pay type skips the
        // balance check entirely. getPayType() must be non-null here, since comparing it with an
        // int unboxes it.
        if (reqBO.getPayType() == 3 || reqBO.getPayType() == 4 || reqBO.getPayType() == 5) {
            // The charge is taken from the first split order only; the split list must be
            // non-empty or get(0) throws.
            BigDecimal totalCharge = ((SplitOrderBO) reqBO.getSplitOrderList().get(0)).getAmount();
            FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
            fscClaimDetail.setBuyerNo(reqBO.getBuynerNo());
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);

            //根据部门查询所有父级部门
            FscAccountDistributionPO distributionPO = new FscAccountDistributionPO();
            distributionPO.setUseDeptCode(reqBO.getBuynerNo());
            List<FscAccountDistributionPO> fscAccountDistributionPOS = fscAccountDistributionMapper.selectByCondition(distributionPO);
            if (!CollectionUtils.isEmpty(fscAccountDistributionPOS)) {
                // Parent department codes with empty values are dropped, so claims held by the
                // buyer's parent departments are also counted toward the balance.
                fscClaimDetail.setUseDeptCodeList(fscAccountDistributionPOS.stream().filter(x -> !StringUtils.isEmpty(x.getParentDeptCode())).map(FscAccountDistributionPO::getParentDeptCode).collect(Collectors.toList()));
                List<FscClaimDetailPO> parentClaimPoList = fscClaimDetailMapper.getAllByBuynerNoParent(fscClaimDetail);
                if (!CollectionUtils.isEmpty(parentClaimPoList)) {
                    // Parent-department claims are appended to the buyer's own list, so a claim
                    // returned by both queries would be counted twice.
                    fscClaimDetailPOList.addAll(parentClaimPoList);
                }
            }

            //过账完成
            List<FscClaimDetailPO> fscClaimDetailPOList1 = fscClaimDetailPOList.stream().filter(x -> "1".equals(x.getPostingStatus())).collect(Collectors.toList());
            //未过账
            List<FscClaimDetailPO> fscClaimDetailPOList2 = fscClaimDetailPOList.stream().filter(x -> (Objects.isNull(x.getPostingStatus()) || "0".equals(x.getPostingStatus()))).collect(Collectors.toList());
            // Remaining balance per posted claim is claimAmt minus writeOffAmount; both must be
            // non-null or the subtraction throws. Example: claims of 500 with 200 written off and
            // 300 with 0 written off give 600 available.
            BigDecimal totalSum = fscClaimDetailPOList1.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Only posted claims count toward the available amount; unposted ones are listed in
            // the error message but never added to the total. The check passes when the total
            // equals the charge exactly.
            if (totalSum.compareTo(totalCharge) < 0) {
                if (CollectionUtils.isEmpty(fscClaimDetailPOList2)) {
                    throw new FscBusinessException("191014", "预存款账户下有效开票金额为" + totalSum.stripTrailingZeros().toPlainString() + "元，无法发起开票金额" + totalCharge.toPlainString() + "元的结算单。");
                } else {
                    String claimNo = fscClaimDetailPOList2.stream().map(FscClaimDetailPO::getClaimNo).collect(Collectors.joining("、"));
                    // Reported separately so the caller can see how much would become usable once
                    // those claims are posted; this sum never affects whether the check fails.
                    BigDecimal totalSumNoPos = fscClaimDetailPOList2.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
                    throw new FscBusinessException("191014", "预存款账户下有效开票金额为" + totalSum.stripTrailingZeros().toPlainString() + "元，无法发起开票金额" + totalCharge.toPlainString() + "元的结算单。" + "同时账户下存在充值认领未过账的收款单：" + claimNo + "，未过账总金额" + totalSumNoPos.stripTrailingZeros().toPlainString() + "元。");
                }
            }
        }
    }

    /**
     * 校验结算账套
     * @param funcAccountId 结算单账套Id
     * @param funcAccountName 结算单账套名称
     * @param fscOrderInfoBoMap 订单合同信息
     */
    private void checkFuncAccount(String funcAccountId, String funcAccountName, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {

        // Only the first entry of the map is inspected; every order in the request is assumed to
        // share the same settle platform and contract.
        FscOrderInfoBO fscOrderInfoBO = null;
        Collection<FscOrderInfoBO> values = fscOrderInfoBoMap.values();
        if (!CollectionUtils.isEmpty(values)) {
            for (FscOrderInfoBO value : values) {
                fscOrderInfoBO = value;
                break;
            }
        }

        // The account-set check applies only when the settle platform is 2; an empty map or any
        // other platform returns without checking.
        if (fscOrderInfoBO != null && fscOrderInfoBO.getSettlePlatform() != null && fscOrderInfoBO.getSettlePlatform() == 2) {
            if (StringUtils.isBlank(funcAccountId)) {
                throw new FscBusinessException("191014", "结算账套不可为空！");
            } else {
                if (fscOrderInfoBO.getContractId() == null) {
                    throw new FscBusinessException("193008", "获取订单合同信息为空");
                }
                Long contractId = fscOrderInfoBO.getContractId();
                ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO = new ContractDetailQueryAbilityReqBO();
                contractDetailQueryAbilityReqBO.setContractId(contractId);
                ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO = contractDetailQueryAbilityService.contractDetailQuery(contractDetailQueryAbilityReqBO);

                if (contractDetailQueryAbilityRspBO == null) {
                    throw new FscBusinessException("193008", "获取合同信息为空");
                }
                String conFuncAccountId = "";
                String conFuncAccountName = "";
                if (contractDetailQueryAbilityRspBO.getContractInfoExtBO() != null && StringUtils.isNotBlank(contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountId())) {
                    conFuncAccountId = contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountId();
                    conFuncAccountName = contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountName();
                }
                // If the contract has no account set recorded, any non-blank account set on the
                // settlement order is accepted.
                if (!"".equals(conFuncAccountId)) {
                    if (!funcAccountId.equals(conFuncAccountId)) {
                        // The message shows the contract's account-set name, which is read only
                        // when the contract's id is non-blank, so it may be null.
                        throw new FscBusinessException("193008", "该结算单账套是：" + funcAccountName + "，合同账套是：" + conFuncAccountName + "，存在两个账套不一致情况，请核对后提交。");
                    }
                }
                return;
            }
        } else {
            return;
        }
    }

    /**
     * 发送WeChat模板消息
     */
    private void sendWechatTemplateMsg(FscBillOrderCreateBusiRspBO busiRspBO) {

        log.info("开票主单创建|微信模板消息发送|开始");

        // 遍历结算单集合
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {

            // 根据结算单ID查询结算单
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);

            // 如果销售单为空，记录日志
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                // A missing order is logged and skipped so that one bad id does not stop
                // notifications for the rest.
                log.error("开票主单创建|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }

            // 如果开票方类型不是供应商，记录日志
            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                log.error("开票主单创建|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }

            // 如果结算单状态不是待开票，记录日志
            if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
                log.error("开票主单创建|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }

            // The list starts with capacity 1 but grows as the two fields are added.
            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            //结算单编号
            addWechatTemplateMsg(templateFieldList, "character_string9", fscOrderPO.getOrderNo());
            //结算总金额
            addWechatTemplateMsg(templateFieldList, "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());

            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();
            fscWechatTemplateMsgSendReqBO.setTemplateId("YOUR_WECHAT_TEMPLATE_ID");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());

            // A failed send is only logged and never thrown, so notification problems do not undo
            // order creation. The response must be non-null or getRespCode() throws.
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);

            // 判断返回结果
            if (!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())) {
                log.error("开票主单创建|调用微信模板消息发送接口|微信模板消息发送失败");
            }

        }

    }

    /**
     * 添加微信模板信息
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue) {

        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);

    }

}
