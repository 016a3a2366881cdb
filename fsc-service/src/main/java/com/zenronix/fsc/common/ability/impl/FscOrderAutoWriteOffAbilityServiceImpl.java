/*
 * Automatically writes off to-pay finance orders whose payee account belongs to the tenant's
 * supplier bank accounts of pay account type "2". The endpoint queries the bank account list and
 * filters the account numbers. It then loads the matching orders and passes each order to the busi
 * service for write-off, one at a time. Successful write-offs that carry a bank check id are
 * pushed to the bank check item sync. A second pass syncs every loaded order to ES, and sends a
 * UOC payment callback only for the orders that were written off.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderAutoWriteOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderAutoWriteOffAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderAutoWriteOffAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscOrderAutoWriteOffBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderAutoWriteOffBusiRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffApprovalRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes the auto write-off ability as a POST endpoint under the service path. Its only state is
 * the injected collaborators and the configured default tenant id.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderAutoWriteOffAbilityService")
public class FscOrderAutoWriteOffAbilityServiceImpl implements FscOrderAutoWriteOffAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscOrderAutoWriteOffAbilityServiceImpl.class);
    /**
     * Performs the write-off of a single order; its response code decides whether that order
     * counts as written off.
     */
    @Autowired
    private FscOrderAutoWriteOffBusiService fscOrderAutoWriteOffBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Should-pay records link a paid order to the orders they cover; they are read when building
     * the UOC callback.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscWriteOffApprovalOrderMapper fscWriteOffApprovalOrderMapper;
    @Autowired
    private FscWriteOffApprovalRelationMapper fscWriteOffApprovalRelationMapper;
    @Autowired
    private FscMerchantPayeeMapper fcMerchantPayeeMapper;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;
    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    /**
     * The default tenant is used only for the bank account query when the request has no tenant
     * id; the order query and the busi calls still pass the request's tenant id unchanged.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;
    /**
     * The returned BO is never populated here. Every exit path, early or normal, returns the same
     * empty instance, so the result shows only through the write-offs and sync calls.
     */
    @PostMapping("autoWriteOffFscOrder")
    public FscOrderAutoWriteOffAbilityRspBO autoWriteOffFscOrder(@RequestBody FscOrderAutoWriteOffAbilityReqBO reqBO) {
        // 定义响应bo
        FscOrderAutoWriteOffAbilityRspBO rspBO = new FscOrderAutoWriteOffAbilityRspBO();
        // 查询可用银行账户
        CrcQrySupplierBankListAbilityReqBO umcReqBO = new CrcQrySupplierBankListAbilityReqBO();
        umcReqBO.setIsQryAll(true);
        // Falls back to the configured tenant so the bank list can still be queried for requests
        // without a tenant id.
        umcReqBO.setSysTenantId(null == reqBO.getSysTenantId() ? crcSysTenantId : reqBO.getSysTenantId());
        CrcQrySupplierBankListAbilityRspBO umcRsp= crcQrySupplierBankListAbilityService.qryBankList(umcReqBO);
        // With no accounts, no order can match the payee filter below, so the method returns
        // before touching any order.
        if(umcRsp == null || ObjectUtil.isEmpty(umcRsp.getBankAccountList())){
            return rspBO;
        }else {
            // Keeps only accounts whose pay account type equals "2" and collects their account
            // numbers. For example, three accounts of types "1", "2" and "2" yield two account
            // numbers for the payee filter.
            List<String> payAccountList=umcRsp.getBankAccountList().stream().filter(bo -> "2".equals(bo.getPayAccountType())).map(UmcSupplierPayeeAccountBO::getPayAccount).collect(Collectors.toList());
            if(ObjectUtil.isEmpty(payAccountList)){
                return rspBO;
            }
            // 根据id查询订单详情
            FscOrderPO fscOrderPOQry = new FscOrderPO();
            // The order query combines the requested ids, the TO_PAY state, the PAY flow, the
            // filtered payee accounts and the tenant.
            fscOrderPOQry.setFscOrderIds(reqBO.getFscOrderIds());
            fscOrderPOQry.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
            fscOrderPOQry.setOrderFlow(FscConstants.OrderFlow.PAY);
            fscOrderPOQry.setPayeeBankAccountList(payAccountList);
            // The current time is passed as the end of the last pay date range.
            fscOrderPOQry.setLastPayDateEnd(new Date());
            fscOrderPOQry.setSysTenantId(reqBO.getSysTenantId());
            if(ObjectUtil.isEmpty(fscOrderPOQry.getPayeeBankAccountList())) {
                return rspBO;
            }
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPOQry);
            if (ObjectUtil.isEmpty(fscOrderPOList)) {
                return rspBO;
            }
            // Collects the ids whose busi call returned "0000". The second loop uses this list to
            // choose which orders get the UOC callback.
            List<Long> writeOffSuccessOrderIds = new ArrayList<>();
            // Orders are written off one by one. An exception from the busi service is not caught:
            // it ends the request before the second loop, so no order from this call is synced to
            // ES.
            for (FscOrderPO fscOrderPO : fscOrderPOList) {
                // 封装业务入参bo
                FscOrderAutoWriteOffBusiReqBO fscWriteOffBankFileApprovalBusiReqBO = new FscOrderAutoWriteOffBusiReqBO();
                fscWriteOffBankFileApprovalBusiReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscWriteOffBankFileApprovalBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                // 调用核销单创建服务
                FscOrderAutoWriteOffBusiRspBO fscWriteOffBankFileApprovalBusiRspBO = fscOrderAutoWriteOffBusiService.autoWriteOffFscOrderEdit(fscWriteOffBankFileApprovalBusiReqBO);
                if ("0000".equals(fscWriteOffBankFileApprovalBusiRspBO.getRespCode())) {
                    writeOffSuccessOrderIds.add(fscOrderPO.getFscOrderId());
                }
                // 同步核销清单信息
                if ("0000".equals(fscWriteOffBankFileApprovalBusiRspBO.getRespCode())&&null!=fscWriteOffBankFileApprovalBusiRspBO.getBankCheckId()) {
                    FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(fscWriteOffBankFileApprovalBusiRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                    syncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                }
            }
            // Sync runs in a separate pass after all write-offs. ES sync covers every loaded
            // order, including failed ones; the callback covers only ids in the success list.
            for (FscOrderPO fscOrderPO : fscOrderPOList) {
                //同步订单到ES
                syncOrder(fscOrderPO);
                //同步订单状态到uoc
                if (writeOffSuccessOrderIds.contains(fscOrderPO.getFscOrderId())) {
                    syncOrderStatus(fscOrderPO.getFscOrderId(), reqBO.getSysTenantId());
                }

            }
            return rspBO;
        }
    }

    private void val(FscWriteOffBankFileApprovalAbilityReqBO reqBO) {

    }


    /**
     * Uses the tenant id and name stored on the order itself rather than the request's. Any
     * exception is caught and printed, so a failed ES sync does not stop the loop or the following
     * callback.
     */
    private void syncOrder(FscOrderPO fscOrder) {
        try {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrder.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(fscOrder.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(fscOrder.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the should-pay records of the written-off order and loads the orders named by their
     * object ids. It then loads those orders' relations and sends one UOC callback request with
     * one entry per relation.
     */
    private void syncOrderStatus(Long fscPayOrderId, Long sysTenantId) {
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        // The map is keyed by object id and keeps the first record when keys repeat. For example,
        // two records with object id 10 map to the first one. It supplies the should-pay id for
        // each relation.
        Map<Long, FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, Function.identity(), (first, second) -> first));
        if (CollectionUtils.isEmpty(fscShouldPayPOList)) {
            return;
        }
        //订单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The object ids of the should-pay records are used as fsc order ids for this query.
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        // Relations are queried only for orders that were actually found, not for every object id.
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // The payer type comes from the first loaded order and is applied to every entry:
                // "pur" for a purchase receive type, otherwise "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                // 支付方式
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                // 支付结果
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                // 应付金额
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                //应付记录id
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            // Exceptions from the callback are not caught here. They leave the endpoint's second
            // loop, so later orders are neither synced to ES nor called back.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * Requests one serial number from the encoding service for center FSC with org type "-1". The
     * rule code is the description of FscBillInvoiceSerial entry "127".
     */
    private String getSerial() {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        //中心标识
        encodedSerialGetServiceReqBO.setCenter("FSC");
        //组织类型
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance("127").getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // A null response, an empty list or a blank first entry all raise FscBusinessException
        // with code 191014, so callers never receive an empty serial.
        if (encodedSerialGetServiceRspBO == null || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }
}
