/*
 * Loads an entry header by its entry number and one page of its receipt detail rows, returning
 * both in one response. The entry number is required. The header supplies the date, notification
 * number, amounts and supplier name, and the detail page is queried with request fields copied
 * into a filter object and a fixed sort. Failures in either query are logged and rethrown as code
 * 18000. If the header is found but has no detail rows, the header is still returned, without rows
 * or page totals.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.QueryReceiptInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryReceiptInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ReceiptInfoBO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.ReceiptInfoMapper;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.dao.po.ReceiptInfoPO;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库单详情列表页查询
 */
@Service
public class QueryReceiptInfoServiceImpl implements QueryReceiptInfoService {

    private static final Logger logger = LoggerFactory.getLogger(QueryReceiptInfoServiceImpl.class);

    @Autowired
    private ReceiptInfoMapper receiptInfoMapper;
    @Autowired
    private EntryInfoMapper entryInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;


    /**
     * 根据入库单编号查询入库单详情
     */
    @Override
    public BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(final QueryReceiptInfoReqBO queryReceiptInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("入库详情服务的实现类入参：" + queryReceiptInfoReqBO.toString());
        }
        // A null or empty entry number is rejected with 18000 before any query.
        if (queryReceiptInfoReqBO.getEntryNo() == null || StringUtils.isEmpty(queryReceiptInfoReqBO.getEntryNo())) {
            throw new BusinessException("18000", "入库单号不能为空");
        }
        // Detail rows are always sorted by entry date, newest first; the request carries no sort
        // fields here.
        String orderBy = "t.ENTRY_DATE DESC";// 默认排序
        BusiReceiptInfoRspBO<ReceiptInfoBO> rspPageBO = new BusiReceiptInfoRspBO<>();
        ReceiptInfoPO receiptInfoPO = new ReceiptInfoPO();
        // Same-named request properties, the entry number among them, are copied into the receipt
        // filter used for the detail query.
        BeanUtils.copyProperties(queryReceiptInfoReqBO, receiptInfoPO);
        Page<Map<String, Object>> page = new Page<>(queryReceiptInfoReqBO.getPageNo(), queryReceiptInfoReqBO.getPageSize());

        //查询入库单
        EntryInfoPO entryInfoPO = new EntryInfoPO();
        entryInfoPO.setEntryNo(queryReceiptInfoReqBO.getEntryNo());
        try {
            // Any exception from the header query is logged with the entry number and replaced by
            // a BusinessException, so callers see only code 18000.
            entryInfoPO = entryInfoMapper.getModelBy(entryInfoPO);
        } catch (Exception e) {
            logger.error("根据入库单号查询入库单记录失败，入库单号为：" + queryReceiptInfoReqBO.getEntryNo(), e);
            throw new BusinessException("18000", "根据入库单号查询入库单记录失败");
        }
        // A header that does not exist stops the call, so detail rows are never returned without
        // their header.
        if (entryInfoPO == null) {
            throw new BusinessException("18000", "找不到入库单号对应的入库单记录");
        }
        rspPageBO.setEntryDate(entryInfoPO.getEntryDate());
        rspPageBO.setNotificationNo(entryInfoPO.getNotificationNo());
        rspPageBO.setTotalNotTaxAmt(entryInfoPO.getNotTaxAmt());
        rspPageBO.setTaxAmt(entryInfoPO.getTax());
        rspPageBO.setTotalAmt(entryInfoPO.getAmt());
        rspPageBO.setEntryNo(entryInfoPO.getEntryNo());
        //查询供应商名称
        String purchaseName = organizationInfoService.querySupplierName(entryInfoPO.getPurchaseId());
        logger.info("供应商ID为：" + entryInfoPO.getPurchaseId() + "对应的供应商名称为：" + purchaseName);
        rspPageBO.setPurchaseName(purchaseName);

        List<ReceiptInfoBO> receiptInfoBOs = null;
        try {
            receiptInfoBOs = receiptInfoMapper.getListPage(receiptInfoPO, page, orderBy);
        } catch (Exception e) {
            logger.error("查询入库单号对应的入库单详情记录失败，入库单号为：" + queryReceiptInfoReqBO.getEntryNo(), e);
            throw new BusinessException("18000", "查询入库单号对应的入库单详情记录失败");
        }
        // Rows and page totals are set only when the detail query returns rows; otherwise only an
        // error is logged and the header-only response is returned without throwing.
        if (null != receiptInfoBOs && !receiptInfoBOs.isEmpty()) {
            logger.info("成功查询到入库单号对应的入库单详情，count=" + receiptInfoBOs.size() + "具体的入库单详情为：" + receiptInfoBOs.toString());
            rspPageBO.setRows(receiptInfoBOs);
            rspPageBO.setRecordsTotal(page.getTotalCount());
            rspPageBO.setTotal(page.getTotalPages());
            rspPageBO.setPageNo(page.getPageNo());
        } else {
            logger.error("找不到入库单号对应的入库详情记录，入库单号为：" + queryReceiptInfoReqBO.getEntryNo());
        }
        return rspPageBO;
    }
}
