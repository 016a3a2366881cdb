/*
 * Scans pending red-invoice tasks in pages of 50 and checks each task's red confirmation order
 * through the query busi service, using the task's confirm uuid. Depending on the returned confirm
 * state and whether a red invoice number came back, a task is left for the next run, marked failed
 * in the task table, or handed on as a reapply message to the message queue. Paging and the status
 * filter are set once on a shared query PO and reused for every page; only the page number changes
 * between rounds.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillRetrieveInvoiceSzTaskAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillRetrieveInvoiceSzTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillRetrieveInvoiceSzTaskAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceBySzAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderQryBySzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO;
import com.zenronix.fsc.dao.FscRedInvoiceTaskMapper;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillRetrieveInvoiceSzTaskAbilityService")
public class FscBillRetrieveInvoiceSzTaskAbilityServiceImpl implements FscBillRetrieveInvoiceSzTaskAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRetrieveInvoiceSzTaskAbilityServiceImpl.class);

    @Autowired
    private FscRedInvoiceTaskMapper fscRedInvoiceTaskMapper;

    @Autowired
    private FscBillRedInvoiceConfirmOrderQryBySzBusiService fscBillRedInvoiceConfirmOrderQryBySzBusiService;

    /**
     * Producer for the reapply messages; each task that already has a red invoice number produces
     * one message.
     */
    @Resource(name = "fscReapplyBillInvoiceBySzProvider")
    private ProxyMessageProducer fscReapplyBillInvoiceBySzProvider;

    /**
     * Topic and tag fall back to their own property names when the configuration does not set
     * them.
     */
    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_TOPIC:REAPPLY_BILL_INVOICE_BY_SZ_TOPIC}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_TOPIC;

    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_TAG:REAPPLY_BILL_INVOICE_BY_SZ_TAG}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_TAG;

    @Override
    @PostMapping("retrieveInvoiceSzTask")
    public FscBillRetrieveInvoiceSzTaskAbilityRspBO retrieveInvoiceSzTask(@RequestBody FscBillRetrieveInvoiceSzTaskAbilityReqBO reqBO) {
        FscBillRetrieveInvoiceSzTaskAbilityRspBO rspBO = new FscBillRetrieveInvoiceSzTaskAbilityRspBO();
        // The response is filled once here and never changed, so the caller gets the same code
        // however many tasks were checked, updated or sent.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // pageSize holds the row count of the last page fetched; it starts at 50 so the loop runs
        // at least once.
        int pageNo = 1;
        int pageSize = 50;
        FscRedInvoiceTaskPO fscRedInvoiceTaskPO = new FscRedInvoiceTaskPO();
        // Only tasks in status 0 are selected; tasks moved to status 2 below no longer match this
        // filter.
        fscRedInvoiceTaskPO.setTaskStatus(0);
        fscRedInvoiceTaskPO.setId(reqBO.getTaskId());
        fscRedInvoiceTaskPO.setSysTenantId(reqBO.getSysTenantId());
        // Newest applications come first in each page.
        fscRedInvoiceTaskPO.setOrderBy("applyTime desc");
        //红字确认单获取红票继续保持待确定状态
        List<String> continuingList = Arrays.asList("01", "02", "04");
        //集合里面的状态不是继续待确认，需要把状态更新（停止查询），需要人工重新发起流程申请红票
        List<String> finishList = Arrays.asList("05", "06", "07", "08", "09", "10");
        // A full page keeps the loop going, a short one ends it: 120 matching rows give pages of
        // 50, 50 and 20, and the loop stops after the third.
        while (pageSize >= 50) {
            Page<FscRedInvoiceTaskPO> page = new Page<FscRedInvoiceTaskPO>(pageNo, 50);
            List<FscRedInvoiceTaskPO> fscRedInvoiceTaskPOList = fscRedInvoiceTaskMapper.getListPageForTask(fscRedInvoiceTaskPO, page);
            // A null or empty result counts as 0 rows, and the break below ends the scan without
            // touching pageNo.
            pageSize = ObjectUtil.isEmpty(fscRedInvoiceTaskPOList) ? 0 : fscRedInvoiceTaskPOList.size();
            if (ObjectUtil.isEmpty(fscRedInvoiceTaskPOList)) {
                break;
            }
            for (FscRedInvoiceTaskPO redInvoiceTaskPO : fscRedInvoiceTaskPOList) {
                FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO fscBillRedInvoiceConfirmOrderQryBySzBusiReqBO = new FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO();
                fscBillRedInvoiceConfirmOrderQryBySzBusiReqBO.setRedConfirmUuid(redInvoiceTaskPO.getRedConfirmUuid());
                log.info("查询红字确认单详情入参:{}", JSON.toJSONString(fscBillRedInvoiceConfirmOrderQryBySzBusiReqBO));
                FscBillRedInvoiceConfirmOrderQryBySzBusiRspBO fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO = fscBillRedInvoiceConfirmOrderQryBySzBusiService.redInvoiceConfirmOrderQryBySz(fscBillRedInvoiceConfirmOrderQryBySzBusiReqBO);
                //没有红票号码表示还没有获取到红票，需要继续查询红票记录
                if (ObjectUtil.isEmpty(fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO.getRedInvoiceNo())) {
                    // A continuing state leaves the task at status 0, so a later run queries it
                    // again.
                    if (continuingList.contains(fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO.getConfirmState())) {
                        log.info("红字确uuid:{},当前状态：{},没有开出红票", redInvoiceTaskPO.getRedConfirmUuid(), fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO.getConfirmState());
                        continue;
                    } else if (finishList.contains(fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO.getConfirmState())) {
                        // A finished state writes status 2 and the returned state into the fail
                        // reason, updating only the row with this task's id.
                        FscRedInvoiceTaskPO setPO = new FscRedInvoiceTaskPO();
                        setPO.setTaskStatus(2);
                        setPO.setFailReason("当前红字确认单返回状态：" + fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO.getConfirmState() + "等待72小时后会作废需要重新申请");
                        FscRedInvoiceTaskPO wherePO = new FscRedInvoiceTaskPO();
                        wherePO.setId(redInvoiceTaskPO.getId());
                        fscRedInvoiceTaskMapper.updateBy(setPO, wherePO);
                        continue;
                    }
                    // A state in neither list, including a null one, is skipped with no update, so
                    // the task is picked up again on the next run.
                    continue;
                }
                // Reaching here means a red invoice number came back, whatever the confirm state;
                // the message carries the blue invoice id, order, tenant, task id and log id from
                // the task together with that number.
                FscReapplyBillInvoiceBySzAbilityReqBO fscReapplyBillInvoiceBySzAbilityReqBO = new FscReapplyBillInvoiceBySzAbilityReqBO();
                fscReapplyBillInvoiceBySzAbilityReqBO.setInvoiceId(redInvoiceTaskPO.getBlueInvoiceId());
                fscReapplyBillInvoiceBySzAbilityReqBO.setFscOrderId(redInvoiceTaskPO.getFscOrderId());
                fscReapplyBillInvoiceBySzAbilityReqBO.setRedInvoiceNo(fscBillRedInvoiceConfirmOrderQryBySzBusiRspBO.getRedInvoiceNo());
                fscReapplyBillInvoiceBySzAbilityReqBO.setSysTenantId(redInvoiceTaskPO.getSysTenantId());
                fscReapplyBillInvoiceBySzAbilityReqBO.setSysTenantName(redInvoiceTaskPO.getSysTenantName());
                fscReapplyBillInvoiceBySzAbilityReqBO.setInvoiceTaskId(redInvoiceTaskPO.getId());
                fscReapplyBillInvoiceBySzAbilityReqBO.setInvoiceLogId(redInvoiceTaskPO.getRedInvoiceLogId());
                // The payload is the request serialized as JSON; this method does not change the
                // task row after sending.
                fscReapplyBillInvoiceBySzProvider.send(new ProxyMessage(REAPPLY_BILL_INVOICE_BY_SZ_TOPIC, REAPPLY_BILL_INVOICE_BY_SZ_TAG, JSON.toJSONString(fscReapplyBillInvoiceBySzAbilityReqBO)));
            }
            // Advances to the next page of 50 for the next round.
            pageNo++;
        }
        return rspBO;
    }
}
