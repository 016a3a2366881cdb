package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;


    /**
     * Builds the business request for creating invoice bill orders and runs the pre-creation
     * checks. It fills the caller's orderIdList and inspectionVoucherIdList as side effects. Each
     * related order adds one entry to each list, so duplicates are kept. Reassigning upReqBO only
     * changes the local parameter, so the caller's reference never sees the auto-bill request.
     */
    private FscCreateFinanceBillOrderBusiReqBO assembledOrder(FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIdList, List<Long> inspectionVoucherIdList) {
        this.val(reqBO, false);
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        Map<Long, FscBillOrderQualityBO> qualityMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            // Collectors.toMap throws IllegalStateException when two quality entries share an
            // acceptOrderId. A null value from the key or value mapper also throws.
            qualityMap = reqBO.getQualityList().stream().collect(Collectors.toMap(FscBillOrderQualityBO::getAcceptOrderId, e -> e));
        }
        List<PebExtInspectionCheckBO> inspectionVoucherBos = new ArrayList<>();
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // Zero and negative amounts are both rejected. Only a strictly positive split amount
            // passes.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191014", "订单ID为空");
                }
                // Both ids are checked for null before either list is appended, so the two lists
                // stay index-aligned.
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                orderIdList.add(relOrderBO.getOrderId());
                // 获取质保金入参信息并入参
                if (qualityMap.get(relOrderBO.getAcceptOrderId()) != null) {
                    FscBillOrderQualityBO qualityBO = qualityMap.get(relOrderBO.getAcceptOrderId());
                    relOrderBO.setQualityAmt(qualityBO.getQualityAmt());
                    relOrderBO.setQualityDate(qualityBO.getQualityDate());
                } else {
                    // An acceptance order with no quality entry gets a zero quality amount rather
                    // than null. Its quality date is left as it was.
                    relOrderBO.setQualityAmt(BigDecimal.ZERO);
                }
                PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
                bo.setOrderId(relOrderBO.getOrderId());
                bo.setInspectionVoucherId(relOrderBO.getAcceptOrderId());
                inspectionVoucherBos.add(bo);
            }
        }
        // 校验验收单
        this.checkAcceptOrder(inspectionVoucherBos, reqBO.getSettleType(), reqBO.getReceiveType());

        // 校验订单结算状态
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(reqBO.getSettleType());
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        // A null respCode throws NullPointerException here rather than a business exception.
        if(!atomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        // 查询运作区域
        Integer operationArea = null;
        // orderIdList is empty only when every split order has no related orders. In that case the
        // operation area stays null on the request.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));
            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        // 员工福利订单
        if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType()) && !StringUtils.isEmpty(reqBO.getBuynerNo())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            // Long.valueOf throws NumberFormatException when buynerNo is not numeric. When the
            // lookup finds an organisation, buynerNo is replaced by its orgCode, and later steps
            // see the replaced value.
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(Long.valueOf(reqBO.getBuynerNo()));
            log.debug("员工福利结算但开票福点发方机构编码查询入参：{}", JSON.toJSONString(umcEnterpriseOrgQryDetailAbilityReqBO));
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.debug("员工福利结算但开票福点发方机构编码查询出参：{}", JSON.toJSONString(orgQryDetailAbilityRspBO));
            if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
                reqBO.setBuynerNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgCode());
            }
        }

        // 配置类别类型
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        // Later matches override earlier ones. The default is TRADE_INVOICE; OPERATION gives
        // PRO_INVOICE; PURCHASE without an OPERTION make type gives MATCH_INVOICE; INDIVIDUAL
        // gives INDIVIDUAL_TYPE.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.INDIVIDUAL_TYPE;
        }

        // Starts as an empty response, so validSendAndPurchaseCount gets a non-null object even
        // when there is no purchaserId. It may become null if the lookup returns null.
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
        String buynerErpNo = null;
        if (Objects.nonNull(reqBO.getPurchaserId())){
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
            orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())){
                // A success code with a null detail object throws NullPointerException.
                buynerErpNo = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode();
            }
        }
        validSendAndPurchaseCount(reqBO, orgQryDetailAbilityRspBO);

        // 查询订单信息
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = this.getFscOrderInfo(reqBO, relType, inspectionVoucherIdList, orderIdList);
        //判断是否可以开票,并返回订单信息
        FscOrderInfoBO fscOrderInfoBO = this.checkOrderParam(fscOrderInfoBoMap, reqBO, false);
        // Validation uses the pay type from the order info. That value is read before any chType
        // override or OPERATION override is applied below.
        this.checkInvoice(reqBO, fscOrderInfoBO.getPayType());
        // 拆分订单金额保留两位小数
        reqBO.getSplitOrderList().forEach(splitOrderBO1 -> splitOrderBO1.setAmount(splitOrderBO1.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
        if ("1".equals(reqBO.getMemUserType())) {
            verifyIsExtPersonal(fscOrderInfoBoMap, reqBO);
        }
        if ("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            checkResult(reqBO, inspectionVoucherIdList);
        }
        // The copy is made via a JSON round-trip, so only fields that are serialisable and share a
        // name are carried over. It happens after rounding, so the copy holds the two-decimal
        // amounts.
        FscCreateFinanceBillOrderBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscCreateFinanceBillOrderBusiReqBO.class);
        fscBillOrderCreateBusiReqBO.setRelType(relType);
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
        // A chType of 1 forces the pre-store pay type. For OPERATION receive types the pay type is
        // overwritten again further down with the project pay type.
        if (Objects.nonNull(reqBO.getChType()) && reqBO.getChType() == 1) {
            fscBillOrderCreateBusiReqBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE);
        } else {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        }
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc("开票主单创建");
        // Only the first pay phase is inspected. getPayType() == 1 auto-unboxes and throws if that
        // value is null.
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList()) && fscOrderInfoBO.getPayList().get(0).getPayType() == 1) {
            fscBillOrderCreateBusiReqBO.setIsQuality(1);
        }
        Map<String, Object> paramMap = new HashMap<>(4);

        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
        }

        // 获取供应商标识
        if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            // Throws NullPointerException when isprofess is null. Any value other than "0" selects
            // PURCHASE_NOT_CHECK.
            if (reqBO.getIsprofess().equals("0")) {
                // 运营审批
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                // 采购不审批
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
            // 供应商
            dealSupplierStart(reqBO, paramMap);
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
            // 电商
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

        // 填装流水号
        StringBuffer keySb = new StringBuffer();
        keySb.append(reqBO.getReceiveType());
        // The serial key is receiveType, then busi model, then orderSource. MATCHING is used only
        // when neither the make type is OPERTION nor the receive type is OPERATION. One serial
        // number is requested for each split order.
        if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        } else {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        }
        keySb.append(reqBO.getOrderSource());
        fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        // 设置支付账户信息
        this.setPayInfo(fscBillOrderCreateBusiReqBO);


        // 自动请款配置
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // This runs only for operation-made purchase bills. autoEnableBill is unboxed at the
            // if below, so a null return throws.
            Boolean autoEnableBill = this.queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
            // 获取自动请款入参
            upReqBO = this.calAutoBillParam(reqBO, fscOrderInfoBoMap, autoEnableBill);
            if (autoEnableBill) {
                fscBillOrderCreateBusiReqBO.setAutoBill(1);
            }
            // 设置付款接点
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
        } else {
            // 设置付款接点
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
        }

        // 取付款节点 SP 的付款比例
        BigDecimal shouldPayRatio = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
            Iterator iterator = fscOrderInfoBO.getPayList().iterator();
            while (iterator.hasNext()) {
                FscPhasePayListBO payListBO = (FscPhasePayListBO) iterator.next();
                // If several phases carry the SP node, the last one wins. The ratio stays zero
                // when there is no SP node. A null payNode throws.
                if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                    shouldPayRatio = payListBO.getNodePayRatio();
                }
            }
        }

        if (!reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            if (reqBO.getConfirmType() == null) {
                // A null orderType throws NullPointerException here during unboxing.
                if ("1".equals(reqBO.getOrderSource()) && reqBO.getOrderType() == 2) {
                    // 校验预付款单
                    this.checkPrePayBill(orderIdList, fscBillOrderCreateBusiReqBO.getPayeeId(), fscBillOrderCreateBusiReqBO.getPayType());
                }
            }
        }

        // 电子超市订单开票
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(reqBO.getOrderSource())) {
            // 核销金额校验
            this.checkWriteOffAmount(fscBillOrderCreateBusiReqBO);
        }

        // 发票校验
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
        try {
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            // Inserting this row acts as a guard against concurrent duplicate submission for the
            // same orders and receive type. Any failure, including a duplicate key, deletes the
            // row and reports the system as busy.
            int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            if (count <= 0) {
               throw new FscBusinessException("198888","插入数据失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 删除数据
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());

            throw new FscBusinessException("198888","当前系统处理繁忙,请稍后再试！");
        }

        // These fields are set after the guard row is written. Nothing in this method removes that
        // row on success.
        fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
        fscBillOrderCreateBusiReqBO.setSettleType(reqBO.getSettleType());
        fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
        fscBillOrderCreateBusiReqBO.setOrgCodeIn(reqBO.getOrgCodeIn());
        fscBillOrderCreateBusiReqBO.setIdNo(reqBO.getIdNo());
        fscBillOrderCreateBusiReqBO.setWebSource(reqBO.getWebSource());
        fscBillOrderCreateBusiReqBO.setBuynerErpNo(buynerErpNo);
        log.info("00000000000000000000调用生成主票信息：" + JSON.toJSON(fscBillOrderCreateBusiReqBO));
        return fscBillOrderCreateBusiReqBO;
    }



}
