/*
 * Exposes a POST endpoint that works through pending red-invoice task rows for one tenant and
 * tries to finish each one. For every task, retrieveInvoiceTask downloads the red confirmation by
 * its UUID and queries the download result. On confirm status "4" it issues the red invoice, saves
 * it, updates the stock order, pushes reverse documents through sendFinanceShare and submits a
 * tax-control invoice request. On "5", "7" or "10" it calls getRedInvoiceByTimeFrame, which
 * searches confirmations by buyer name and date range and runs the same chain on a match; orders
 * with no match are sent to the reapply service once the page is done. Each task row gets its
 * execute time and fail reason written back whatever the outcome.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillRetrieveInvoiceTaskAbilityService;
import com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceByHxAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillRetrieveInvoiceTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillRetrieveInvoiceTaskAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceByHxAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderDownloadBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderDownloadQueryBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderIssuedBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderQueryBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillStockOrderUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoicSubmitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadQueryRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderDownloadRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderIssuedRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceSaveRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillStockOrderUpdateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscRedInvoiceTaskMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.util.DateUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillRetrieveInvoiceTaskAbilityService")
public class FscBillRetrieveInvoiceTaskAbilityServiceImpl implements FscBillRetrieveInvoiceTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRetrieveInvoiceTaskAbilityServiceImpl.class);

    /**
     * Source of the task rows processed here, and the table that receives each row's execute time
     * and fail reason in the finally block.
     */
    @Autowired
    private FscRedInvoiceTaskMapper fscRedInvoiceTaskMapper;
    /**
     * Used in two ways: by red confirm UUID in the main loop, and by buyer name, date range and
     * page in getRedInvoiceByTimeFrame.
     */
    @Autowired
    private FscBillRedInvoiceConfirmOrderDownloadBusiService fscBillRedInvoiceConfirmOrderDownloadBusiService;
    @Autowired
    private FscBillRedInvoiceConfirmOrderQueryBusiService fscBillRedInvoiceConfirmOrderQueryBusiService;
    @Autowired
    private FscBillRedInvoiceConfirmOrderDownloadQueryBusiService fscBillRedInvoiceConfirmOrderDownloadQueryBusiService;
    /**
     * Called once per collected order id after a page of tasks, for orders whose time-frame search
     * found no matching confirmation.
     */
    @Autowired
    private FscReapplyBillInvoiceByHxAbilityService fscReapplyBillInvoiceByHxAbilityService;
    @Autowired
    private FscBillRedInvoiceConfirmOrderIssuedBusiService fscBillRedInvoiceConfirmOrderIssuedBusiService;
    @Autowired
    private FscBillRedInvoiceSaveBusiService fscBillRedInvoiceSaveBusiService;
    @Autowired
    private FscBillStockOrderUpdateBusiService fscBillStockOrderUpdateBusiService;
    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;
    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;
    @Autowired
    private FscStockMapper fscStockMapper;
    @Autowired
    private FscCrcInvoicSubmitBusiService fscCrcInvoicSubmitBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Always returns "0000"/"成功", since the response is set up front and never changed. Failures
     * of a single task are caught and stored on that task row instead of reaching the caller. An
     * exception thrown by the reapply calls, which sit outside the per-task try, does leave this
     * method.
     */
    @Override
    @PostMapping("retrieveInvoiceTask")
    public FscBillRetrieveInvoiceTaskAbilityRspBO retrieveInvoiceTask(@RequestBody FscBillRetrieveInvoiceTaskAbilityReqBO reqBO) {
        FscBillRetrieveInvoiceTaskAbilityRspBO rspBO = new FscBillRetrieveInvoiceTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // Confirm statuses that send a task to the time-frame search instead of the direct issue
        // path taken for "4"; any other status leaves the task untouched except for the
        // finally-block update.
        List<String> confirmStatusList = Arrays.asList("5", "7", "10");
        // The name pageSize is misleading: the variable holds the row count of the last fetch, and
        // the fixed page size of 50 is set on the Page object.
        int pageNo = 1;
        int pageSize = 50;
        // Probe object passed to getListPageForTask, carrying task status 0, the current time and
        // the tenant; the mapper decides how these fields filter the rows.
        FscRedInvoiceTaskPO fscRedInvoiceTaskPO = new FscRedInvoiceTaskPO();
        fscRedInvoiceTaskPO.setTaskStatus(0);
        fscRedInvoiceTaskPO.setExecuteTime(new Date());
        fscRedInvoiceTaskPO.setSysTenantId(reqBO.getSysTenantId());
        Page<FscRedInvoiceTaskPO> page = new Page<>();
        page.setPageSize(50);
        // The loop repeats while the previous fetch filled a whole page of 50 rows. It stops on a
        // short page, for example 37 rows, or on an empty result. Its first pass runs because the
        // counter starts at 50.
        while (pageSize >= 50) {
            page.setPageNo(pageNo);
            List<FscRedInvoiceTaskPO> fscRedInvoiceTaskPOList = fscRedInvoiceTaskMapper.getListPageForTask(fscRedInvoiceTaskPO, page);

            // Null and empty lists both count as 0 rows, so the break below also covers a null
            // result.
            pageSize = ObjectUtil.isEmpty(fscRedInvoiceTaskPOList) ? 0 : fscRedInvoiceTaskPOList.size();
            if(ObjectUtil.isEmpty(fscRedInvoiceTaskPOList)) {
                break;
            }
            // Collects order ids needing a reapply for this page only. The Set means an order that
            // appears in several tasks is reapplied once.
            Set<Long> fscOrderIds = new HashSet<>();
            for(FscRedInvoiceTaskPO item : fscRedInvoiceTaskPOList) {
                // Starts empty for every task. It is overwritten by a missing task number or by an
                // exception message, and is never reset, so a later successful entry does not
                // clear an earlier reason.
                String failReason = "";
                try {
                    FscBillRedInvoiceConfirmOrderDownloadReqBO fscBillRedInvoiceConfirmOrderDownloadReqBO = new FscBillRedInvoiceConfirmOrderDownloadReqBO();
                    fscBillRedInvoiceConfirmOrderDownloadReqBO.setRedConfirmUuid(item.getRedConfirmUuid());
                    fscBillRedInvoiceConfirmOrderDownloadReqBO.setSysTenantId(reqBO.getSysTenantId());
                    FscBillRedInvoiceConfirmOrderDownloadRspBO fscBillRedInvoiceConfirmOrderDownloadRspBO = fscBillRedInvoiceConfirmOrderDownloadBusiService.redInvoiceConfirmOrderDownload(fscBillRedInvoiceConfirmOrderDownloadReqBO);
                    // A non-"0000" reply becomes an exception, which the catch below turns into
                    // this task's fail reason.
                    if (!"0000".equals(fscBillRedInvoiceConfirmOrderDownloadRspBO.getRespCode())) {
                        throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderDownloadRspBO.getRespDesc());
                    }
                    // Each downloaded entry is handled on its own. An entry without a task number
                    // is skipped after recording the reason, and the remaining entries still run.
                    for(FscBillRedInvoiceConfirmOrderDownloadBO data : fscBillRedInvoiceConfirmOrderDownloadRspBO.getDatas()) {
                        if(ObjectUtil.isEmpty(data.getTaskNum())) {
                            log.info("结算单id:{},未返回下载序列号", item.getFscOrderId());
                            failReason = "未返回下载序列号";
                            continue;
                        }
                        FscBillRedInvoiceConfirmOrderDownloadQueryReqBO fscBillRedInvoiceConfirmOrderDownloadQueryReqBO = new FscBillRedInvoiceConfirmOrderDownloadQueryReqBO();
                        fscBillRedInvoiceConfirmOrderDownloadQueryReqBO.setTaskNum(data.getTaskNum());
                        fscBillRedInvoiceConfirmOrderDownloadQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
                        FscBillRedInvoiceConfirmOrderDownloadQueryRspBO fscBillRedInvoiceConfirmOrderDownloadQueryRspBO = fscBillRedInvoiceConfirmOrderDownloadQueryBusiService.redInvoiceConfirmOrderDownloadQuery(fscBillRedInvoiceConfirmOrderDownloadQueryReqBO);
                        if (!"0000".equals(fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getRespCode())) {
                            throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getRespDesc());
                        }
                        // Only the first query result is read. An empty result list throws here,
                        // and the catch records that as the fail reason.
                        String confirmStatus = fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getDatas().get(0).getConfirmStatus();
                        if("4".equals(confirmStatus)) {
                            FscBillRedInvoiceConfirmOrderIssuedReqBO fscBillRedInvoiceConfirmOrderIssuedReqBO = new FscBillRedInvoiceConfirmOrderIssuedReqBO();
                            // In this path the apply number is the task's blue invoice id as a
                            // string. The time-frame path instead identifies the confirmation by
                            // the redConfirmUuid it found.
                            fscBillRedInvoiceConfirmOrderIssuedReqBO.setRedConfirmApplyNum(String.valueOf(item.getBlueInvoiceId()));
                            fscBillRedInvoiceConfirmOrderIssuedReqBO.setFscOrderId(item.getFscOrderId());
                            fscBillRedInvoiceConfirmOrderIssuedReqBO.setSysTenantId(reqBO.getSysTenantId());
                            FscBillRedInvoiceConfirmOrderIssuedRspBO fscBillRedInvoiceConfirmOrderIssuedRspBO = fscBillRedInvoiceConfirmOrderIssuedBusiService.redInvoiceConfirmOrderIssued(fscBillRedInvoiceConfirmOrderIssuedReqBO);
                            if (!"0000".equals(fscBillRedInvoiceConfirmOrderIssuedRspBO.getRespCode())) {
                                throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderIssuedRspBO.getRespDesc());
                            }

                            // Copies same-named properties from the issue response into the save
                            // request through a JSON round trip, then sets order, invoice, tenant
                            // and task ids on top.
                            FscBillRedInvoiceSaveReqBO redInvoiceSaveReqBO = JSON.parseObject(JSON.toJSONString(fscBillRedInvoiceConfirmOrderIssuedRspBO), FscBillRedInvoiceSaveReqBO.class);
                            redInvoiceSaveReqBO.setFscOrderId(item.getFscOrderId());
                            redInvoiceSaveReqBO.setInvoiceId(item.getBlueInvoiceId());
                            redInvoiceSaveReqBO.setSysTenantId(reqBO.getSysTenantId());
                            redInvoiceSaveReqBO.setTaskId(item.getId());
                            FscBillRedInvoiceSaveRspBO fscBillRedInvoiceSaveRspBO = fscBillRedInvoiceSaveBusiService.redInvoiceSave(redInvoiceSaveReqBO);
                            if (!"0000".equals(fscBillRedInvoiceSaveRspBO.getRespCode())) {
                                throw new ZTBusinessException(fscBillRedInvoiceSaveRspBO.getRespDesc());
                            }
                            // 更新结算单原数据的信息，关联原数据
                            FscBillStockOrderUpdateBusiReqBO fscBillStockOrderUpdateBusiReqBO = new FscBillStockOrderUpdateBusiReqBO();
                            fscBillStockOrderUpdateBusiReqBO.setFscOrderId(item.getFscOrderId());
                            fscBillStockOrderUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                            FscBillStockOrderUpdateBusiRspBO fscBillStockOrderUpdateBusiRspBO = fscBillStockOrderUpdateBusiService.billStockOrderUpdate(fscBillStockOrderUpdateBusiReqBO);
                            if(!"0000".equals(fscBillStockOrderUpdateBusiRspBO.getRespCode())) {
                                throw new ZTBusinessException(fscBillStockOrderUpdateBusiRspBO.getRespDesc());
                            }
                            // 调用接口推送数商完成再推送财务共享销售单及出入库单
                            sendFinanceShare(item.getFscOrderId(), reqBO.getSysTenantId());
                            // 推送税控开票申请
                            FscCrcInvoicSubmitBusiReqBO fscCrcInvoicSubmitBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscCrcInvoicSubmitBusiReqBO.class);
                            fscCrcInvoicSubmitBusiReqBO.setOrderId(item.getFscOrderId());
                            fscCrcInvoicSubmitBusiReqBO.setServiceFee(false);
                            fscCrcInvoicSubmitBusiReqBO.setInvStatus(2);
                            FscCrcInvoicSubmitBusiRspBO fscCrcInvoicSubmitBusiRspBO = null;
                            // Failures of the submission do not throw. They mark the order's
                            // invoicing state as FAIL with a reason, so the task's own fail reason
                            // stays as it was.
                            try {
                                fscCrcInvoicSubmitBusiRspBO = fscCrcInvoicSubmitBusiService.InvoicSubmit(fscCrcInvoicSubmitBusiReqBO);
                            } catch (Exception e) {
                                updateInvoiceState(item.getFscOrderId(), FscConstants.ORDER_INVOICING_STATE.FAIL,
                                        item.getFscOrderId() + "系统异常", reqBO.getSysTenantId());
                                log.info("结算单id:{},推送税控开票申请系统异常,异常原因:{}", item.getFscOrderId(), e.getMessage());
                            }
                            // The null check keeps the exception path above from being handled
                            // twice: after a caught exception the response is still null.
                            if (fscCrcInvoicSubmitBusiRspBO != null && !"0000".equals(fscCrcInvoicSubmitBusiRspBO.getRespCode())) {
                                updateInvoiceState(item.getFscOrderId(), FscConstants.ORDER_INVOICING_STATE.FAIL,
                                        fscCrcInvoicSubmitBusiRspBO.getRespDesc(), reqBO.getSysTenantId());
                                log.info("结算单id:{},推送税控开票申请失败,失败原因:{}", item.getFscOrderId(), fscCrcInvoicSubmitBusiRspBO.getRespDesc());
                            }
                        } else if(confirmStatusList.contains(confirmStatus)) {
                            // True means a matching confirmation was found and fully processed
                            // inside the helper. False queues the order for reapply after the
                            // page.
                            Boolean mark = getRedInvoiceByTimeFrame(item, reqBO);
                            log.info("遍历查询结果：{}", mark);
                            if(!mark) {
                                fscOrderIds.add(item.getFscOrderId());
                            }
                        }
                    }
                } catch (Exception e) {
                    // getMessage may return null. Null passes the length guard below unchanged and
                    // is written as the fail reason.
                    failReason = e.getMessage();
                } finally {
                    // Runs for every task, success or failure, and updates only execute time and
                    // fail reason on the row with this task's id. The task status is not part of
                    // this update.
                    FscRedInvoiceTaskPO setPO = new FscRedInvoiceTaskPO();
                    setPO.setExecuteTime(new Date());
                    // Cuts long messages to 1000 characters, for example a 1500-character message
                    // is stored as its first 1000.
                    if (failReason != null && failReason.length() > 1000) {
                        failReason = failReason.substring(0, 1000);
                    }
                    setPO.setFailReason(failReason);
                    FscRedInvoiceTaskPO wherePO = new FscRedInvoiceTaskPO();
                    wherePO.setId(item.getId());
                    fscRedInvoiceTaskMapper.updateBy(setPO, wherePO);
                }
            }
            // Runs after every task on the page has been processed and its row updated, so reapply
            // calls never interleave with the per-task chain.
            if(!ObjectUtil.isEmpty(fscOrderIds)) {
                for(Long fscOrderId : fscOrderIds) {
                    // 作废蓝票重开
                    FscReapplyBillInvoiceByHxAbilityReqBO reapplyBillInvoiceByHxAbilityReqBO = new FscReapplyBillInvoiceByHxAbilityReqBO();
                    // Sends one order per call rather than the whole set. The reply is not
                    // checked, and an exception here ends the whole run.
                    reapplyBillInvoiceByHxAbilityReqBO.setFscOrderIds(Arrays.asList(fscOrderId));
                    reapplyBillInvoiceByHxAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscReapplyBillInvoiceByHxAbilityService.reapplyBillInvoiceByHx(reapplyBillInvoiceByHxAbilityReqBO);
                }
            }
        }

        return rspBO;
    }

    /**
     * Looks up the settlement order by id and tenant. It sends the reverse sale order only when
     * orderSyncState is 1. It then sends the reverse stock order only when the first stock row
     * with stockStatus 1 has syncState 1. The two checks are independent, so either, both or
     * neither push may happen. Exceptions propagate to the caller's handling.
     */
    private void sendFinanceShare(Long fscOrderId, Long sysTenantId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        fscOrderPo.setSysTenantId(sysTenantId);
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // The emptiness check guards the Integer comparison, since unboxing a null sync state
        // would throw.
        if (!ObjectUtil.isEmpty(fscOrderPo.getOrderSyncState()) && fscOrderPo.getOrderSyncState() == 1) {
            FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = new FscSendSaleOrderAtomReqBO();
            fscSendSaleOrderAtomReqBO.setFscOrderId(fscOrderId);
            fscSendSaleOrderAtomReqBO.setReverseStatus(1);
            fscSendSaleOrderAtomReqBO.setSysTenantId(sysTenantId);
            log.info("推送数控完成-推送财务共享销售结算单逆向入参:{}", fscSendSaleOrderAtomReqBO);
            fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
        }
        FscStockPO fscStockPo = new FscStockPO();
        fscStockPo.setFscOrderId(fscOrderId);
        fscStockPo.setStockStatus(1);
        fscStockPo.setSysTenantId(sysTenantId);
        List<FscStockPO> stockPOList = fscStockMapper.getList(fscStockPo);
        // Only the first returned stock row decides the push; other rows are not examined.
        if (!ObjectUtil.isEmpty(stockPOList) && stockPOList.get(0).getSyncState() == 1) {
            FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = new FscSendStockOrderAtomReqBO();
            fscSendStockOrderAtomReqBO.setFscOrderId(fscOrderId);
            fscSendStockOrderAtomReqBO.setReverseStatus(1);
            fscSendStockOrderAtomReqBO.setSysTenantId(sysTenantId);
            log.info("推送数控完成-推送财务共享销售出入库单逆向入参:{}", fscSendStockOrderAtomReqBO);
            fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
        }
    }

    /**
     * Writes invoicing state and reason onto the order matched by id and tenant. Used only when
     * the tax-control submission fails or throws.
     */
    private void updateInvoiceState(Long fscOrderId, Integer state, String memo, Long sysTenantId) {
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setInvoicingState(state);
        set.setInvoicingFailReason(memo);
        where.setFscOrderId(fscOrderId);
        where.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * Pages through confirmations issued to the task's buyer name between the task's apply date
     * and today, up to 15 download calls. On the first page whose download query contains the
     * task's blue invoice number, it runs the full issue, save, update, push and submit chain and
     * returns true. It returns false if no page matches. Non-"0000" replies throw to the caller.
     */
    private Boolean getRedInvoiceByTimeFrame(FscRedInvoiceTaskPO item, FscBillRetrieveInvoiceTaskAbilityReqBO reqBO) {
        Boolean mark = false;
        int pageSize = 50;
        int pageNo = 1;
        // Seeded to one full page so the loop condition holds on the first pass. It is then
        // replaced by the total count from each response.
        Integer totalCount = pageSize * pageNo;
        int index = 0;
        // Continues while earlier pages have not covered the total, capped at 15 passes. Example
        // with total 120: pages 1, 2 and 3 run (120 > 0, 120 > 50, 120 > 100), and page 4 stops
        // because 120 > 150 fails.
        while(totalCount > pageSize * (pageNo - 1) && index < 15) {
            FscBillRedInvoiceConfirmOrderDownloadReqBO fscBillRedInvoiceConfirmOrderDownloadReqBO = new FscBillRedInvoiceConfirmOrderDownloadReqBO();
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setOiIdentity(1);
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setPageSize(pageSize);
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setPageIndex(pageNo);
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setBillStatus(1);
            // Both bounds are formatted as yyyy-MM-dd, so the range is whole days from the apply
            // date through today.
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setInvoiceDateStart(DateUtil.dateToStr(item.getApplyTime(), "yyyy-MM-dd"));
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setInvoiceDateEnd(DateUtil.dateToStr(new Date(), "yyyy-MM-dd"));
            fscBillRedInvoiceConfirmOrderDownloadReqBO.setOtherTaxName(item.getBuyName());
            FscBillRedInvoiceConfirmOrderDownloadRspBO fscBillRedInvoiceConfirmOrderDownloadRspBO = fscBillRedInvoiceConfirmOrderDownloadBusiService.redInvoiceConfirmOrderDownload(fscBillRedInvoiceConfirmOrderDownloadReqBO);
            if (!"0000".equals(fscBillRedInvoiceConfirmOrderDownloadRspBO.getRespCode())) {
                throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderDownloadRspBO.getRespDesc());
            }
            // Reads only the first data entry; an empty list throws here.
            String taskNum = fscBillRedInvoiceConfirmOrderDownloadRspBO.getDatas().get(0).getTaskNum();
            // A missing task number sets the total to 0. With pageNo already at least 2 the loop
            // condition then fails, so the continue below ends the search.
            totalCount = ObjectUtil.isEmpty(taskNum) ? 0 : fscBillRedInvoiceConfirmOrderDownloadRspBO.getDatas().get(0).getTotalCount().intValue();
            // Advanced before the early continues so that each skipped pass still counts toward
            // paging and the 15-call cap.
            pageNo += 1;
            index += 1;

            if(ObjectUtil.isEmpty(taskNum)) {
                continue;
            }

            // 下载查询
            FscBillRedInvoiceConfirmOrderDownloadQueryReqBO fscBillRedInvoiceConfirmOrderDownloadQueryReqBO = new FscBillRedInvoiceConfirmOrderDownloadQueryReqBO();
            fscBillRedInvoiceConfirmOrderDownloadQueryReqBO.setTaskNum(taskNum);
            // Only the first page of up to 50 download-query results is read for each task number.
            fscBillRedInvoiceConfirmOrderDownloadQueryReqBO.setPageIndex(1);
            fscBillRedInvoiceConfirmOrderDownloadQueryReqBO.setPageSize(pageSize);
            FscBillRedInvoiceConfirmOrderDownloadQueryRspBO fscBillRedInvoiceConfirmOrderDownloadQueryRspBO = fscBillRedInvoiceConfirmOrderDownloadQueryBusiService.redInvoiceConfirmOrderDownloadQuery(fscBillRedInvoiceConfirmOrderDownloadQueryReqBO);
            if (!"0000".equals(fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getRespCode())) {
                throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getRespDesc());
            }
            if(ObjectUtil.isEmpty(fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getDatas())) {
                continue;
            }
            // Keys results by digital invoice number. On duplicate numbers the first entry is
            // kept, so the match below uses the earliest one returned.
            Map<String, FscBillRedInvoiceConfirmOrderDownloadQueryBO> mapInfo = fscBillRedInvoiceConfirmOrderDownloadQueryRspBO.getDatas().stream().collect(Collectors.toMap(FscBillRedInvoiceConfirmOrderDownloadQueryBO::getDigitalInvoiceNum, o -> o, (k1, k2) -> k1));
            // No match on this page moves on to the next download page rather than failing.
            if(!mapInfo.containsKey(item.getBlueInvoiceNo())) {
                continue;
            }
            FscBillRedInvoiceConfirmOrderDownloadQueryBO info = mapInfo.get(item.getBlueInvoiceNo());
            log.info("uuid==========={}", info.getRedConfirmUuid());
            FscBillRedInvoiceConfirmOrderIssuedReqBO fscBillRedInvoiceConfirmOrderIssuedReqBO = new FscBillRedInvoiceConfirmOrderIssuedReqBO();
            fscBillRedInvoiceConfirmOrderIssuedReqBO.setRedConfirmUuid(info.getRedConfirmUuid());
            fscBillRedInvoiceConfirmOrderIssuedReqBO.setFscOrderId(item.getFscOrderId());
            // This path takes the tenant from the task row, while the main loop uses the tenant
            // from the request.
            fscBillRedInvoiceConfirmOrderIssuedReqBO.setSysTenantId(item.getSysTenantId());
            FscBillRedInvoiceConfirmOrderIssuedRspBO fscBillRedInvoiceConfirmOrderIssuedRspBO = fscBillRedInvoiceConfirmOrderIssuedBusiService.redInvoiceConfirmOrderIssued(fscBillRedInvoiceConfirmOrderIssuedReqBO);
            if (!"0000".equals(fscBillRedInvoiceConfirmOrderIssuedRspBO.getRespCode())) {
                throw new ZTBusinessException(fscBillRedInvoiceConfirmOrderIssuedRspBO.getRespDesc());
            }
            FscBillRedInvoiceSaveReqBO redInvoiceSaveReqBO = JSON.parseObject(JSON.toJSONString(fscBillRedInvoiceConfirmOrderIssuedRspBO), FscBillRedInvoiceSaveReqBO.class);
            redInvoiceSaveReqBO.setFscOrderId(item.getFscOrderId());
            redInvoiceSaveReqBO.setInvoiceId(item.getBlueInvoiceId());
            redInvoiceSaveReqBO.setSysTenantId(item.getSysTenantId());
            redInvoiceSaveReqBO.setTaskId(item.getId());
            FscBillRedInvoiceSaveRspBO fscBillRedInvoiceSaveRspBO = fscBillRedInvoiceSaveBusiService.redInvoiceSave(redInvoiceSaveReqBO);
            if (!"0000".equals(fscBillRedInvoiceSaveRspBO.getRespCode())) {
                throw new ZTBusinessException(fscBillRedInvoiceSaveRspBO.getRespDesc());
            }
            // 更新结算单原数据的信息，关联原数据
            FscBillStockOrderUpdateBusiReqBO fscBillStockOrderUpdateBusiReqBO = new FscBillStockOrderUpdateBusiReqBO();
            fscBillStockOrderUpdateBusiReqBO.setFscOrderId(item.getFscOrderId());
            fscBillStockOrderUpdateBusiReqBO.setSysTenantId(item.getSysTenantId());
            FscBillStockOrderUpdateBusiRspBO fscBillStockOrderUpdateBusiRspBO = fscBillStockOrderUpdateBusiService.billStockOrderUpdate(fscBillStockOrderUpdateBusiReqBO);
            if(!"0000".equals(fscBillStockOrderUpdateBusiRspBO.getRespCode())) {
                throw new ZTBusinessException(fscBillStockOrderUpdateBusiRspBO.getRespDesc());
            }
            // 调用接口推送数商完成再推送财务共享销售单及出入库单
            sendFinanceShare(item.getFscOrderId(), item.getSysTenantId());
            // 推送税控开票申请
            FscCrcInvoicSubmitBusiReqBO fscCrcInvoicSubmitBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscCrcInvoicSubmitBusiReqBO.class);
            fscCrcInvoicSubmitBusiReqBO.setOrderId(item.getFscOrderId());
            fscCrcInvoicSubmitBusiReqBO.setServiceFee(false);
            fscCrcInvoicSubmitBusiReqBO.setInvStatus(2);
            FscCrcInvoicSubmitBusiRspBO fscCrcInvoicSubmitBusiRspBO = null;
            // As in the main loop, submission failures only mark the order's invoicing state as
            // FAIL and do not stop the method from returning true.
            try {
                fscCrcInvoicSubmitBusiRspBO = fscCrcInvoicSubmitBusiService.InvoicSubmit(fscCrcInvoicSubmitBusiReqBO);
            } catch (Exception e) {
                updateInvoiceState(item.getFscOrderId(), FscConstants.ORDER_INVOICING_STATE.FAIL,
                        item.getFscOrderId() + "系统异常", item.getSysTenantId());
                log.info("结算单id:{},推送税控开票申请系统异常,异常原因:{}", item.getFscOrderId(), e.getMessage());
            }
            if (fscCrcInvoicSubmitBusiRspBO != null && !"0000".equals(fscCrcInvoicSubmitBusiRspBO.getRespCode())) {
                updateInvoiceState(item.getFscOrderId(), FscConstants.ORDER_INVOICING_STATE.FAIL,
                        fscCrcInvoicSubmitBusiRspBO.getRespDesc(), item.getSysTenantId());
                log.info("结算单id:{},推送税控开票申请失败,失败原因:{}", item.getFscOrderId(), fscCrcInvoicSubmitBusiRspBO.getRespDesc());
            }
            // Set only after the whole chain ran without throwing; the break ends paging at the
            // first match.
            mark = true;
            break;
        }
        return mark;
    }
}
