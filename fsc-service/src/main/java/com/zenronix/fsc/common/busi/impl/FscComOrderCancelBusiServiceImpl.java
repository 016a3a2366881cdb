/*
 * Cancels a settlement order and unwinds what depended on it. dealOrderCancel first asks the
 * cancel atom service to change the status and throws unless it answers "0000", so nothing below
 * runs for a refused cancel. It then stamps the canceller on the order, returns frozen payables to
 * the to-pay state, clears finance and pay links, resets the refund's reopen flag, and releases
 * and deletes invoices through dealFinanceInvoice and toupdateInvoice. Engineering orders then
 * have their contract settlement amount subtracted via syncContract; other orders get their
 * approval to-do withdrawn and their relation state reset via syncOrderStatus.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.ability.enums.FscOperatorTypeEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscSyncContractSettlementDetailAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceTempMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.bo.TodoFscWaitAbilityReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceTempPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalLogPO;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.egc.service.saleorder.api.DycProOrderSysnFscOrderStateApiService;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderSysnFscOrderStateApiReqBO;
import com.zenronix.dyc.pro.egc.service.saleorder.bo.DycProOrderSysnFscOrderStateApiRspBO;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
@Service
public class FscComOrderCancelBusiServiceImpl implements FscComOrderCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderCancelBusiServiceImpl.class);
    @Autowired
    private FscOrderCancelAtomService fscOrderCancelAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscSyncContractSettlementDetailAtomService fscSyncContractSettlementDetailAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Order numbers containing this substring get to-do business code 1036; it is tested before
     * JSD_NAME, so a number containing both still gets 1036.
     */
    public static final String JSD_WXY_NAME = "JSD-WXY";
    /**
     * Order numbers containing this substring, but not JSD_WXY_NAME, get business code 1031
     * instead of the default 1032.
     */
    public static final String JSD_NAME = "CG";

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceTempMapper fscInvoiceTempMapper;

    @Autowired
    private FscFinanceInvoiceFolderUpdateAbilityService invoiceFolderUpdateAbilityService;

    @Override
    public FscComOrderCancelBusiRspBO dealOrderCancel(FscComOrderCancelBusiReqBO reqBO) {
        // The request is copied into the atom request by serializing to JSON and parsing back, so
        // only properties whose JSON names match in both classes carry over.
        String jsonString = JSON.toJSONString(reqBO);
        FscOrderCancelAtomReqBO fscOrderCancelAtomReqBO = JSON.parseObject(jsonString, FscOrderCancelAtomReqBO.class);
        FscOrderCancelAtomRspBO fscOrderCancelAtomRspBO = fscOrderCancelAtomService.dealCancelStatus(fscOrderCancelAtomReqBO);
        // A non-"0000" reply aborts the cancel with the atom's own description, before any order,
        // payable or invoice record below is touched.
        if(!"0000".equals(fscOrderCancelAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193124", fscOrderCancelAtomRspBO.getRespDesc());
        }
        // Only id, canceller id, name and time are set on this object, keyed by the request's
        // orderId; userId is dereferenced, so the request must carry it.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setCancelOperId(reqBO.getUserId().toString());
        fscOrderPO.setCancelTime(new Date());
        fscOrderPO.setCancelOperName(reqBO.getName());
        fscOrderMapper.updateById(fscOrderPO);
        FscOrderItemPO itemQueryVo = new FscOrderItemPO();
        itemQueryVo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getList(itemQueryVo);
        // Each item's acceptOrderId becomes an inspection id used to find the payables this order
        // had frozen.
        List<Long> inspectionIdList = orderItemPOList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
        // 释放待付结算单应付单
        FscShouldPayPO shouldPayQueryVo = new FscShouldPayPO();
        // Example: items with accept ids 11 and 12 select the TO_FREEZE payables with inspection
        // id 11 or 12; each is flipped to TO_PAY in memory and saved in one batch.
        shouldPayQueryVo.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);
        shouldPayQueryVo.setInspectionIdList(inspectionIdList);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(shouldPayQueryVo);
        for (FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
        }
        // The batch update is skipped when nothing matched.
        if (!CollectionUtils.isEmpty(shouldPayPOList)) {
            fscShouldPayMapper.updateStatusByBatch(shouldPayPOList);
        }
        // Runs for every cancel, whether or not any payable was released.
        fscShouldPayMapper.deleteFinanceAndPay(reqBO.getOrderId());
        // 更新原单再开标识 待提交状态
        if (null != reqBO.getRefundId()) {
            // The refund id here comes from the request; when present, that refund's reopen flag
            // is set to NO.
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundId(reqBO.getRefundId());
            fscOrderRefundPO.setReopenFlag(FscConstants.ReopenFlag.NO);
            fscOrderRefundMapper.updateById(fscOrderRefundPO);
        }
        // Invoice release runs before the to-do and contract steps, and a failed release throws,
        // so those later steps are not reached.
        dealFinanceInvoice(reqBO.getOrderId());
        // 处理待办，撤单，
        UocApprovalLogPO uocApprovalLogPO = null;
        try {
            // A failure to read the approval log is only logged; uocApprovalLogPO stays null, and
            // the to-do withdrawal below is then skipped.
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getOrderId());
        } catch (Exception e) {
            log.error("getApprovalResult get stationId error:{}", e);
        }
        // Engineering orders only subtract the contract settlement amount; they skip both the
        // to-do withdrawal and the relation state reset of the else branch.
        if (reqBO.getIsEngineering()) {
            syncContract(reqBO.getOrderId());
        } else {
            try {
                // The to-do is withdrawn only when the order number, the approval log and its next
                // station id are all present.
                if (Objects.nonNull(reqBO.getOrderNo()) && Objects.nonNull(uocApprovalLogPO) && Objects.nonNull(uocApprovalLogPO.getNextStationId())) {
                    TodoFscWaitAbilityReqBO todoFscWaitAbilityReqBO = new TodoFscWaitAbilityReqBO();
                    // Business code defaults to 1032 with its name; for example, order number
                    // CG0001 gets 1031, JSD-WXY-0001 gets 1036, and a number with neither
                    // substring keeps 1032.
                    todoFscWaitAbilityReqBO.setCenterCode("settle");
                    todoFscWaitAbilityReqBO.setBusiCode("1032");
                    todoFscWaitAbilityReqBO.setBusiName("销售结算单");
                    if (!reqBO.getOrderNo().contains(JSD_WXY_NAME)) {
                        if (reqBO.getOrderNo().contains(JSD_NAME)) {
                            todoFscWaitAbilityReqBO.setBusiCode("1031");
                            todoFscWaitAbilityReqBO.setBusiName("采购结算单");
                        }
                    } else {
                        todoFscWaitAbilityReqBO.setBusiCode("1036");
                        todoFscWaitAbilityReqBO.setBusiName("职能结算付款");
                    }
                    todoFscWaitAbilityReqBO.setObjId(reqBO.getOrderId());
                    todoFscWaitAbilityReqBO.setOperatorType("2");
                    // The to-do is addressed by the order id and by the approval log's next
                    // station id.
                    todoFscWaitAbilityReqBO.setStationId(uocApprovalLogPO.getNextStationId());
                    taskTodoWaitService.handler(todoFscWaitAbilityReqBO);
                }
            } catch (Exception e) {
                // Any to-do failure is logged and swallowed, so syncOrderStatus still runs and the
                // cancel still reports success.
                log.error("dealOrderApproval error:{}", e);
            }
            syncOrderStatus(reqBO.getOrderId());
        }
        FscComOrderCancelBusiRspBO rspBO = new FscComOrderCancelBusiRspBO();
        // "0000" is returned whenever execution gets here; failures surface only as a thrown
        // FscBusinessException.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sets the order's relation state to UNCOMMITTED through the relation update atom, with
     * FSC_ORDER as the operation type; its reply is not checked.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * Asks the contract settlement sync to apply the order with the SUBTRACT operator, and throws
     * error 191125 with the service's description unless it answers "0000".
     */
    private void syncContract(Long fscOrderId) {
        FscSyncContractSettlementDetailAtomReqBO fscSyncContractSettlementDetailAtomReqBO = new FscSyncContractSettlementDetailAtomReqBO();
        fscSyncContractSettlementDetailAtomReqBO.setFscOrderId(fscOrderId);
        fscSyncContractSettlementDetailAtomReqBO.setOperatorType(FscOperatorTypeEnum.SUBTRACT.getCode());
        FscSyncContractSettlementDetailAtomRspBO fscSyncContractSettlementDetailAtomRspBO = fscSyncContractSettlementDetailAtomService.syncContractSettlementDetail(fscSyncContractSettlementDetailAtomReqBO);
        if (!"0000".equals(fscSyncContractSettlementDetailAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191125", "工程服务同步合同结算金额出错：" + fscSyncContractSettlementDetailAtomRspBO.getRespDesc());
        }
    }



    /**
     * Releases and removes the order's invoices. With no invoice rows, any temporary invoice rows
     * for the order are deleted instead and the method returns.
     */
    private void dealFinanceInvoice(Long fscOrderId) {
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(fscOrderId);
        List<FscInvoicePO> allInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (CollectionUtil.isEmpty(allInvoicePOS)) {
            // 查询临时表
            FscInvoiceTempPO fscInvoiceTempPO = new FscInvoiceTempPO();
            fscInvoiceTempPO.setFscOrderId(fscOrderId);
            List<FscInvoiceTempPO> invoiceTempPOList = fscInvoiceTempMapper.getList(fscInvoiceTempPO);
            // Deletion runs only when the lookup found rows, and uses the same order-id filter as
            // the query.
            if (!org.springframework.util.CollectionUtils.isEmpty(invoiceTempPOList)) {
                fscInvoiceTempMapper.deleteBy(fscInvoiceTempPO);
            }
            return;
        }
        // 解除占用
        List<FscInvoicePO> updateSuccessInovices = allInvoicePOS.stream().filter(e -> FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
        && !StringUtils.isEmpty(e.getFinanceGuid())).collect(Collectors.toList());
        // Only invoices whose share upload status is USE_SUCCESS and that carry a finance guid are
        // sent for release with use status "0"; for example, of three invoices, two USE_SUCCESS
        // with guids and one without, two guids are released and all three rows are then deleted.
        toupdateInvoice("0", updateSuccessInovices);

        // Rows are deleted only after the release succeeded, since a failed release throws first.
        fscInvoiceMapper.deleteBy(fscInvoicePo);
    }

    /**
     * Sends the guids with the given use status to the invoice folder service in one request; an
     * empty guid list is logged and skipped, and a non-"0000" reply throws.
     */
    private void toupdateInvoice(String updateToStatus, List<FscInvoicePO> invoicePOS) {
        List<String> guids = invoicePOS.stream().map(FscInvoicePO::getFinanceGuid).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(guids)) {
            log.info("发票无需占用或者释放：{}", invoicePOS);
            return;
        }
        FscFinanceInvoiceFolderUpdateReqBo reqBo = new FscFinanceInvoiceFolderUpdateReqBo();
        reqBo.setUseStatus(updateToStatus);
        reqBo.setItemGuids(guids);
        FscFinanceInvoiceFolderUpdateRspBo updateRspBo = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(reqBo);
        if (!"0000".equals(updateRspBo.getRespCode())) {
            throw new FscBusinessException("190000", "共享发票占用释放失败");
        }
    }

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * 查询主单信息，不存在时抛出异常
     * @param fscOrderId
     * @return
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    @Autowired
    private DycProOrderSysnFscOrderStateApiService dycProOrderSysnFscOrderStateApiService;

    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;
}
