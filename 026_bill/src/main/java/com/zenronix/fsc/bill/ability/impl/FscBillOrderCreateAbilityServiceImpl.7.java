package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 创建结算单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    /**
     * 规则类型：不拆分
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * 电商专区机构Id 默认：100100
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    /**
     * Fills in the payee and payer on the request in place. The payee is the professional org for
     * OPERTION make type and the supplier otherwise. The payer is set only for the three known
     * receive types; any other value leaves the payer as the caller gave it.
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 收款方与付款方
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // 账户信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // Looks up the account under the payee just chosen, so the payee branch must run before
        // this lookup.
        fscMerchantPo.setOrgId(fscBillOrderCreateBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        // When no valid, undeleted merchant payee is found, the account name is left unchanged
        // rather than cleared.
        if (fscMerchantPayeePo != null) {
            fscBillOrderCreateBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * @param reqBO          结算主表必传参数
     * @param fscOrderInfoBoMap    验收单ID与订单信息
     * @param autoEnableBill 是否开启上游开票标识
     * @return com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO
     * @Description 带动上游开票服务-计算参数
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO,
                                                            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,
                                                            Boolean autoEnableBill) {
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();

        //查询是否存在集团存在上游带动开票的订单
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        // Collects the qualifying orders keyed by acceptance order id. An order with several
        // matching relations is put again under the same key, so it counts once. A null
        // getFscRelInfoBos() on any entry throws here.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
            if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                    && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
            }
        }));
        // Auto-billing is built only when the flag is on and at least one acceptance order has an
        // uncommitted upstream-invoice relation. Otherwise the returned object carries only
        // aotuBillEnable=false, and none of the other fields are filled. autoEnableBill is unboxed
        // here, so a null flag throws a NullPointerException once the map is non-empty.
        if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
            // 基础数据准备-校验上游部分默认开票信息
            String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
            // The operation number comes from an arbitrary first entry of the HashMap values, not
            // from the qualifying orders. When it is null or empty, the configured electricityOrg
            // (default 100100) is used instead.
            if (StringUtils.isEmpty(operationNo)) {
                operationNo = electricityOrg;
            }
            FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);
            // 组装部分参数
            fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
            fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
            fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
            fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
            fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
            fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
            fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
            fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());

            // Only orderSource "2" makes the upstream bill an ELECTRONIC_COMMERCE make type; any
            // other value, including null, falls back to SUPPLIER. The receive type is always
            // OPERATION.
            if ("2".equals(reqBO.getOrderSource())) {
                fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            } else {
                fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            }
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());
            fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
            fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());
            fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
            fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
            fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
            /**
             * 发票信息-组装默认的开票信息
             */
            fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle()); //开票单位
            fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType()); // 发票类型
            // invoiceClass must parse as an integer. A null or non-numeric value throws
            // NumberFormatException while the request is being assembled.
            fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass())); // 开票种类
            fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId()); // 纳税人识别号
            fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank()); // 开户银行
            fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank()); // 开户银行
            fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount()); // 银行账号

            fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress()); // 发票地址
            fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone()); // 电话号码

            fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb()); // 收票人姓名
            fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc()); // 收票人地址
            fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel()); // 收票人手机号
            fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail()); // 电子发票邮箱

            fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId()); // 收票人镇编码
            fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName()); // 收票人镇
            fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId()); // 收票人县编码
            fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName()); // 收票人县

            fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId()); // 收票人所在市编码
            fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName()); // 收票人所在市

            fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId()); // 收票人所在省编码
            fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName()); // 收票人所在省

            // This value is overwritten below by the single aggregated split order, so the
            // caller's split list never reaches the result.
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            fscBillOrderCreateAbilityReqBO.setOrderType(reqBO.getOrderType());
            fscBillOrderCreateAbilityReqBO.setAutoBill(1);
            fscBillOrderCreateAbilityReqBO.setOrgPath(reqBO.getOrgPath());
            fscBillOrderCreateAbilityReqBO.setIsprofess(reqBO.getIsprofess());
            fscBillOrderCreateAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
            // 关联订单关系处理
            List<SplitOrderBO> splitOrderList = new ArrayList<>();
            //总采购金额
            BigDecimal totalPurAmt = fscOrderInfoMap.values().stream()
                    .map(FscOrderInfoBO::getInspTotalPurchaseMoney)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // All qualifying orders go into one split. This matches ruleType GROUPWAY_NOSPLIT, set
            // above.
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setAmount(totalPurAmt);
            splitOrderBO.setOrderNum(fscOrderInfoMap.size());
            //组装关系订单信息
            List<RelOrderBO> relOrderList = new ArrayList<>();
            for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
                RelOrderBO relOrderBO = new RelOrderBO();
                relOrderBO.setAmount(fscOrderInfoBO.getInspTotalPurchaseMoney());
                relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
                relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                // The supplier id is stored as a string on the order and must be numeric, or
                // Long.valueOf throws.
                relOrderBO.setSupId(Long.valueOf(fscOrderInfoBO.getSupplierId()));
                relOrderBO.setSupName(fscOrderInfoBO.getSupplierName());
                relOrderList.add(relOrderBO);
            }
            splitOrderBO.setRelOrderList(relOrderList);
            splitOrderList.add(splitOrderBO);
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);

            //校验必参
            val(fscBillOrderCreateAbilityReqBO, true);
            // Serialization with null values included is done only when debug is enabled, so its
            // cost is avoided otherwise.
            if (log.isDebugEnabled()) {
                log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }

            //账期校验与发票信息校验
            if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
                // 取第一条订单的付款方式
                checkInvoice(reqBO, fscOrderInfoMap.values().iterator().next().getPayType());
                fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
            }
        } else {
            // This flag is the only signal to the caller that upstream auto-billing was not set
            // up.
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * @param orgId 中台配置的机构id
     * @return com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO
     * @Description 基础数据准备-校验上游部分默认开票信息（发票信息）
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The org id must be a numeric string. Long.valueOf throws NumberFormatException for a
        // non-numeric operationNo or config value, before any remote call is made.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Any response code other than "0000" aborts with the remote description. A null response
        // throws a NullPointerException here instead.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        // Both the default invoice and the default receiving address must exist. Every setter
        // below dereferences them without further checks.
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }


    /**
     * @Description 校验订单是否已发起其它类型结算单
     */
    private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> orderIds) {
        // Finds the existing settlement orders linked to these order ids, then narrows them by
        // state and by settleType ORDER with the INVOICE flow. The state codes are passed to the
        // mapper, and their filtering semantics live in the query.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIds);
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                fscOrderPO.setRejectState(FscBillStatus.MAIN_ORDER_ECOM_REJECT.getCode());
                fscOrderPO.setDelState(FscBillStatus.MAIN_ORDER_DEL.getCode());
                fscOrderPO.setSettleType(FscConstants.SettleType.ORDER);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        // Rejects when a matching settlement already has the same receive type and
                        // make type as the request. reqBO's receive and make types must be
                        // non-null, or equals throws. The first match throws from inside forEach,
                        // and the remaining entries are not checked.
                        if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起其它类型结算单，不能发起不通类型订单结算");
                        }
                    });
                }
            }
        }
    }

}
