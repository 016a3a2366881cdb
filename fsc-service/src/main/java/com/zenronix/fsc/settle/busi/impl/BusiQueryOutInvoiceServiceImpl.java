/*
 * Pages through sales-invoice records, selected either by a summary number or by an apply number,
 * and turns each record into a response row with a supplier name and an invoice-type description
 * added. queryPageOutInvoice checks the input, builds an ORDER BY fragment, picks one of two
 * mapper queries and passes any non-empty result to assembleRspBO. The same Page instance goes
 * into the mapper call and is read afterwards for the totals copied into the response. A query
 * failure becomes a BusinessException with code 18000, while an empty result returns respCode 0000
 * with only a message.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.OutInvoiceInfoRepBO;
import com.zenronix.fsc.settle.busi.api.bo.OutInvoiceInfoRspBO;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.OutInvoicePO;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.utils.AntiSqlInjectionManage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiQueryOutInvoiceServiceImpl implements BusiQueryOutInvoiceService {

    private final static Logger logger = LoggerFactory.getLogger(QueryEntryInfoByIdServiceImpl.class);
    private final SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    private final OrganizationInfoService organizationInfoService;
    private final EnumsService enumsService;

    public BusiQueryOutInvoiceServiceImpl(SaleInvoiceInfoMapper saleInvoiceInfoMapper,
                                          OrganizationInfoService organizationInfoService,
                                          EnumsService enumsService) {
        this.saleInvoiceInfoMapper = saleInvoiceInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.enumsService = enumsService;
    }

    @Override
    public FscPageRspBo<OutInvoiceInfoRspBO> queryPageOutInvoice(OutInvoiceInfoRepBO reqBO) {
        // The summary number is required on every call, even though the apply-number branch does
        // not pass it to its query.
        if (!StringUtils.hasText(reqBO.getTotalNo())) {
            throw new BusinessException("0001", "汇总编号不能为空");
        }



        // 排序字段处理
        String orderBy=null;
        // A sort is taken only when both name and direction are given, so a name without a
        // direction is dropped and the default order applies. Both values are spliced as text into
        // the SQL ordering, which is why each goes through sqlValidate first; a true result for
        // either rejects the request.
        if( (!StringUtils.isEmpty(reqBO.getSortName())) && (!StringUtils.isEmpty(reqBO.getSortOrder()))){
            if(AntiSqlInjectionManage.sqlValidate(reqBO.getSortName()) || AntiSqlInjectionManage.sqlValidate(reqBO.getSortOrder())){
                throw new BusinessException("18000", "您发送请求中的参数中含有非法字符");
            }
            // For example, sortName "t2.INVOICE_NO" with sortOrder "desc" gives "t2.INVOICE_NO
            // desc".
            orderBy=reqBO.getSortName()+" "+reqBO.getSortOrder();
        }
        if(!StringUtils.hasText(orderBy)){
            // 默认按申请单号、发票号升序
            orderBy= " t2.APPLY_NO asc,t2.INVOICE_NO asc";
        }

        FscPageRspBo<OutInvoiceInfoRspBO> rspPageBO = new FscPageRspBo<>();
        rspPageBO.setRespCode("0000");

        List<OutInvoicePO> outInvoiceList;
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        // An apply number, when present, decides the query and the summary number is not used in
        // it; otherwise rows are selected by summary number.
        if (!StringUtils.hasText(reqBO.getApplyNo())) {

            try {
                outInvoiceList = saleInvoiceInfoMapper.selectListByTotalNo(reqBO.getTotalNo(), page,orderBy);
            } catch (Exception e) {
                logger.error("查询出库单发票失败，汇总编号为：" + reqBO.getTotalNo(), e);
                throw new BusinessException("18000", "查询出库单发票失败");
            }

            // An empty result is not treated as an error: respCode stays 0000, and rows and page
            // totals are left unset.
            if (CollectionUtils.isEmpty(outInvoiceList)) {
                logger.error("找不到汇总单号对应的发票记录，汇总单号为：" + reqBO.getTotalNo());
                rspPageBO.setRespDesc("找不到汇总单号对应的发票记录");
                return rspPageBO;
            }

            assembleRspBO(outInvoiceList, page, rspPageBO);
            return rspPageBO;
        }

        try {
            outInvoiceList = saleInvoiceInfoMapper.getListByApplyNo(reqBO.getApplyNo(), page,orderBy);
        } catch (Exception e) {
            logger.error("查询出库单发票失败，发票通知单编号为：" + reqBO.getApplyNo(), e);
            throw new BusinessException("18000", "查询出库单发票失败");
        }

        if (CollectionUtils.isEmpty(outInvoiceList)) {
            logger.error("找不到发票通知单对应的发票记录，发票通知单为：" + reqBO.getApplyNo());
            rspPageBO.setRespDesc("找不到发票通知单对应的发票记录");
            return rspPageBO;
        }

        assembleRspBO(outInvoiceList, page, rspPageBO);

        return rspPageBO;
    }


    /**
     * Fills rspPageBO from the query result in list order. Supplier name and type description are
     * written onto each PO first, so that copyProperties, which matches properties by name,
     * carries them into the response object with the other fields. The total count, total pages
     * and page number come from the page that was passed to the mapper.
     */
    private void assembleRspBO(List<OutInvoicePO> outInvoiceList, Page<Map<String, Object>> page,
                               FscPageRspBo<OutInvoiceInfoRspBO> rspPageBO) {
        List<OutInvoiceInfoRspBO> outInvoiceInfoRspBO = new ArrayList<>();
        OutInvoiceInfoRspBO outInvoiceInfoBO;

        for (OutInvoicePO outInvoice : outInvoiceList) {
            outInvoiceInfoBO = new OutInvoiceInfoRspBO();
            // Each row makes its own supplier lookup and enum lookup, so the number of calls grows
            // with page size.
            outInvoice.setSupplierName(organizationInfoService.querySupplierName(outInvoice.getSupplierNo()));
            outInvoice.setInvoiceTypeName(enumsService.getDescr(InvoiceType.getInstance(outInvoice.getInvoiceType())));
            BeanUtils.copyProperties(outInvoice, outInvoiceInfoBO);
            outInvoiceInfoRspBO.add(outInvoiceInfoBO);
        }
        rspPageBO.setRespDesc("查询出库单发票成功");
        rspPageBO.setRows(outInvoiceInfoRspBO);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
    }

}
