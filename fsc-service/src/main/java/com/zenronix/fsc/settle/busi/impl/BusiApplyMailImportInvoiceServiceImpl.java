/*
 * Checks a user's list of imported invoice numbers and stores it as that user's pending import
 * set. Rows must be non-empty and unique by invoice number. Each number must exist and have the
 * sent-bill invoice status, all related bill applications must belong to one operating unit, and
 * those applications must be in sent-bill status. Problems are gathered into one message per check
 * stage and thrown together. On success the user's earlier import rows are cleared, the new
 * numbers are inserted, and code 0000 is returned.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiApplyMailImportInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailImportInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailImportInvoiceRowReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceImportInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceImportInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceImportInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiApplyMailImportInvoiceServiceImpl implements BusiApplyMailImportInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(BusiApplyMailImportInvoiceServiceImpl.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceImportInfoMapper saleInvoiceImportInfoMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;

    @Override
    public FscBaseRspBo process(BusiApplyMailImportInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("发票邮寄-导入发票（不包括平台使用费）服务入参：" + reqBO);
        }
        Long userId = reqBO.getUserId();
        List<BusiApplyMailImportInvoiceRowReqBO> rows = reqBO.getRows();
        // A user id of 0 is treated the same as a missing one.
        if (userId == null || userId == 0l) {
            throw new BusinessException("0001", "没有获取到用户信息");
        }
        if (CollectionUtils.isEmpty(rows)) {
            throw new BusinessException("0001", "无发票数据");
        }
        List<String> invoiceNos = new ArrayList<>();
        // Numbers are deduplicated in order. Any repeat rejects the whole request: rows A, B, A
        // give 2 unique numbers against 3 rows.
        for (BusiApplyMailImportInvoiceRowReqBO row : rows) {
            if (!invoiceNos.contains(row.getInvoiceNo())) {
                invoiceNos.add(row.getInvoiceNo());
            }
        }
        if (invoiceNos.size() != rows.size()) {
            throw new BusinessException("0001", "发票编号重复");
        }
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNos);
        List<SaleInvoiceInfo> invoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
        StringBuilder respDesc = new StringBuilder();
        int i = 0;
        // i is the 1-based position in the deduplicated list. Every problem is appended instead of
        // failing on the first one, so a single response lists all bad numbers.
        for (String invoiceNo : invoiceNos) {
            i++;
            // A blank number still goes through the existence check, so it can produce two
            // messages.
            if (!StringUtils.hasText(invoiceNo)) {
                respDesc.append("第").append(i).append("个发票编号为空。");
            }
            boolean exist = false;
            for (SaleInvoiceInfo invoice : invoices) {
                if (invoice.getInvoiceNo().equals(invoiceNo)) {
                    exist = true;
                    if (!SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode().equals(invoice.getInvoiceStatus())) {
                        respDesc.append(invoiceNo).append("不是有效发票。");
                    }
                    break;
                }
            }
            if (!exist) {
                respDesc.append(invoiceNo).append("在系统中不存在。");
            }
        }
        // Stage one ends here. The operating-unit and application checks below only run when every
        // number exists and is valid.
        if (respDesc.length() > 0) {
            throw new BusinessException("0001", respDesc.toString());
        }
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setInvoiceNoList(invoiceNos);
        List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
        Set<Long> operUnitNos = new HashSet<>();
        List<String> invoiceNos2 = new ArrayList<>();
        // Operating units are collected from every application. Invoices whose application is not
        // in sent-bill status are gathered to be listed together.
        for (BillApplyInfo apply : applys) {
            operUnitNos.add(apply.getOperUnitNo());
            if (!BillStatus.SEND_BILL.getCode().equals(apply.getBillStatus())) {
                for (SaleInvoiceInfo invoice : invoices) {
                    if (apply.getApplyNo().equals(invoice.getApplyNo())) {
                        invoiceNos2.add(invoice.getInvoiceNo());
                    }
                }
            }
        }
        if (operUnitNos.size() > 1) {
            respDesc.append("一次只能导入一个公司的发票，本次导入的公司有：");
            for (Long operUnitNo : operUnitNos) {
                String operUnitName = organizationInfoService.queryOrgName(operUnitNo);
                respDesc.append(operUnitName).append("、");
            }
            // Removes the trailing separator left by the loop and ends the sentence with a full
            // stop.
            respDesc.deleteCharAt(respDesc.length() - 1).append("。");
        }
        if (!invoiceNos2.isEmpty()) {
            respDesc.append("开票申请单的状态必须是已开票，不满足该条件的发票编号有：");
            for (String invoiceNo : invoiceNos2) {
                respDesc.append(invoiceNo).append("、");
            }
            respDesc.deleteCharAt(respDesc.length() - 1).append("。");
        }
        if (respDesc.length() > 0) {
            throw new BusinessException("0001", respDesc.toString());
        }
        SaleInvoiceImportInfoVO vo = new SaleInvoiceImportInfoVO();
        vo.setCreateUser(userId);
        // Earlier import rows are deleted through a filter that sets only the creating user, so
        // the new batch replaces that user's previous one rather than adding to it.
        saleInvoiceImportInfoMapper.deleteByVO(vo);
        List<SaleInvoiceImportInfo> invoiceImports = new ArrayList<>();
        for (String invoiceNo : invoiceNos) {
            SaleInvoiceImportInfo invoiceImport = new SaleInvoiceImportInfo();
            invoiceImport.setInvoiceNo(invoiceNo);
            invoiceImport.setCreateUser(userId);
            invoiceImports.add(invoiceImport);
        }
        saleInvoiceImportInfoMapper.insertBatch(invoiceImports);
        FscBaseRspBo rspBO = new FscBaseRspBo();
        rspBO.setRespCode("0000");
        return rspBO;
    }

}
