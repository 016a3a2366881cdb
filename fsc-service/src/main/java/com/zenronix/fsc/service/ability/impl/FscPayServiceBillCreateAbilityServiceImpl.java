/*
 * Creates a service-fee bill. After null checks on the request, every flow except platform service
 * fees looks up the referenced acceptance orders and checks that they share an operating org or
 * supplier with the first one. The request is then copied into a busi request through JSON, given
 * an order number from the serial service chosen by flow, and sent to the busi create call. On a
 * "0000" reply the new bill's order relations are marked committed, then its search entry is
 * synced, and only the new fscOrderId is returned. Any other reply is raised as an exception.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.EncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 服务费单据创建Service
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayServiceBillCreateAbilityService.class)
public class FscPayServiceBillCreateAbilityServiceImpl implements FscPayServiceBillCreateAbilityService {

    /**
     * Performs the actual bill write; only its respCode, respDesc and fscOrderId are read here.
     */
    @Autowired
    private FscPayServiceBillCreateBusiService fscPayServiceBillCreateBusiService;

    /**
     * Supplies the bill number through getSerial, one call per create request.
     */
    @Autowired
    private EncodedSerialGetService encodedSerialGetService;

    /**
     * Resolves acceptance order ids into order info, keyed by acceptance order id, for the
     * cross-order checks.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Refreshes the search entry of the newly created bill after a successful create.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Moves the new bill's order relations to the committed state through syncOrderStatus.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * Steps run in a fixed order: validate, check the referenced orders, take a serial number,
     * create, update relations, sync search. A failure after the create call leaves the bill in
     * place, and the steps before the failure have already run; for example, if the search sync
     * throws, the relation update has already been applied.
     */
    @Override
    public FscPayServiceBillCreateAbilityRspBO dealPayServiceOrdCreate(FscPayServiceBillCreateAbilityReqBO reqBO) {
        //api入参校验
        val(reqBO);
        // Platform service fees skip the acceptance-order lookup and cross-order checks; every
        // other flow must match the orders it references.
        if (!FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // val lets an empty related-order list through, so for these flows the list is
            // required here instead, before any lookup.
            if (CollectionUtils.isEmpty(reqBO.getRelOrderBOList())) {
                throw new FscBusinessException("184000", "服务费主单创建Api入参[relOrderBOList]为空");
            }
            //2.根据订单ID获取订单信息
            List<Long> acceptOrderId = reqBO.getRelOrderBOList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
            // Only the acceptance order ids are sent as the inspection voucher list; the plain
            // order ids in each RelOrderBO are not used for the lookup.
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptOrderId);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            // The result map is keyed by acceptance order id, so its size must equal the number of
            // ids sent; a duplicate id in the request also trips this check.
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != acceptOrderId.size()) {
                throw new FscBusinessException("188888", "调用订单中心查询订单信息为空");
            }
            // checkOrderParam reads element 0 of the related-order list, which the emptiness check
            // above guarantees exists.
            checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
        }
        //3.封装入参信息，调用写服务，业务具体操作
        FscPayServiceBillCreateBusiReqBO fscPayServiceBillCreateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayServiceBillCreateBusiReqBO.class);

        // Each flow has its own numbering rule; an unlisted flow leaves the key empty and the
        // serial lookup gets an empty rule code.
        StringBuffer keySb = new StringBuffer();
        // 月度挑服务费单据编号
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // The rule code built here becomes encodedRuleCode in getSerial, so each flow draws
            // from its own numbering sequence.
            keySb.append("MONTH_DEAL_SERVICE_FEE_ORDER_NO");
        } else if (FscConstants.OrderFlow.YEAR_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // 年度挑服务费单据编号
            keySb.append("YEAR_DEAL_SERVICE_FEE_ORDER_NO");
        } else if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // 平台服务费单据编号
            keySb.append("PLATFORM_SERVICE_FEE_ORDER_NO");
        }
        // Only the first serial number is used as the order number; getSerial guarantees it exists
        // and is not blank.
        List<String> orderNos = getSerial(keySb.toString());
        // Set after the JSON copy, so whatever order number the caller sent is replaced by the
        // generated one.
        fscPayServiceBillCreateBusiReqBO.setOrderNo(orderNos.get(0));
        // The busi request holds only the request fields whose names match the busi BO, plus the
        // generated order number.
        FscPayServiceBillCreateBusiRspBO fscPayServiceBillCreateBusiRspBO = fscPayServiceBillCreateBusiService.dealPayServiceOrdCreate(fscPayServiceBillCreateBusiReqBO);

        // Follow-up syncs run only after a successful create; any other code is raised as 188682
        // with the busi service's message.
        if ("0000".equals(fscPayServiceBillCreateBusiRspBO.getRespCode())) {
            //同步订单信息
            syncOrderStatus(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            // 同步ES信息
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // The sync uses the id returned by the busi create, since the request carries no bill
            // id.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //4.出参
            FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = new FscPayServiceBillCreateAbilityRspBO();
            // The response is built fresh rather than copied, so it carries no respCode or other
            // busi fields.
            fscPayServiceBillCreateAbilityRspBO.setFscOrderId(fscPayServiceBillCreateBusiRspBO.getFscOrderId());
            return fscPayServiceBillCreateAbilityRspBO;
        }
        // Reached only on a non-"0000" reply; the relation update and search sync are skipped, and
        // the serial number taken above stays consumed.
        throw new FscBusinessException("188682", fscPayServiceBillCreateBusiRspBO.getRespDesc());
    }

    /**
     * 调用号池生成编号
     *
     * @return
     */
    private List<String> getSerial(String key) {
        EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new EncodedSerialGetServiceReqBO();
        // The center and org type are fixed, so only the rule code differs between flows.
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(key);
        EncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);

        // Null response, empty list or a blank first entry all count as failure, so callers can
        // index element 0 safely.
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            // The whole list is returned, though the only caller reads element 0.
            return encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("188888", "获取配置流水号异常");
        }
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscPayServiceBillCreateAbilityReqBO reqBO) {
        // Every check below compares with null only, so empty strings such as a blank supplierName
        // or taxNo pass validation.
        if (null == reqBO) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参对象为空");
        }
        // Each failure uses code 184000 and names the missing field in the message, and the checks
        // stop at the first missing field.
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[makeType]为空");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[receiveType]为空");
        }
        if (null == reqBO.getOrderFlow()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[orderFlow]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[supplierId]为空");
        }
        if (null == reqBO.getSupplierName()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[supplierName]为空");
        }
        if (null == reqBO.getProOrgId()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[proOrgId]为空");
        }
        if (null == reqBO.getProOrgName()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[proOrgName]为空");
        }
        if (null == reqBO.getTotalCharge()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[totalCharge]为空");
        }
        if (null == reqBO.getBuyName()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[buyName]为空");
        }
        if (null == reqBO.getTaxNo()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[taxNo]为空");
        }
        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[invoiceType]为空");
        }
        if (null == reqBO.getInvoiceCategory()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[invoiceCategory]为空");
        }
        if (null == reqBO.getBank()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[bank]为空");
        }
        if (null == reqBO.getAccount()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[account]为空");
        }
        if (null == reqBO.getAddress()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[address]为空");
        }
        if (null == reqBO.getPhone()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[phone]为空");
        }
        if (null == reqBO.getReceiveEmail()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[recrviceEmail]为空");
        }
        if (null == reqBO.getAddress()) {
            throw new FscBusinessException("184000", "服务费主单创建Api入参[address]为空");
        }
        // Related orders are optional here, but each one given must carry both its order id and
        // acceptance order id.
        if (!CollectionUtils.isEmpty(reqBO.getRelOrderBOList())) {
            // Each related order needs both ids; a missing one in any entry rejects the whole
            // request.
            reqBO.getRelOrderBOList().forEach(relOrderBO -> {
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("184000", "服务费主单创建Api入参[orderId]为空");
                }
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("184000", "服务费主单创建Api入参[acceptOrderId]为空");
                }
            });
        }
    }

    /**
     * 订单校验
     *
     * @param fscOrderInfoBoMap
     * @param reqBO
     */
    private void checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscPayServiceBillCreateAbilityReqBO reqBO) {
        // The first related order's acceptance record is the reference every returned order is
        // compared against.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getRelOrderBOList().get(0).getAcceptOrderId());
        // The reference is looked up by the first entry's acceptance order id, so its absence from
        // the map fails here even when the map size matched.
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("188888", "查询订单验收单[" + reqBO.getRelOrderBOList().get(0).getAcceptOrderId() + "]信息为空");
        }
        // The loop also visits the reference itself, which always matches, so the checks only bite
        // when two or more orders are returned.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // When the receiver is the supplier, all orders must share the reference's operating
            // org; proOrgId must be non-null on the reference.
            if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(reqBO.getReceiveType()) && !fscOrderInfoBO.getProOrgId().equals(fscOrderInfo.getProOrgId())) {
                // With three orders whose proOrgIds are 5, 5 and 7 and a supplier receive type,
                // the third order throws; under other receive types the org may differ.
                throw new FscBusinessException("188888", "收票方为供应商时，只能选择相同运营方的订单");
            }
            // Unless the make type is operator, all orders must share the reference's supplier;
            // the message wording does not match this condition.
            if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                throw new FscBusinessException("188888", "开票方为运营方时，只能选择相同供应商的订单");
            }
        });
    }

    /**
     * 同步单据状态
     *
     * @param fscOrderId
     */
    private void syncOrderStatus(Long fscOrderId) {
        // Called only after a successful create and before the search sync, for the single bill id
        // the busi layer returned.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        // COMMITTED and the FSC_ORDER operation type are fixed, so this call never changes a
        // relation to any other state.
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
