package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebUpdateOrderAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票单创建能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    @Autowired
    private PebUpdateOrderAbilityService pebUpdateOrderAbilityService;
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscSyncPushYcSaleAbilityService fscSyncPushYcSaleAbilityService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealCreate")
    public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
        val(reqBO, false);
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        // 质检金额、质检时间转map方便取值
        Map<Long, FscBillOrderQualityBO> qualityMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            qualityMap = reqBO.getQualityList().stream().collect(Collectors.toMap(FscBillOrderQualityBO::getAcceptOrderId, e -> e));
        }

        List<Long> inspectionVoucherIdList = new ArrayList<>();
        List<Long> orderIdList = new ArrayList<>();
        List<PebExtInspectionCheckBO> inspectionVoucherBos = new ArrayList<>();

        // 校验
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount())>=0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191014", "订单ID为空");
                }

                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                orderIdList.add(relOrderBO.getOrderId());
                if (qualityMap.get(relOrderBO.getAcceptOrderId()) != null) {
                    FscBillOrderQualityBO qualityBO = qualityMap.get(relOrderBO.getAcceptOrderId());
                    relOrderBO.setQualityAmt(qualityBO.getQualityAmt());
                    relOrderBO.setQualityDate(qualityBO.getQualityDate());
                } else {
                    relOrderBO.setQualityAmt(BigDecimal.ZERO);
                }
                PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
                bo.setOrderId(relOrderBO.getOrderId());
                bo.setInspectionVoucherId(relOrderBO.getAcceptOrderId());
                inspectionVoucherBos.add(bo);
            }
        }
        checkAcceptOrder(inspectionVoucherBos);

        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        Integer operationArea = null;
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));

            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        //超市开票查询发票机构编码
        if(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType())
                && !StringUtils.isEmpty(reqBO.getBuynerNo())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(Long.valueOf(reqBO.getBuynerNo()));
            log.debug("员工福利结算但开票福点发方机构编码查询入参：{}", JSONObject.toJSONString(umcEnterpriseOrgQryDetailAbilityReqBO));
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.debug("员工福利结算但开票福点发方机构编码查询出参：{}", JSONObject.toJSONString(orgQryDetailAbilityRspBO));
            if(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
                reqBO.setBuynerNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgCode());
            }
        }

        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        //电子超市发起的采购结算开票，按运营类型查询验收单
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        if (StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())) {
            fscAcceptOrderListQueryAtomReqBO.setPersonalOrWelfareStaffAgrFree(reqBO.getPersonalOrWelfareStaffAgrFree());
        }
        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
        // 运营结算开票
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            //个人+超市开票
            if (Objects.nonNull(reqBO.getOrderSource())
                    && "1".equals(reqBO.getOrderSource())
                    && Objects.nonNull(reqBO.getOrderType())
                    && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(1);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                fscAcceptOrderListQueryAtomReqBO.setOrderType(reqBO.getOrderType());
            }
            // 运营结算开票清空采购方编码和名称
            reqBO.setBuynerNo(null);
            reqBO.setBuynerName(null);
        }
        // 自主结算开票，关系类型
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        }
        //员工福利开票
        if(FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())){
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            //个人+超市开票
            if (Objects.nonNull(reqBO.getOrderSource())
                    && "1".equals(reqBO.getOrderSource())
                    && Objects.nonNull(reqBO.getOrderType())
                    && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(4);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
        }
        fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
        //如果是自动生成开票单
        if (reqBO.getIsAutoCreateOrder()){
            fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        }else {
            log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
        }
        //订单不为空，才进行下一步操作
        if ((null != fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()) && (fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() == inspectionVoucherIdList.size())) {
            //主单开票
            if (null == reqBO.getOperType() || !Integer.valueOf(0).equals(reqBO.getOperType())) {
                //运营活动开票校验：税号和订单上的税号一致时直接返回已有开票单
                if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    Long tempFscOrderId = checkTaxCodeEqualTax(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
                    if (tempFscOrderId != null) {
                        rspBO.setFscOrderIds(Arrays.asList(tempFscOrderId));
                        return rspBO;
                    }
                }
            }

                //采购结算开票校验：成品油类商品的校验
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    valiOil(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
                }

                // 校验一起只能开相同税号的
                if (!checkTaxCode(fscAcceptOrderListQueryAtomRspBO, reqBO)) {
                    throw new FscBusinessException("190000", "成品油类的商品不能和其他类的商品一起发起结算开票，请重新勾选发起");
                }
                //代采结算开票控制次数
                validSendAndPurchaseCount(reqBO);


                // 校验订单参数是否一致
                FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(),
                        reqBO, false);
                // 校验开票信息
                checkInvoice(reqBO, fscOrderInfoBO.getPayType());

                // 转化金额精度（小数点两位）
                reqBO.getSplitOrderList().forEach(splitOrderBO -> {
                    splitOrderBO.setAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                });

                //校验非个人
                if("1".equals(reqBO.getMemUserType())){
                    verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
                }

                // 运营结算开票的验收单校验
                if ("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    checkResult(reqBO, inspectionVoucherIdList);
                }

                //校验资金账户
                checkFuncAccount(reqBO.getUnifyOrgId() == null ? "" : reqBO.getUnifyOrgId()+"", reqBO.getUnifyOrgName(), fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());

                FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
                fscBillOrderCreateBusiReqBO.setRelType(fscAcceptOrderListQueryAtomReqBO.getRelType());
                fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
                fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
                fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
                fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
                fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
                fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
                fscBillOrderCreateBusiReqBO.setOperationArea(operationArea);
                if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
                    fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
                }
                if (Objects.nonNull(reqBO.getChType()) && reqBO.getChType() == 1 &&
                        (fscOrderInfoBO.getPayType() == 3 || fscOrderInfoBO.getPayType() == 4 || fscOrderInfoBO.getPayType() == 5)) {
                    fscBillOrderCreateBusiReqBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE);
                } else {
                    fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
                }
                fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
                fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
                fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
                fscBillOrderCreateBusiReqBO.setDealDesc("开票主单创建");
                Map<String, Object> paramMap = new HashMap<>(4);
                // 运营结算开票时，使用运营的支付方式
                if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
                }
                // 依据开票方设置supplierFlag
                if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
                    if (reqBO.getIsprofess().equals("0")) {
                        paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
                    } else {
                        paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
                    }
                } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
                    dealSupplierStart(reqBO, paramMap);
                } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
                }
                fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

                // 生成单号
                StringBuffer keySb = new StringBuffer();
                keySb.append(reqBO.getReceiveType());
                if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                        && !FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    keySb.append(FscConstants.FscBusiModel.MATCHING);
                } else {
                    keySb.append(FscConstants.FscBusiModel.TRADE);
                }
                keySb.append(reqBO.getOrderSource());
                fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
                //设置付款信息
                setPayInfo(fscBillOrderCreateBusiReqBO);

                //如果是运营结算且是采购结算生成的开票单则走此处
                FscBillOrderCreateAbilityReqBO upReqBO = null;
                if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    Boolean autoEnableBill = queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
                    //根据响应参构建修改入参
                    upReqBO = calAutoBillParam(reqBO, fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), autoEnableBill);
                    //开启自动生成开票单则标记自动开票
                    if (autoEnableBill) {
                        fscBillOrderCreateBusiReqBO.setAutoBill(1);
                    }
                    fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
                } else {
                    fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                }

                // 触发节点付款比例
                BigDecimal shouldPayRatio = BigDecimal.ZERO;
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                    for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                        if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                            shouldPayRatio = payListBO.getNodePayRatio();
                        }
                    }
                }

                // 运营结算不需要校验，只有自主结算发起单独结算进行校验确定可以操作预付款
                if (!reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) &&
                        reqBO.getConfirmType() == null && "1".equals(reqBO.getOrderSource()) && reqBO.getOrderType() == 2) {
                    checkPrePayBill(orderIdList, fscBillOrderCreateBusiReqBO.getPayeeId(), fscBillOrderCreateBusiReqBO.getPayType());
                }

                //若是采购结算开票的电子超市开票单，校验核销金额的大小
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) &&
                        FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(reqBO.getOrderSource())) {
                    checkWriteOffAmount(fscBillOrderCreateBusiReqBO);
                }
                // 开票加锁
                String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
                try {
                    FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
                    invoiceCheckPO.setOrderId(invoiceOrderId);
                    invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
                    invoiceCheckPO.setCreateTime(new Date());
                    invoiceCheckPO.setCreateUserId(reqBO.getUserId());
                    int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
                    if (count <= 0) {
                        throw new FscBusinessException("198888", "插入数据失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new FscBusinessException("198888", "当前系统处理繁忙,请稍后再试！");
                }

                fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
                fscBillOrderCreateBusiReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
                // 增加企业中心参数
                fscBillOrderCreateBusiReqBO.setOrgCodeIn(reqBO.getOrgCodeIn());
                fscBillOrderCreateBusiReqBO.setIdNo(reqBO.getIdNo());
                fscBillOrderCreateBusiReqBO.setWebSource(reqBO.getWebSource());
                log.info("00000000000000000000调用生成主票信息："+ JSON.toJSON(fscBillOrderCreateBusiReqBO));
                FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
                //开票结束后删除锁
                fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
                //返回成功，才可以走后面的逻辑
                if ("0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
                    sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO, orderIdList);
                    //审批标识为真时推送销售单
                    if (fscBillOrderCreateBusiRspBO.getApprovalFlag()) {
                        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
                            FscSyncPushYcSaleAbilityReqBO saleAbilityReqBO = new FscSyncPushYcSaleAbilityReqBO();
                            saleAbilityReqBO.setFscOrderId(fscOrderId);
                            fscSyncPushYcSaleAbilityService.syncPushYcSale(saleAbilityReqBO);
                        }
                    }
                    //发送到企业中心进行待办处理
                    if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getAuditNoticeList())) {
                        FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
                        abilityReqBO.setApproveEntrustType(1);
                        abilityReqBO.setAuditNoticeList(fscBillOrderCreateBusiRspBO.getAuditNoticeList());
                        fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
                    }
                    //创建站内信
                    if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getNoticeOrderIds())) {
                        for (Long noticeOrderId : fscBillOrderCreateBusiRspBO.getNoticeOrderIds()) {
                            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                            notificationReqBO.setUserId(reqBO.getUserId());
                            notificationReqBO.setObjId(noticeOrderId);
                            //销售待审核
                            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
                            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
                        }
                    }
                    if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
                        if (!CollectionUtils.isEmpty(orderIdList)) {
                            for (Long orderId : orderIdList) {
                                //修改超市订单fscStatus
                                PebUpdateOrderReqBO orderReqBO = new PebUpdateOrderReqBO();
                                orderReqBO.setOrderId(orderId);
                                orderReqBO.setFscStatus("11");
                                orderReqBO.setFscStatusType("11");
                                log.debug("员工个人开票、修改超市订单fscStatus入参：{}", JSON.toJSONString(orderReqBO));
                                PebUpdateOrderRspBO pebUpdateOrderRspBO = pebUpdateOrderAbilityService.updateFscStatus(orderReqBO);
                                if (!pebUpdateOrderRspBO.getRespCode().equals("0000")) {
                                    throw new FscBusinessException(pebUpdateOrderRspBO.getRespCode(), pebUpdateOrderRspBO.getRespDesc());
                                }
                            }
                        }
                    }
                    //同步验收单关联的退款单
                    FscOrderRelationPO relationPO = new FscOrderRelationPO();
                    relationPO.setAcceptOrderIds(inspectionVoucherIdList);
                    List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
                    if (!CollectionUtils.isEmpty(refundIds)) {
                        FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
                        syncAbilityReqBO.setRefundIds(refundIds);
                        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
                    }
                    //operType为0时返回主单id
                    if (reqBO.getOperType() != null && Integer.valueOf(0).equals(reqBO.getOperType())) {
                        rspBO.setFscOrderId(fscBillOrderCreateBusiRspBO.getFscOrderIds().get(0));
                    }
                    //处理待办事宜
                    try {
                        //待确认
                        addWaitDone(reqBO, fscBillOrderCreateBusiRspBO);

                        //辅助企业中心已办
                        dealBusinessWaitDone(reqBO);
                    } catch (Exception e) {
                        log.error("开票申请待确认-电子超市", e);
                    }
                } else {
                    throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
                }

                //处理消息推送
                try {
                    sendWechatTemplateMsg(fscBillOrderCreateBusiRspBO);
                } catch (Exception e) {
                    log.error("开票主单创建|微信模板消息发送异常: " + e.getMessage());
                }

                return rspBO;
        }
        throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
    }

}
