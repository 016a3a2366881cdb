/*
 * Builds the detail view of one invoice-return application. The header row is looked up by bill
 * number, and its applicant fields and type description go into the response. Each return detail
 * row is then expanded into one item that holds up to three invoices. For every detail, a join
 * query keyed on bill number plus invoice number returns the related invoice rows, and each row
 * lands in the original, red or blue slot of the item by its return flag. Enum codes become
 * display text through EnumsService, and the electronic invoice file name becomes a storage URL.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.alibaba.druid.util.StringUtils;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnQryApplyDetailService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyDetailItemRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyDetailRspBO;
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
public class InvoiceReturnQryApplyDetailServiceImpl implements InvoiceReturnQryApplyDetailService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnQryApplyDetailServiceImpl.class);

    /**
     * This is read once when the class is loaded, so changing the logger level at runtime does not
     * turn the input logging below on or off.
     */
    private static final boolean IS_DEBUG_ENABLED = logger.isDebugEnabled();

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private EnumsService enumsService;

    @Override
    public InvoiceReturnQryApplyDetailRspBO query(InvoiceReturnQryApplyDetailReqBO reqBO) {

        if (IS_DEBUG_ENABLED) {
            // Logging runs before the null check, so a null request is still logged before it is
            // rejected.
            logger.debug("查看退票申请详情页面服务入参：{}", reqBO);
        }

        if (reqBO == null) {
            throw new BusinessException("0001", "请求入参为空");
        }
        // Druid's isEmpty rejects both null and "", but a bill number made only of spaces passes
        // this check.
        if (StringUtils.isEmpty(reqBO.getBillNo())) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }

        String billNo = reqBO.getBillNo();

        // 1.查询退票申请
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new BusinessException("0001", "退票申请单不存在，请核实");
        }

        // 1.1.组装响应参数
        InvoiceReturnQryApplyDetailRspBO resultRspBO = new InvoiceReturnQryApplyDetailRspBO();
        resultRspBO.setAuthRemark(invoiceReturn.getAuthRemark());
        resultRspBO.setCreateMail(invoiceReturn.getCreateMail());
        resultRspBO.setCreateOrg(invoiceReturn.getCreateOrg());
        resultRspBO.setCreatePhone(invoiceReturn.getCreatePhone());
        resultRspBO.setCreateUser(invoiceReturn.getCreateUser());
        resultRspBO.setReturnRemark(invoiceReturn.getRemark());
        resultRspBO.setType(invoiceReturn.getType());
        // The stored type code is mapped with InvoiceReturnType.getInstance and then EnumsService
        // to get the label, and the raw code is kept in type as well.
        resultRspBO.setTypeDescr(this.enumsService.getDescr(InvoiceReturnType.getInstance(invoiceReturn.getType())));
        List<InvoiceReturnQryApplyDetailItemRspBO> detailItemList = new ArrayList<>();
        // The list is attached before it is filled, so items added in the loop below show up in
        // the returned object without a second setter call.
        resultRspBO.setDetailItemList(detailItemList);

        // 2.查询退票详细
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(invoiceReturn.getBillNo());
        // Sorting by bill and then by first apply number fixes the order of detailItemList as the
        // caller receives it.
        vo.setOrderBy("BILL_NO, APPLY_NO_1");
        List<InvoiceReturnDetail> returnDetailList = invoiceReturnDetailMapper.selectList(vo);

        for (InvoiceReturnDetail detailVO : returnDetailList) {
            // The same vo is reused, so the join query still carries the bill number and sort
            // order set above, and only this key changes per detail. Example: bill "R01" and
            // invoice "88001" give the key "R01-88001".
            vo.setBillNoConcatInvoiceNo(detailVO.getBillNo() + "-" + detailVO.getInvoiceNo1());
            List<InvoiceReturnDetailExt> detailExtList = invoiceReturnDetailMapper.selectJoinApplyAndInvoice(vo);

            // Exactly one item is added per detail row, even when the join returns no rows. In
            // that case all three invoice slots stay unset.
            InvoiceReturnQryApplyDetailItemRspBO itemRspBO = new InvoiceReturnQryApplyDetailItemRspBO();
            for (InvoiceReturnDetailExt extBO : detailExtList) {
                InvoiceReturnQryApplyDetailItemRspBO.InvoiceReturnQryInvoiceDetailRspBO invoiceDetailRspBO = itemRspBO.new InvoiceReturnQryInvoiceDetailRspBO();
                // Spring's BeanUtils copies each readable property of the joined row to a writable
                // property of the same name. The description and URL setters below run after the
                // copy, so they replace any same-named value it brought over.
                BeanUtils.copyProperties(extBO, invoiceDetailRspBO);

                // 2.1.枚举转单详细信息
                Integer invoiceTypeValue = StringUtils.isEmpty(invoiceDetailRspBO.getInvoiceType()) ? null : Integer.parseInt(invoiceDetailRspBO.getInvoiceType());
                invoiceDetailRspBO.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(invoiceTypeValue)));
                invoiceDetailRspBO.setInvoiceClassesDescr(this.enumsService.getDescr(InvoiceClasses.getInstance(invoiceDetailRspBO.getInvoiceClasses())));
                invoiceDetailRspBO.setInvoiceStatusDescr(this.enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(invoiceDetailRspBO.getInvoiceStatus())));

                // 2.2.获取OSS电子发票地址
                invoiceDetailRspBO.setInvoiceUrl(FileUtils.obtainOSSUrl(invoiceDetailRspBO.getElectronicInvoiceName()));

                // 2.3.根据发票退票标志（1：原发票，2：红字发票，3：蓝字发票），组装单项数据
                if ("1".equals(extBO.getReturnFlag())) {
                    // If two joined rows share a flag, the later one replaces the earlier one in
                    // that slot. Rows with any flag other than "1", "2" or "3" are converted but
                    // then dropped.
                    itemRspBO.setOriginInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("2".equals(extBO.getReturnFlag())) {
                    itemRspBO.setRedInvoiceDetailRspBO(invoiceDetailRspBO);
                } else if ("3".equals(extBO.getReturnFlag())) {
                    itemRspBO.setBlueInvoiceDetailRspBO(invoiceDetailRspBO);
                }
            }
            detailItemList.add(itemRspBO);
        }

        return resultRspBO;
    }

}
