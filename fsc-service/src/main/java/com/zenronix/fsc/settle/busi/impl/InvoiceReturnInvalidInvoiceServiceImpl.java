/*
 * Cancels the invoices behind a set of invoice return requests and marks those requests as
 * returned. process checks every request before writing anything. Each InvoiceReturn matching the
 * bill numbers must be in TO_RETURN status, and each apply listed in its comma-separated applyNo1
 * must be a paper invoice, or a BusinessException stops the run. It then cancels the invoice
 * numbers from the return details in one bulk update. Next it recomputes each affected apply's
 * bill status from how many of its invoices are cancelled, and finally sets each bill to RETURNED
 * with the processing user's name. The recount must follow the bulk update, because it reads the
 * statuses that update wrote.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.InvoiceReturnAtomService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnInvalidInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnInvalidInvoiceReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 作废发票服务
 */
@Service
public class InvoiceReturnInvalidInvoiceServiceImpl implements InvoiceReturnInvalidInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnInvalidInvoiceServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private InvoiceReturnAtomService invoiceReturnAtomService;

    @Override
    public FscBaseRspBo process(InvoiceReturnInvalidInvoiceReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("作废发票服务（平台使用费退票）入参："+reqBO);
        }
        // 校验
        List<String> billNos = reqBO.getBillNos();
        // A null or empty selection is rejected with code 0001 before any query runs.
        if(CollectionUtils.isEmpty(billNos)) {
            throw new BusinessException("0001","请勾选");
        }
        InvoiceReturnVO vo = new InvoiceReturnVO();
        vo.setBillNos(billNos);
        List<InvoiceReturn> invoiceReturns = invoiceReturnMapper.selectListBy(vo);
        // Only rows the mapper returns are checked, so a bill number with no matching
        // InvoiceReturn passes validation silently.
        for(InvoiceReturn invoiceReturn : invoiceReturns) {
            if(!InvoiceReturnStatus.TO_RETURN.getCode().equals(invoiceReturn.getStatus())) {
                throw new BusinessException("0001","退票申请单的状态必须是"+enumsService.getDescr(InvoiceReturnStatus.TO_RETURN));
            }
            String applyNo1 = invoiceReturn.getApplyNo1();
            // applyNo1 is the comma-joined list of apply numbers that the pre-apply service
            // stores, split back here into individual keys for the lookup.
            List<String> applyNo1s = FscStringUtils.string2List(applyNo1,",");
            BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
            billApplyInfoVO.setApplyNoList(applyNo1s);
            // 只有纸质发票才能作废
            List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);
            for(BillApplyInfo apply : applys) {
                if(!InvoiceClasses.PAPER_INVOICE.getCode().equals(apply.getInvoiceClasses())) {
                    throw new BusinessException("0001","只能作废纸质发票");
                }
            }
        }

        // 作废发票
        InvoiceReturnDetailVO invoiceReturnDetailVO = new InvoiceReturnDetailVO();
        invoiceReturnDetailVO.setBillNos(billNos);
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(invoiceReturnDetailVO);
        List<String> invoiceNo1s = new ArrayList<>();
        Set<String> applyNo1s = new HashSet<>();
        // Invoice numbers go into a list, so duplicates are kept. Apply numbers go into a set, so
        // each apply is recounted only once however many of its invoices are in the details.
        for(InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
            invoiceNo1s.add(invoiceReturnDetail.getInvoiceNo1());
            applyNo1s.add(invoiceReturnDetail.getApplyNo1());
        }

        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setInvoiceNoList(invoiceNo1s);
        // One call carries every invoice number together with the CANCEL status, so all invoices
        // in the selected returns change together.
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode());
        saleInvoiceInfoMapper.updateBy(saleInvoiceInfoVO);
        // 部分作废、全部作废
        for(String applyNo1 : applyNo1s) {
            saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo1);
            List<SaleInvoiceInfo> invoice1s = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            int count = 0;
            // The count covers all invoices of the apply, including ones cancelled earlier and not
            // just in this run.
            for(SaleInvoiceInfo invoice1 : invoice1s) {
                if(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoice1.getInvoiceStatus())) {
                    count ++;
                }
            }
            // For example, an apply with 3 invoices gives these results: 3 cancelled is
            // INVOICE_RETURN, 2 cancelled is INVOICE_RETURN_PART, and 0 cancelled leaves the
            // apply's status untouched.
            if(count > 0) {
                String billStatus = (count==invoice1s.size())?
                        BillStatus.INVOICE_RETURN.getCode(): BillStatus.INVOICE_RETURN_PART.getCode();
                // Only the key and billStatus are set on the record, so the selective update
                // changes no other apply column.
                BillApplyInfo apply1 = new BillApplyInfo();
                apply1.setApplyNo(applyNo1);
                apply1.setBillStatus(billStatus);
                billApplyInfoMapper.updateByPrimaryKeySelective(apply1);
            }
        }

        //更新处理人、状态
        for(String billNo : billNos) {
            vo = new InvoiceReturnVO();
            vo.setBillNo(billNo);
            vo.setStatus(InvoiceReturnStatus.RETURNED.getCode());
            // The user name is looked up again for each bill, although every bill gets the same
            // value from the same userId.
            vo.setProcessUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));
            invoiceReturnAtomService.updateStatus(vo);
        }

        return new FscBaseRspBo();
    }

}
