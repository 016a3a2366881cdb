package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscAccountDistributionMapper fscAccountDistributionMapper;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;


    /**
     * 校验核销金额
     * @param reqBO 请求入参
     */
    private void checkWriteOffAmount(FscCreateFinanceBillOrderBusiReqBO reqBO){
        // 支付方式为3、4、5时校验剩余核销金额
        if(reqBO.getPayType() == 3 || reqBO.getPayType() == 4 || reqBO.getPayType() == 5){
            // Only the first split order's amount is checked against the balance; any later
            // entries in getSplitOrderList are ignored here. Throws if the list is empty or null.
            BigDecimal totalCharge = reqBO.getSplitOrderList().get(0).getAmount();
            //根据客户编码查询认领明细，并合并上级部门的认领明细
            FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
            fscClaimDetail.setBuyerNo(reqBO.getBuynerNo());
            // The buyer's own claim details come first; parent-department details are appended to
            // this same list, so the mapper result must be mutable.
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);
            FscAccountDistributionPO distributionPO = new FscAccountDistributionPO();
            // The buyer number is used as the using-department code, so the distribution rows
            // found are the ones where this buyer is the child department.
            distributionPO.setUseDeptCode(reqBO.getBuynerNo());
            List<FscAccountDistributionPO> fscAccountDistributionPOS = fscAccountDistributionMapper.selectByCondition(distributionPO);
            if(!CollectionUtils.isEmpty(fscAccountDistributionPOS)){
                // Rows with a blank parent code are dropped, so the parent query runs only with
                // real parent departments; the list can still be empty.
                fscClaimDetail.setUseDeptCodeList(fscAccountDistributionPOS.stream().filter(x -> !StringUtils.isEmpty(x.getParentDeptCode())).map(FscAccountDistributionPO::getParentDeptCode).collect(Collectors.toList()));
                List<FscClaimDetailPO> parentClaimPoList = fscClaimDetailMapper.getAllByBuynerNoParent(fscClaimDetail);
                if(!CollectionUtils.isEmpty(parentClaimPoList)){
                    fscClaimDetailPOList.addAll(parentClaimPoList);
                }
            }
            // Only posted claims (status "1") count toward the usable balance. Any other status,
            // including ones other than null and "0", lands in neither list.
            List<FscClaimDetailPO> fscClaimDetailPOList1 = fscClaimDetailPOList.stream().filter(x -> "1".equals(x.getPostingStatus())).collect(Collectors.toList());
            // Unposted claims (null or "0") never add to the balance; they are used only to
            // explain a failure.
            List<FscClaimDetailPO> fscClaimDetailPOList2 = fscClaimDetailPOList.stream().filter(x -> Objects.isNull(x.getPostingStatus()) || "0".equals(x.getPostingStatus())).collect(Collectors.toList());
            // Remaining amount per claim is claimAmt minus writeOffAmount. For example, claims of
            // 1000 with 300 written off and 500 with 0 written off give 1200. A null amount on
            // either side throws.
            BigDecimal totalSum = fscClaimDetailPOList1.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO,BigDecimal::add);
            // Equal amounts pass; only a shortfall is rejected.
            if(totalSum.compareTo(totalCharge) < 0){
                if(CollectionUtils.isEmpty(fscClaimDetailPOList2)){
                    // Both failure branches use the same code "191014". Only the message differs,
                    // depending on whether unposted claims exist.
                    throw new FscBusinessException("191014","该账户剩余核销金额为"+totalSum.stripTrailingZeros().toString()+"元，无法满足"+totalCharge.toString() + "元的结算单发起，请充值后再提交开票！");
                }else{
                    // The unposted claim numbers are joined with "、" so the user can see which
                    // claims still need posting.
                    String claimNo = fscClaimDetailPOList2.stream().map(FscClaimDetailPO::getClaimNo).collect(Collectors.joining("、"));
                    BigDecimal totalSumNoPos = fscClaimDetailPOList2.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO,BigDecimal::add);
                    throw new FscBusinessException("191014","该账户有效核销金额为"+totalSum.stripTrailingZeros().toString()+"元，无法满足"+totalCharge.toString()+"元的结算单发起，其中"+claimNo+"未过账，未过账剩余核销"+totalSumNoPos.stripTrailingZeros().toString()+"元!");
                }

            }
        }
    }

    /**
     * 查询结算单/验收单信息
     */
    private Map<Long, FscOrderInfoBO> getFscOrderInfo(FscCreateFinanceBillOrderAbilityReqBO reqBO, Integer relType, List<Long> inspectionVoucherIdList, List<Long> orderIdList) {
        // Callers get the query service's own map instance, keyed by order or inspection voucher
        // ID.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
        // 查询订单中心服务对应的结算单信息
        if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            //制单方式
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                // Purchase orders made through e-commerce are queried as operation orders. The
                // request keeps its original receive type, so the relType checks below still see
                // PURCHASE.
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // TRADE_INVOICE is the default. The checks below overwrite it in order, so a later
            // matching branch wins.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            //查询客采订单的结算单
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                // Buyer number and name are cleared on the caller's request object itself. This
                // changes what the caller sees after this method returns.
                reqBO.setBuynerNo(null);
                reqBO.setBuynerName(null);
            }
            //采购类型且制单方式非运营
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            //个人采购
            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            }
            //待开票状态
            fscSaleOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            log.debug("主单开票查询订单信息入参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("主单开票查询订单信息出参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // 查询出的结算单为空或数量不一致
            if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != orderIdList.size()) {
                // The message says "empty" but is also used for count mismatches.
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        } else {
            //获取订单中心服务对应的验收单信息
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // For acceptance settlement, lookup is by inspection voucher IDs. orderIdList is not
            // used in this branch.
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            //福利性质的员工协议
            if (StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())) {
                fscAcceptOrderListQueryAtomReqBO.setPersonalOrWelfareStaffAgrFree(reqBO.getPersonalOrWelfareStaffAgrFree());
            }
            // The caller's relType is the default. relTypeList is set only for operation or
            // individual orders that have orderSource "1" and orderType 4 or 5.
            fscAcceptOrderListQueryAtomReqBO.setRelType(relType);
            //查询客采订单的验收单
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                //客采代销订单需要传入多个单据类型
                if (Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource()) && Objects.nonNull(reqBO.getOrderType()) && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                    List<Integer> relTypeList = new ArrayList<>();
                    relTypeList.add(1);
                    relTypeList.add(3);
                    fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                }
                reqBO.setBuynerNo(null);
                reqBO.setBuynerName(null);

            }
            //个人采购-客采代销订单需要传入多个单据类型
            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType()) && Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource()) && Objects.nonNull(reqBO.getOrderType()) && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(4);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
            //待开票状态
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
            // This new instance is overwritten by the query result on the next call.
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
            log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
            // The size must match inspectionVoucherIdList, so a null list here throws
            // NullPointerException.
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        }
        return fscOrderInfoBoMap;
    }

    /**
     * 调用微信模板消息发送接口
     */
    private void sendWechatTemplateMsg(FscCreateFinanceBillOrderAndPayBusiRspBO busiRspBO) {
        log.info("即挂即付提交|微信模板消息发送|开始");

        // Each order is handled on its own. A skipped or failed message never stops the rest or
        // rolls anything back.
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {
            // 查询主单信息
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            // The order is re-read from the database, so the state checks below use stored values,
            // not the response.
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);

            // 获取为空则跳过
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                log.error("即挂即付提交|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }

            // 开票方类型不为供应商则跳过
            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                log.error("即挂即付提交|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }

            // 结算单状态不为待开票则跳过
            if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
                log.error("即挂即付提交|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }

            // 封装微信模板消息字段
            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            addWechatTemplateMsg(templateFieldList, "character_string9", fscOrderPO.getOrderNo());
            // The amount is shown with two decimals, rounded half up. For example, 12.345 becomes
            // "12.35" and 100 becomes "100.00". A null totalCharge throws and ends the loop.
            addWechatTemplateMsg(templateFieldList, "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());

            // 调用微信模板消息发送接口
            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();

            fscWechatTemplateMsgSendReqBO.setTemplateId("YOUR_WECHAT_TEMPLATE_ID");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            // A null response would throw on getRespCode and stop the remaining sends.
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);

            // 模板消息发送错误
            // "0000"表示成功
            if (!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())) {
                // A failure is only logged; the caller is not told and no retry is done.
                log.error("即挂即付提交|调用微信模板消息发送接口|微信模板消息发送失败");
            }
        }
    }

    /**
     * 添加微信模板消息必要字段
     *
     * @param templateFieldList 微信模板消息必要字段集合
     * @param fieldName         字段名称
     * @param fieldValue        字段值
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue) {
        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);
    }
}
