/*
 * Starts refund-invoice creation for an engineering settlement order over HTTP POST. The request
 * is checked for required fields, and the settlement order is loaded by id within the
 * engineering-invoice flow. The order must be in a billed, signed, bill-refused or
 * finance-returned state before the request is copied by a JSON round trip into the business
 * request and handed to the business service. On response code 0000, the refund, the order's
 * invoices and the order status are resynchronised to ES using ids taken from the request.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.finance.FscEngineeringRefundInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringRefundInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringRefundInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringRefundInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringRefundInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringRefundInvoiceCreateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.Collections;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工程服务 - 应退单退票发票信息生成
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringRefundInvoiceCreateAbilityService")
public class FscEngineeringRefundInvoiceCreateAbilityServiceImpl implements FscEngineeringRefundInvoiceCreateAbilityService {

    @Resource
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscEngineeringRefundInvoiceCreateBusiService fscEngineeringRefundInvoiceCreateBusiService;

    /**
     * checkInput runs before any query, so the order lookup and the later syncs can rely on
     * fscOrderId and refundId being non-null.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealEngineeringRefundInvoiceCreate")
    public FscEngineeringRefundInvoiceCreateAbilityRspBO dealEngineeringRefundInvoiceCreate(@RequestBody FscEngineeringRefundInvoiceCreateAbilityReqBO reqBO) {
        //入参校验
        checkInput(reqBO);
        //查询结算单数据
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Because orderFlow is filtered as well as the id, an order that exists under another flow
        // is reported as not found, exactly like a missing id.
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_INVOICE);
        FscOrderPO orderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (Objects.isNull(orderPO)) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        //结算单状态校验
        if (!FscConstants.FscInvoiceOrderState.BILLED.equals(orderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.SIGNED.equals(orderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.BILL_REFUSE.equals(orderPO.getOrderState())
                && !FscConstants.FscInvoiceOrderState.FINANCE_BACK.equals(orderPO.getOrderState())) {
            throw new FscBusinessException("198888", "当前结算单状态不允许退票！");
        }
        //入参转换
        FscEngineeringRefundInvoiceCreateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscEngineeringRefundInvoiceCreateBusiReqBO.class);
        //服务
        FscEngineeringRefundInvoiceCreateBusiRspBO busiRspBO = fscEngineeringRefundInvoiceCreateBusiService.dealEngineeringRefundInvoiceCreate(busiReqBO);
        //ES同步
        if (Objects.nonNull(busiRspBO) && ("0000").equals(busiRspBO.getRespCode())) {
            syncEs(reqBO);
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscEngineeringRefundInvoiceCreateAbilityRspBO.class);
    }

    /**
     * Runs three syncs in order: the refund by refundId, then invoices under the settlement order
     * with no sync type set, then the settlement order. All ids come from the request, and if one
     * call throws, the calls after it are skipped.
     */
    private void syncEs(FscEngineeringRefundInvoiceCreateAbilityReqBO reqBO) {
        //应退信息ES同步
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(reqBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        //发票信息ES同步
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        //结算单状态ES同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Rejects the request at the first missing field, in the order listed, so only one field is
     * named per error.
     */
    private void checkInput(FscEngineeringRefundInvoiceCreateAbilityReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("198888", "请求参数不能为空！");
        }
        if (Objects.isNull(reqBO.getOperationType())) {
            throw new FscBusinessException("198888", "入参[operationType]不能为空！");
        }
        if (Objects.isNull(reqBO.getRefundId())) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (Objects.isNull(reqBO.getRefundNo())) {
            throw new FscBusinessException("198888", "入参[refundNo]不能为空！");
        }
        if (Objects.isNull(reqBO.getCertification())) {
            throw new FscBusinessException("198888", "入参[certification]不能为空！");
        }
        if (Objects.isNull(reqBO.getRefundReasonType())) {
            throw new FscBusinessException("198888", "入参[refundReasonType]不能为空！");
        }
        if (Objects.isNull(reqBO.getRefundNote())) {
            throw new FscBusinessException("198888", "入参[refundNote]不能为空！");
        }
        // cwOrgId alone is checked with StringUtils.isEmpty, so an empty string fails as well as
        // null, and the error uses code 191000 instead of 198888.
        if (StringUtils.isEmpty(reqBO.getCwOrgId())) {
            throw new FscBusinessException("191000", "erp编码[cwOrgid]不能空");
        }
    }
}
