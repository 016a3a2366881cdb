/*
 * Builds the detail view of one invoice return: header fields from the return row, then one item
 * per return detail holding its original, red and blue invoices. query first checks the request
 * and that the return exists. It then reads the details, ordered by bill number and first
 * application number, and for each detail runs a joined query of applications and invoices. Each
 * joined row is copied into an invoice view, given display descriptions for its codes and a file
 * URL, and placed in one slot of the item according to its return flag.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.alibaba.druid.util.StringUtils;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnQryApplyDetailService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyDetailItemRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyDetailRspBO;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailExt;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnType;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DzcsInvoiceReturnQryApplyDetailServiceImpl implements DzcsInvoiceReturnQryApplyDetailService {
    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnQryApplyDetailServiceImpl.class);
    /**
     * The debug flag is read once when the class loads, so a later change of log level does not
     * affect the check in query.
     */
    private static final boolean isDebugEnabled = logger.isDebugEnabled();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public DzcsInvoiceReturnQryApplyDetailRspBO query(DzcsInvoiceReturnQryApplyDetailReqBO reqBO) {
        if (isDebugEnabled) {
            logger.debug("电子超市查看退票申请详情页面服务入参：{}", reqBO);
        }
        if(reqBO == null){
            throw new BusinessException("0001", "请求入参为空");
        }
        // A null or empty bill number is rejected before any database access.
        if(StringUtils.isEmpty(reqBO.getBillNo())){
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        String billNo = reqBO.getBillNo();
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if(invoiceReturn == null){
            throw new BusinessException("0001", "退票申请单不存在，请核实");
        }
        DzcsInvoiceReturnQryApplyDetailRspBO resultRspBO = new DzcsInvoiceReturnQryApplyDetailRspBO();
        resultRspBO.setAuthRemark(invoiceReturn.getAuthRemark());
        resultRspBO.setCreateMail(invoiceReturn.getCreateMail());
        resultRspBO.setCreateOrg(invoiceReturn.getCreateOrg());
        resultRspBO.setCreatePhone(invoiceReturn.getCreatePhone());
        resultRspBO.setCreateUser(invoiceReturn.getCreateUser());
        resultRspBO.setReturnRemark(invoiceReturn.getRemark());
        resultRspBO.setType(invoiceReturn.getType());
        // The stored type code is mapped to its enum, then to a display description.
        resultRspBO.setTypeDescr(enumsService.getDescr(InvoiceReturnType.getInstance(invoiceReturn.getType())));
        List<DzcsInvoiceReturnQryApplyDetailItemRspBO> detailItemList = new ArrayList<>();
        // The list is attached before it is filled. Items added in the loop below still appear in
        // the response because the same list object is shared.
        resultRspBO.setDetailItemList(detailItemList);

         //退票单条目
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(invoiceReturn.getBillNo());
        // Ordering by bill number and first application number gives the items a stable order in
        // the response.
        vo.setOrderBy("BILL_NO, APPLY_NO_1");
        List<InvoiceReturnDetail> returnDetailList = invoiceReturnDetailMapper.selectList(vo);
        for (InvoiceReturnDetail detailVO : returnDetailList) {

            // The same VO is reused, so the joined query still carries the bill number and
            // ordering set above, plus this combined key. For example, bill R01 with original
            // invoice 123 gives R01-123.
            vo.setBillNoConcatInvoiceNo(detailVO.getBillNo() + "-" + detailVO.getInvoiceNo1());
            List<InvoiceReturnDetailExt> detailExtList = invoiceReturnDetailMapper.selectJoinApplyAndInvoice(vo);
            // One item is created per detail even when the joined query returns no rows. In that
            // case all three invoice slots stay empty.
            DzcsInvoiceReturnQryApplyDetailItemRspBO itemRspBO = new DzcsInvoiceReturnQryApplyDetailItemRspBO();
            for (InvoiceReturnDetailExt extBO : detailExtList) {
                // The invoice view is a non-static inner class, so it needs the item instance as
                // its enclosing object.
                DzcsInvoiceReturnQryApplyDetailItemRspBO.DzcsInvoiceReturnQryInvoiceDetailRspBO invoiceDetailRspBO = itemRspBO.new DzcsInvoiceReturnQryInvoiceDetailRspBO();
                // Properties with matching names and compatible types are copied from the joined
                // row into the view.
                BeanUtils.copyProperties(extBO, invoiceDetailRspBO);
                // The invoice type arrives as a string. An empty one becomes null before the enum
                // lookup, and a non-numeric one throws a NumberFormatException.
                Integer invoiceTypeValue = StringUtils.isEmpty(invoiceDetailRspBO.getInvoiceType()) ? null : Integer.parseInt(invoiceDetailRspBO.getInvoiceType());
                invoiceDetailRspBO.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(invoiceTypeValue)));
                invoiceDetailRspBO.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(invoiceDetailRspBO.getInvoiceClasses())));
                invoiceDetailRspBO.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoiceDetailRspBO.getInvoiceStatus())));
                // The invoice URL is built from the stored electronic invoice file name.
                invoiceDetailRspBO.setInvoiceUrl(FileUtils.obtainOSSUrl(invoiceDetailRspBO.getElectronicInvoiceName()));

                // 按退票标识归类：1 原发票，2 红字发票，3 蓝字发票
                if ("1".equals(extBO.getReturnFlag())) {
                    // If two joined rows share a flag, the later one replaces the earlier in its
                    // slot. A row with any other flag is not shown.
                    itemRspBO.setOriginInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("2".equals(extBO.getReturnFlag())) {
                    itemRspBO.setRedInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("3".equals(extBO.getReturnFlag())) {
                    itemRspBO.setBlueInvoiceDetailRspBO(invoiceDetailRspBO);
                }
            }
            detailItemList.add(itemRspBO);
        }
        // The response holds the header fields and one item per detail row, in query order.
        return resultRspBO;
    }
}
