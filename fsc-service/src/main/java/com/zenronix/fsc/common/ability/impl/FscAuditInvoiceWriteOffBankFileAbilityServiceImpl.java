/*
 * Runs the invoice write-off against bank payment flows for one tenant, steered by the tenant's
 * overdue write-off configuration from the CFC ability service. If an enabled global entry (relId
 * "0", status "1") exists, the method only lists all second-level organizations and logs their
 * ids. Otherwise each enabled entry triggers work in one of two modes. With the MQ flag on, it
 * pages through unwritten-off online payment records and publishes one message per distinct
 * payment order. With the flag off, it calls the busi service inline and then pushes the changed
 * orders and bank check items to ES. Remote calls signal success with "0000"; failures of the
 * configuration or organization query throw ZTBusinessException.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.cfc.ability.api.CfcQryEnableInvoiceVerifyPaymentListAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO;
import com.zenronix.cfc.ability.bo.InvoiceVerifyPaymentBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffBankFileAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditInvoiceWriteOffBankFileAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAuditInvoiceWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditInvoiceWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.po.FscOutPayRecordPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.umc.general.ability.api.UmcOrgQryListByTypeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcOrgBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOrgQryListByTypeAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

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
 * Published as a POST endpoint whose path embeds the ability interface name.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditInvoiceWriteOffBankFileAbilityService")
public class FscAuditInvoiceWriteOffBankFileAbilityServiceImpl implements FscAuditInvoiceWriteOffBankFileAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscAuditInvoiceWriteOffBankFileAbilityServiceImpl.class);
    @Autowired
    private FscAuditInvoiceWriteOffBankFileBusiService fscAuditInvoiceWriteOffBankFileBusiService;
    @Autowired
    private CfcQryEnableInvoiceVerifyPaymentListAbilityService cfcQryEnableInvoiceVerifyPaymentListAbilityService;
    @Autowired
    private UmcOrgQryListByTypeAbilityService umcOrgQryListByTypeAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;

    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    /**
     * Chooses the dispatch mode for enabled entries; it defaults to true, which queues payment
     * orders via MQ instead of running the write-off inline.
     */
    @Value("${fsc.audit.invoice.write.off.mq.flag:true}")
    private Boolean fscAuditInvoiceWriteOffMqFlag;

    /**
     * Rows fetched per mapper call when scanning payment records; the placeholder has no default,
     * so the property must be present for the bean to be created.
     */
    @Value("${task.max.pageSize}")
    private Integer masPageSize;
    /**
     * Injected by bean name; each distinct unwritten-off payment order found in MQ mode is sent
     * through it.
     */
    @Resource(name = "fscAuditInvoiceWriteOffBankFileMqServiceProvider")
    private ProxyMessageProducer fscAuditInvoiceWriteOffBankFileMqServiceProvider;
    @Value("${FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE:FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE_TOPIC}")
    private String fscAuditInvoiceWriteOffBankFileTopic;
    /**
     * Falls back to "*" when the property is absent.
     */
    @Value("${FSC_AUDIT_INVOICE_WRITE_OFF_BANK_FILE:*}")
    private String fscAuditInvoiceWriteOffBankFileTag;

    /**
     * Returns an empty response only when the tenant has no configuration entries; the real
     * results are side effects such as MQ messages, busi-service writes and ES syncs.
     */
    @PostMapping("auditInvoiceWriteOffBankFile")
    @Override
    public FscAuditInvoiceWriteOffBankFileAbilityRspBO auditInvoiceWriteOffBankFile(@RequestBody FscAuditInvoiceWriteOffBankFileAbilityReqBO reqBO) {
        //判断是否开通超期核销功能
        CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO paymentListAbilityReqBO = new CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO();
        paymentListAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO = cfcQryEnableInvoiceVerifyPaymentListAbilityService.qryInvoiceVerifyPaymentList(paymentListAbilityReqBO);
        // Any code other than "0000" aborts the run before anything is sent or written.
        if (!"0000".equals(cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("发票超期核销配置查询错误");
        }
        log.info("发票超期核销配置查询出参:{}", JSON.toJSONString(cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO));
        // No configuration at all means there is nothing to write off.
        if (ObjectUtil.isEmpty(cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getInvoiceVerifyPaymentBOS())) {
            return new FscAuditInvoiceWriteOffBankFileAbilityRspBO();
        }
        //筛选出已启用的总控配置
        List<InvoiceVerifyPaymentBO> invoiceVerifyPaymentBOList = cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getInvoiceVerifyPaymentBOS().stream().filter(o -> "0".equals(o.getRelId()) && o.getStatus().equals("1")).collect(Collectors.toList());
        // A non-empty filtered list means the global switch is on, and then none of the per-entry
        // write-off below runs.
        if (!ObjectUtil.isEmpty(invoiceVerifyPaymentBOList)) {
            //通过平台查询所有二级sbu
            UmcOrgQryListByTypeAbilityReqBO umcOrgQryListByTypeAbilityReqBO = new UmcOrgQryListByTypeAbilityReqBO();
            // operType 1 with orgType "2" asks for second-level organizations; -1 is passed for
            // both page fields as the request expects.
            umcOrgQryListByTypeAbilityReqBO.setOperType(1);
            umcOrgQryListByTypeAbilityReqBO.setOrgType("2");
            umcOrgQryListByTypeAbilityReqBO.setPageSize(-1);
            umcOrgQryListByTypeAbilityReqBO.setPageNo(-1);
            umcOrgQryListByTypeAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            UmcOrgQryListByTypeAbilityRspBO umcOrgQryListByTypeAbilityRspBO = umcOrgQryListByTypeAbilityService.qryListByType(umcOrgQryListByTypeAbilityReqBO);
            if (!"0000".equals(umcOrgQryListByTypeAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("获取平台全部二级sbu错误");
            }
            // The organization ids are only logged and not used further in this method.
            if (!ObjectUtil.isEmpty(umcOrgQryListByTypeAbilityRspBO.getRows())) {
                for (UmcOrgBO umcOrgBO : umcOrgQryListByTypeAbilityRspBO.getRows()) {
                    log.info("二级sbu:{}", umcOrgBO.getOrgId());
                }
            }
        }
        else {
            //发票核销任务
            List<Long> outPayOrderIdList = new ArrayList<>();
            // In this branch no entry has relId "0" with status "1", so the enabled entries
            // reached here carry other relIds. outPayOrderIdList is declared outside this loop, so
            // it is shared by every entry.
            for (InvoiceVerifyPaymentBO invoiceVerifyPaymentBO : cfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.getInvoiceVerifyPaymentBOS()) {
                //启用开关打开
                if (invoiceVerifyPaymentBO.getStatus().equals("1")) {
                    // The flag is a single injected value, so every enabled entry takes the same
                    // path.
                    if (fscAuditInvoiceWriteOffMqFlag) {
                        //分批查询未核销的付款记录，逐条发MQ
                        Integer pageNo = 1;
                        // Paging starts at page 1 with masPageSize rows per page.
                        Page<FscOutPayRecordPO> page = new Page<>();
                        page.setPageNo(pageNo);
                        page.setPageSize(masPageSize);
                        FscOutPayRecordPO fscOutPayRecordPO = new FscOutPayRecordPO();
                        // The filter selects records with write-off flag 0, online pay mode and
                        // the current time as task execute time, optionally narrowed to the
                        // request's outPayOrderId. It never uses the entry's relId, so each
                        // enabled entry repeats the same scan, and the shared id list stops a
                        // repeat from sending the same orders twice.
                        fscOutPayRecordPO.setWriteOffFlag(Integer.parseInt("0"));
                        fscOutPayRecordPO.setPayMode("online");
                        fscOutPayRecordPO.setTaskExecuteTime(new Date());
                        fscOutPayRecordPO.setOutPayOrderId(reqBO.getOutPayOrderId());
                        fscOutPayRecordPO.setSysTenantId(reqBO.getSysTenantId());
                        log.info("置地付款记录核销银行流水查询入参:{},page-----{}", JSON.toJSONString(fscOutPayRecordPO), JSON.toJSONString(page));
                        List<FscOutPayRecordPO> fscOutPayRecordPOList = fscOutPayRecordMapper.getunWriteOffList(fscOutPayRecordPO, page);
                        // ObjectUtil.isNotEmpty is false for both null and an empty list, so the
                        // first empty page ends the scan. Example: with masPageSize 100 and pages
                        // of 100, 40 and 0 rows, three queries run and the loop stops.
                        while (ObjectUtil.isNotEmpty(fscOutPayRecordPOList)) {
                            for (FscOutPayRecordPO outPayRecordPO : fscOutPayRecordPOList) {
                                // Several records can share one outPayOrderId, and only the first
                                // one produces a message; contains is a linear scan of the list.
                                if (!outPayOrderIdList.contains(outPayRecordPO.getOutPayOrderId())) {
                                    outPayOrderIdList.add(outPayRecordPO.getOutPayOrderId());
                                    FscAuditInvoiceWriteOffBankFileBusiReqBO fscAuditInvoiceWriteOffReqBO = new FscAuditInvoiceWriteOffBankFileBusiReqBO();
                                    fscAuditInvoiceWriteOffReqBO.setOutPayOrderId(outPayRecordPO.getOutPayOrderId());
                                    fscAuditInvoiceWriteOffReqBO.setSysTenantId(reqBO.getSysTenantId());
                                    fscAuditInvoiceWriteOffReqBO.setSysTenantName(reqBO.getSysTenantName());
                                    // The message body is the busi request BO as JSON, holding the
                                    // order id, tenant id and tenant name rather than the
                                    // secondOrgId that the inline branch sets.
                                    ProxySendResult proxySendResult = fscAuditInvoiceWriteOffBankFileMqServiceProvider.send(new ProxyMessage(fscAuditInvoiceWriteOffBankFileTopic, fscAuditInvoiceWriteOffBankFileTag, JSONObject.toJSONString(fscAuditInvoiceWriteOffReqBO)));
                                    // A failed send is only logged, and its id stays in the list,
                                    // so the order is not retried in this run.
                                    if (!"SEND_OK".equals(proxySendResult.getStatus())) {
                                        log.info("置地付款记录核销银行流水发MQ失败");
                                    }
                                }
                            }
                            // The pre-increment moves to the next page before querying, for
                            // example from 1 to 2.
                            page.setPageNo(++pageNo);
                            fscOutPayRecordPOList = fscOutPayRecordMapper.getunWriteOffList(fscOutPayRecordPO, page);
                        }
                    } else {
                        FscAuditInvoiceWriteOffBankFileBusiReqBO fscAuditInvoiceWriteOffBankFileBusiReqBO = new FscAuditInvoiceWriteOffBankFileBusiReqBO();
                        // relId is read as the second-level organization id; a non-numeric value
                        // throws NumberFormatException and stops the remaining entries.
                        fscAuditInvoiceWriteOffBankFileBusiReqBO.setSecondOrgId(Long.parseLong(invoiceVerifyPaymentBO.getRelId()));
                        fscAuditInvoiceWriteOffBankFileBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                        FscAuditInvoiceWriteOffBankFileBusiRspBO fscAuditInvoiceWriteOffBankFileBusiRspBO = fscAuditInvoiceWriteOffBankFileBusiService.auditInvoiceWriteOffBankFile(fscAuditInvoiceWriteOffBankFileBusiReqBO);
                        // Any other response code is skipped with no log, and the loop moves on to
                        // the next entry.
                        if ("0000".equals(fscAuditInvoiceWriteOffBankFileBusiRspBO.getRespCode())) {
                            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                            // Both the single order id and the id list are copied, so the ES sync
                            // gets whichever the busi service filled.
                            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscAuditInvoiceWriteOffBankFileBusiRspBO.getFscOrderId());
                            //直接调用同步ES方法
                            fscComOrderListSyncAbilityReqBO.setFscOrderIdS(fscAuditInvoiceWriteOffBankFileBusiRspBO.getFscOrderIdS());
                            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                            // Orders are synced to ES before bank check items, and the bank check
                            // sync is skipped when the busi response lists no bank check ids.
                            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

                            if (ObjectUtil.isNotEmpty(fscAuditInvoiceWriteOffBankFileBusiRspBO.getBankCheckIdList())) {
                                // The ES request is built from the whole busi response by
                                // FscRu.js, then given the tenant id.
                                FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(fscAuditInvoiceWriteOffBankFileBusiRspBO,FscBankCheckItemSyncEsAtomReqBO.class);
                                syncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                                fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                            }}
                    }
                }

            }
        }


        // Both branches end here, so every run that found configuration entries returns null.
        return null;
    }

}
