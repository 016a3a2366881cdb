/*
 * Imports invoice mailing information for settlement orders from an Excel file given by URL. The
 * file is fetched and parsed into mail info rows. Each row's settlement order must exist, be
 * invoiced and have invoices, and the row is then filled with send status, operator and the mail
 * id of its first invoice. All rows are checked before the single batch update, so one bad row
 * rejects the whole import. After a successful update, each order's order and invoice search data
 * are synced to ES again.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscMailInfoBatchImportAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscMailInfoBatchImportAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscMailInfoBatchImportAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscBillMailEntryBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillMailEntryBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillMailEntryBusiServiceRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscMailInfoBO;
import com.zenronix.fsc.extension.dao.BkFscInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.util.MailInfoExcelUtils;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc: 邮寄信息批量导入
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscMailInfoBatchImportAbilityService")
public class FscMailInfoBatchImportAbilityServiceImpl implements FscMailInfoBatchImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscMailInfoBatchImportAbilityServiceImpl.class);

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscInvoiceMapper bkFscInvoiceMapper;
    @Autowired
    private BkFscBillMailEntryBusiService bkFscBillMailEntryBusiService;
    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @PostMapping("dealMailInfoBatchImport")
    public FscMailInfoBatchImportAbilityServiceRspBO dealMailInfoBatchImport(@RequestBody FscMailInfoBatchImportAbilityServiceReqBO fscMailInfoBatchImportAbilityServiceReqBO) {
        //1.参数校验
        val(fscMailInfoBatchImportAbilityServiceReqBO);
        //2.获取导入文件
        File file = FileUtils.getFileByUrl(fscMailInfoBatchImportAbilityServiceReqBO.getDataFileUrl());
        // A null file means the URL could not be fetched, which is reported as 191011 before any
        // parsing.
        if (null == file) {
            throw new FscBusinessException("191011", "获取文件失败");
        }
        //3.调用工具类解析excel
        List<BkFscMailInfoBO> bkFscMailInfoBOS = MailInfoExcelUtils.dealExcel(file);
        log.debug("导出后的数据：" + JSON.toJSONString(bkFscMailInfoBOS));
        // An empty parse result is rejected rather than treated as an import with nothing to do.
        if (CollectionUtils.isEmpty(bkFscMailInfoBOS)) {
            throw new FscBusinessException("191011", "发票邮寄信息为空，请检查导入文件");
        }
        //4.校验结算单信息，发票信息
        for (BkFscMailInfoBO mailInfoBO : bkFscMailInfoBOS) {
            BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
            bkFscOrderPO.setFscOrderId(mailInfoBO.getFscOrderId());
            // The lookup uses the row's fscOrderId, while error messages quote the row's
            // fscOrderNo for the user.
            bkFscOrderPO = bkFscOrderMapper.getModelBy(bkFscOrderPO);
            if (bkFscOrderPO == null) {
                throw new FscBusinessException("191011", "未查询到结算单号为[" + mailInfoBO.getFscOrderNo() + "]的结算单信息");
            }
            // Only orders in state INVOICED may take mail info. Any other state rejects the whole
            // batch with 191012.
            if (!FscBillStatus.INVOICED.getCode().equals(bkFscOrderPO.getOrderState())) {
                throw new FscBusinessException("191012", "结算单号为[" + mailInfoBO.getFscOrderNo() + "]的结算单未开票，不能录入邮寄信息");
            }
            BkFscInvoicePO fscInvoicePO = new BkFscInvoicePO();
            fscInvoicePO.setFscOrderId(mailInfoBO.getFscOrderId());
            List<BkFscInvoicePO> fscInvoicePOS = bkFscInvoiceMapper.getList(fscInvoicePO);
            if (CollectionUtils.isEmpty(fscInvoicePOS)) {
                throw new FscBusinessException("191012", "未查询结算单号为[" + mailInfoBO.getFscOrderNo() + "]的结算单发票信息");
            }
            // Rows are marked as sent ("1"), with the receiver name as operator. The mail id comes
            // from the first invoice returned, so an order with several invoices takes only that
            // invoice's id.
            mailInfoBO.setSendStatus("1");
            mailInfoBO.setSendOperName(mailInfoBO.getReceiveName());
            mailInfoBO.setMailId(fscInvoicePOS.get(0).getMailId());
        }
        // A JSON round trip copies same-named fields from the ability request into the busi
        // request. The parsed rows are then attached explicitly.
        BkFscBillMailEntryBusiServiceReqBO bkFscBillMailEntryBusiServiceReqBO = JSON.parseObject(JSON.toJSONString(fscMailInfoBatchImportAbilityServiceReqBO), BkFscBillMailEntryBusiServiceReqBO.class);
        bkFscBillMailEntryBusiServiceReqBO.setBkFscMailInfoBOS(bkFscMailInfoBOS);
        BkFscBillMailEntryBusiServiceRspBO bkFscBillMailEntryBusiServiceRspBO = bkFscBillMailEntryBusiService.dealMailInfoBatchUpdate(bkFscBillMailEntryBusiServiceReqBO);
        // Any result other than "0000" is rethrown with the busi service's own code and
        // description, and ES sync is skipped.
        if (!"0000".equals(bkFscBillMailEntryBusiServiceRspBO.getRespCode())) {
            throw new FscBusinessException(bkFscBillMailEntryBusiServiceRspBO.getRespCode(), bkFscBillMailEntryBusiServiceRspBO.getRespDesc());
        }

        //5.ES同步 查询数据同步
        List<Long> fscOrderIds = bkFscMailInfoBOS.stream().map(BkFscMailInfoBO::getFscOrderId).collect(Collectors.toList());
        sendMq(fscOrderIds);
        FscMailInfoBatchImportAbilityServiceRspBO rsp = new FscMailInfoBatchImportAbilityServiceRspBO();
        // The response is returned without any fields set.
        return rsp;
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscMailInfoBatchImportAbilityServiceReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // isBlank also rejects URLs made only of whitespace, not just null or empty ones.
        if (StringUtils.isBlank(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("191000", "请上传发票电子数据");
        }
    }

    /**
     * 重新同步es
     *
     * @param fscOrderIds
     */
    private void sendMq(List<Long> fscOrderIds) {
        // Each order gets two sync calls: order data first, then invoice data. An exception from
        // either stops the loop, leaving later orders unsynced even though the batch update has
        // already run.
        for (Long fscOrderId : fscOrderIds) {
            BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
            fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        }
    }
}
