/*
 * For each settlement order id in the request, the code loads that order's invoices that match
 * invoice type 0, red status 0 and the caller's tenant, and files a red application for each
 * invoice through the red-confirm business service. Before each call it inserts a log row, and
 * that row's id travels with the request, with any message and with any task row, which ties them
 * together. After each call the order is re-synced, and the result picks one outcome: a message is
 * published for a later lookup by red invoice number, a pending task row is saved, or nothing more
 * happens. When the endpoint returns, its code is always "0000", because per-invoice results are
 * never copied into the response.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceBySzAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceBySzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReapplyBillInvoiceBySzAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderAddBySzBusiService;
import com.zenronix.fsc.bill.busi.api.FscReapplyBillInvoiceBySzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddBySzReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddBySzRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscRedInvoiceTaskMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscRedInvoiceTaskPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;

import java.util.Arrays;
import java.util.Date;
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

/**
 * 发票重开红字申请能力ServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReapplyBillInvoiceBySzAbilityService")
public class FscReapplyBillInvoiceBySzAbilityServiceImpl implements FscReapplyBillInvoiceBySzAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscReapplyBillInvoiceBySzAbilityServiceImpl.class);
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;
    @Autowired
    private FscBillRedInvoiceConfirmOrderAddBySzBusiService fscBillRedInvoiceConfirmOrderAddBySzBusiService;
    @Autowired
    private FscReapplyBillInvoiceBySzBusiService fscReapplyBillInvoiceBySzBusiService;
    /**
     * The producer bean is chosen by name, and each message it sends goes to the topic and tag
     * configured below.
     */
    @Resource(name = "fscReapplyBillInvoiceBySzProvider")
    private ProxyMessageProducer fscReapplyBillInvoiceBySzProvider;
    /**
     * If the property is not set, the default is the key name itself, so the topic falls back to
     * "REAPPLY_BILL_INVOICE_BY_SZ_TOPIC".
     */
    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_TOPIC:REAPPLY_BILL_INVOICE_BY_SZ_TOPIC}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_TOPIC;
    @Value("${REAPPLY_BILL_INVOICE_BY_SZ_TAG:REAPPLY_BILL_INVOICE_BY_SZ_TAG}")
    private String REAPPLY_BILL_INVOICE_BY_SZ_TAG;

    @Autowired
    private FscRedInvoiceTaskMapper fscRedInvoiceTaskMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Exposed as a POST endpoint under the class-level path, and the request body is bound to
     * reqBO.
     */
    @PostMapping(value = "reapplyBillInvoiceBySz")
    public FscReapplyBillInvoiceBySzAbilityRspBO reapplyBillInvoiceBySz(@RequestBody FscReapplyBillInvoiceBySzAbilityReqBO reqBO) {
        // The response starts as success and is never changed afterwards, so it reports only that
        // the loop finished without throwing.
        FscReapplyBillInvoiceBySzAbilityRspBO rspBO = new FscReapplyBillInvoiceBySzAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // An empty list returns success at once with nothing logged or called, and a null list
        // throws when the loop starts.
        List<Long> fscOrderIds = reqBO.getFscOrderIds();
        // Confirm states that, when no red invoice number comes back, lead to a follow-up task
        // row. Any other state leaves nothing further recorded beyond the log row.
        List<String> taskStatusList = Arrays.asList("01", "04", "02");
        for (Long fscOrderId : fscOrderIds) {
            // The PO works as a query filter, so only invoices of this order that have type 0 and
            // red status 0 within the caller's tenant come back.
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderId);
            fscInvoicePO.setInvType(0);
            fscInvoicePO.setRedInvoiceStatus(0);
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());;
            // Each matching row gets its own application, log row and sync, and an order with no
            // matching rows produces none of these.
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            for (FscInvoicePO invoicePO : fscInvoicePOList) {
                FscBillRedInvoiceConfirmOrderAddBySzReqBO fscBillRedInvoiceConfirmOrderAddBySzReqBO = new FscBillRedInvoiceConfirmOrderAddBySzReqBO();
                fscBillRedInvoiceConfirmOrderAddBySzReqBO.setFscInvoiceId(invoicePO.getInvoiceId());
                fscBillRedInvoiceConfirmOrderAddBySzReqBO.setFscOrderId(fscOrderId);
                fscBillRedInvoiceConfirmOrderAddBySzReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBillRedInvoiceConfirmOrderAddBySzReqBO.setSysTenantName(reqBO.getSysTenantName());

                // 生成四位随机数
                int randomNumber = (int) (1000.0 + Math.random() * 9000.0);

                // 拼接发票ID和随机数
                String redApplyId = invoicePO.getInvoiceId() + "-" + randomNumber;
                // The random part lies in 1000..9999; for example, invoice 123 with Math.random()
                // = 0.5 gives 1000 + 4500 = 5500, so the id is "123-5500".
                fscBillRedInvoiceConfirmOrderAddBySzReqBO.setRedApplyId(redApplyId);
                // 存调用冲正申请接口参数
                Long invoiceLogId = saveLog(reqBO, 1, fscOrderId, redApplyId);
                // The log row is written before the remote call, so it exists even when the call
                // fails or throws.
                fscBillRedInvoiceConfirmOrderAddBySzReqBO.setInvoiceLogId(invoiceLogId);
                // 调用红字申请接口服务
                log.info("守正红字申请入参:{}", JSON.toJSONString(fscBillRedInvoiceConfirmOrderAddBySzReqBO));
                // The call is synchronous, and any exception it throws leaves this method, which
                // skips the remaining invoices and orders while earlier log rows and messages stay
                // in place.
                FscBillRedInvoiceConfirmOrderAddBySzRspBO fscBillRedInvoiceConfirmOrderAddBySzRspBO = fscBillRedInvoiceConfirmOrderAddBySzBusiService.redInvoiceConfirmOrderAddBySz(fscBillRedInvoiceConfirmOrderAddBySzReqBO);
                log.info("守正红字申请出参:{}", JSON.toJSONString(fscBillRedInvoiceConfirmOrderAddBySzRspBO));
                //结算单同步至es
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
                // Uses the loop's fscOrderId, and runs once
                // per invoice, whatever the red application returned.
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                // The sync call comes before the outcome checks, so it also runs for rejected
                // applications.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

                // A non-null respCode is assumed here; a null one throws and stops the remaining
                // invoices and orders. Having a red invoice number now means the result can be
                // fetched right away, so the work is handed off by message.
                if (fscBillRedInvoiceConfirmOrderAddBySzRspBO.getRespCode().equals("0000") && !ObjectUtil.isEmpty(fscBillRedInvoiceConfirmOrderAddBySzRspBO.getRedInvoiceNo())) {
                    // The JSON round trip yields a separate request object, so setting per-invoice
                    // fields does not change reqBO for later iterations.
                    FscReapplyBillInvoiceBySzAbilityReqBO fscReapplyBillInvoiceBySzAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscReapplyBillInvoiceBySzAbilityReqBO.class);
                    // The red invoice number returned by the application is the key the message
                    // consumer gets for the lookup.
                    fscReapplyBillInvoiceBySzAbilityReqBO.setRedInvoiceNo(fscBillRedInvoiceConfirmOrderAddBySzRspBO.getRedInvoiceNo());
                    // The tenant id is already present from the JSON copy, and setting it again
                    // keeps the same value.
                    fscReapplyBillInvoiceBySzAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    // The order id is taken from the invoice row, not from the loop variable.
                    fscReapplyBillInvoiceBySzAbilityReqBO.setFscOrderId(invoicePO.getFscOrderId());
                    fscReapplyBillInvoiceBySzAbilityReqBO.setInvoiceId(invoicePO.getInvoiceId());
                    // The consumer receives the same log id that saveLog produced for this
                    // invoice, which links the message to its log row.
                    fscReapplyBillInvoiceBySzAbilityReqBO.setInvoiceLogId(invoiceLogId);
                    log.info("通过红票号码查询红票消息参数:{}", JSON.toJSONString(fscReapplyBillInvoiceBySzAbilityReqBO));
                    // 发送mq消息
                    fscReapplyBillInvoiceBySzProvider.send(new ProxyMessage(REAPPLY_BILL_INVOICE_BY_SZ_TOPIC, REAPPLY_BILL_INVOICE_BY_SZ_TAG, JSON.toJSONString(fscReapplyBillInvoiceBySzAbilityReqBO)));
                }

                // Accepted but not yet issued, and in one of the listed confirm states: record a
                // task so it can be followed up later. The two branches exclude each other by the
                // red invoice number check.
                if (fscBillRedInvoiceConfirmOrderAddBySzRspBO.getRespCode().equals("0000") && ObjectUtil.isEmpty(fscBillRedInvoiceConfirmOrderAddBySzRspBO.getRedInvoiceNo()) && taskStatusList.contains(fscBillRedInvoiceConfirmOrderAddBySzRspBO.getConfirmState())) {
                    // The task row reuses this invoice's log id, so the log row, the task row and
                    // the application stay connected.
                    saveTask(fscBillRedInvoiceConfirmOrderAddBySzRspBO, invoicePO, reqBO, invoiceLogId);
                }
            }
        }
        // Returned only after every order and invoice has been handled; any exception skips the
        // return.
        return rspBO;
    }

    /**
     * Stores a pending task (status 0) for a red application that was accepted without a red
     * invoice number. The returned serial number must begin with a numeric id followed by "-",
     * otherwise parseLong throws and the row is not inserted.
     */
    private void saveTask(FscBillRedInvoiceConfirmOrderAddBySzRspBO addBySzRspBO, FscInvoicePO invoicePO, FscReapplyBillInvoiceBySzAbilityReqBO reqBO, Long invoiceLogId) {
        FscRedInvoiceTaskPO fscRedInvoiceTaskPO = new FscRedInvoiceTaskPO();
        // The primary key comes from the shared Sequence generator before the insert, in the same
        // way as the log row.
        fscRedInvoiceTaskPO.setId(Sequence.getInstance().nextId());
        fscRedInvoiceTaskPO.setFscOrderId(invoicePO.getFscOrderId());
        // The blue invoice id is read from the serial number the service returned, not from
        // invoicePO; for example, "123-5500" splits to "123", which gives 123.
        fscRedInvoiceTaskPO.setBlueInvoiceId(Long.parseLong(addBySzRspBO.getRedConfirmSerialNo().split("-")[0]));
        // The invoice number comes from the local invoice row, while the id on the line above
        // comes from the response.
        fscRedInvoiceTaskPO.setBlueInvoiceNo(invoicePO.getInvoiceNo());
        // The full returned serial number is stored as the apply id, so a later step can match it
        // to the sent redApplyId.
        fscRedInvoiceTaskPO.setRedApplyId(addBySzRspBO.getRedConfirmSerialNo());
        // The apply time is the moment the task row is saved, not the moment the remote call was
        // made.
        fscRedInvoiceTaskPO.setApplyTime(new Date());
        fscRedInvoiceTaskPO.setRedConfirmUuid(addBySzRspBO.getRedConfirmUuid());
        // Operator and organisation fields are copied from the incoming request, not from the
        // invoice.
        fscRedInvoiceTaskPO.setCreateOperUserId(reqBO.getUserId());
        fscRedInvoiceTaskPO.setCreateOperUserName(reqBO.getUserName());
        fscRedInvoiceTaskPO.setCreateOrgId(reqBO.getOrgId());
        fscRedInvoiceTaskPO.setCreateOrgName(reqBO.getOrgName());
        // Status 0 is the value the task is created with.
        fscRedInvoiceTaskPO.setTaskStatus(0);
        fscRedInvoiceTaskPO.setBuyName(invoicePO.getBuyName());
        fscRedInvoiceTaskPO.setSysTenantId(reqBO.getSysTenantId());
        fscRedInvoiceTaskPO.setSysTenantName(reqBO.getSysTenantName());
        fscRedInvoiceTaskPO.setRedInvoiceLogId(invoiceLogId);
        log.info("线下联系税控确认任务表保存入参:{}", JSON.toJSONString(fscRedInvoiceTaskPO));
        // Runs only after every field is set, so a parse failure on the blue invoice id means no
        // row is written.
        fscRedInvoiceTaskMapper.insert(fscRedInvoiceTaskPO);
    }

    /**
     * Inserts the submission log with status 0 and invoiceType 1, storing the whole incoming
     * request as JSON, and returns the generated id. The id comes from Sequence, not from the
     * insert.
     */
    private Long saveLog(FscReapplyBillInvoiceBySzAbilityReqBO reqBO, Integer lastMark, Long fscOrderId, String redApplyId) {
        FscSubmitInvoiceSzLogPO fscSubmitInvoiceSzLogPO = new FscSubmitInvoiceSzLogPO();
        fscSubmitInvoiceSzLogPO.setId(Sequence.getInstance().nextId());
        fscSubmitInvoiceSzLogPO.setFscOrderId(fscOrderId);
        // The serial number is the random redApplyId built for this invoice, which ties the log
        // row to the application that was sent.
        fscSubmitInvoiceSzLogPO.setSerialNo(redApplyId);
        // The whole request is stored, including every order id, so each log row from one request
        // holds the same params.
        fscSubmitInvoiceSzLogPO.setSubmitParams(JSON.toJSONString(reqBO));
        // The only caller shown passes 1.
        fscSubmitInvoiceSzLogPO.setLastMark(lastMark);
        fscSubmitInvoiceSzLogPO.setStatus(0);
        fscSubmitInvoiceSzLogPO.setCreateTime(new Date());
        fscSubmitInvoiceSzLogPO.setSysTenantName(reqBO.getSysTenantName());
        fscSubmitInvoiceSzLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscSubmitInvoiceSzLogPO.setInvoiceType(1);
        fscSubmitInvoiceSzLogMapper.insert(fscSubmitInvoiceSzLogPO);
        // The caller passes this id on to the application request, the message and the task row.
        return fscSubmitInvoiceSzLogPO.getId();
    }

}
