/*
 * Lists outstock records for one purchasing project, page by page. Request criteria are copied
 * into a QueryOutstockInfoVO with a fixed ordering by outstock number, newest first. Each returned
 * record is copied into a view object and then given purchaser and project names, status and
 * source descriptions, a comma-joined list of invoice numbers found by its apply number, and the
 * sale orders linked through its detail lines' inspection ids. Each record triggers several
 * further lookups, so work grows with page size. Totals come from the Page passed to the outstock
 * query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockInfo4PurchaserService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SaleOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.vo.OutstockInfoVO;
import com.zenronix.fsc.settle.dao.OutstockDetailMapper;
import com.zenronix.fsc.settle.dao.OutstockInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.OutstockInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.QueryOutstockInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OutstockInfoStatus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库单查询服务
 */

@Service
public class BusiQueryOutstockInfo4PurchaserServiceImpl implements BusiQueryOutstockInfo4PurchaserService {
    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockInfo4PurchaserServiceImpl.class);
    @Autowired
    private OutstockInfoMapper outstockInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OutstockDetailMapper outstockDetailMapper;
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;



    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO) {

        // The guard avoids building the request string when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("出库单查询服务的实现类入参：" + reqBO.toString());
        }
        // The purchasing project is the only required criterion; other request fields reach the
        // query VO through copyProperties by matching name.
        if(reqBO.getPurchaseProjectId() == null){
            throw new BusinessException("18000", "请选择采购单位");
        }

        // The order is fixed here; the request does not choose a sort.
        String orderBy ="t.OUTSTOCK_NO DESC";
        BusiQueryOutstockInfoRspBO<OutstockInfoVO> rspPageBO = new BusiQueryOutstockInfoRspBO<>();

        QueryOutstockInfoVO queryOutstockInfoVO =new QueryOutstockInfoVO();
        BeanUtils.copyProperties(reqBO,queryOutstockInfoVO);
        queryOutstockInfoVO.setOrderBy(orderBy);

        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        List<OutstockInfo> returnOutstockList = outstockInfoMapper.getOutStockInfoList(queryOutstockInfoVO,page);

        // A null or empty result returns the response with no rows, totals or page number set.
        if (null == returnOutstockList || returnOutstockList.isEmpty()) {
            return rspPageBO;
        }

        List<OutstockInfoVO> outstockVOList = new ArrayList<>();
        for (OutstockInfo outstockInfoPO : returnOutstockList ) {
            OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
            BeanUtils.copyProperties(outstockInfoPO, outstockInfoVO);

            String purchaseName = organizationInfoService.queryOrgName(outstockInfoPO.getPurchaseNo());
            outstockInfoVO.setPurchaseName(purchaseName);
            String statusDesc = enumsService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus()));
            outstockInfoVO.setStatusDesc(statusDesc);
            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource()));
            outstockInfoVO.setSourceDescr(sourceDescr);
            // The project name shown is the accountName of the project info returned by
            // queryProjectName.
            outstockInfoVO.setPurchaseProjectName(organizationInfoService.queryProjectName(outstockInfoPO.getPurchaseProjectId()).getAccountName());

            List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(outstockInfoPO.getApplyNo());
            // Invoice numbers ["A","B"] become "A,B," in the loop and "A,B" after the trailing
            // comma is cut; with no invoices the string stays empty.
            String invoiceNo = "";
            if (invoiceNos.size() >0) {
                for (String invoNo : invoiceNos) {
                    invoiceNo += invoNo + ",";
                }
            }
            // The hasText check keeps substring from running on an empty string, where length
            // minus one would be negative and throw.
            if (StringUtils.hasText(invoiceNo)) {
                invoiceNo = invoiceNo.substring(0,invoiceNo.length() - 1);
            }
            outstockInfoVO.setInvoiceNo(invoiceNo);

            //根据出库单号查询验收单ID集合
            List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
            // Inspection ids come from this outstock's detail lines; the matching sale orders are
            // then fetched in one query for the whole id list.
            List<Long> inspectionIds = outstockDetailMapper.selectInspectionIdList(outstockInfoPO.getOutstockNo());
            if(!CollectionUtils.isEmpty(inspectionIds)){
                //根据集合查询下对应的订单编号 订单名称
                SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
                saleOrderInfoVO.setInspectionIdList(inspectionIds);
                List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);

                // Each matched order becomes one entry carrying only its inspection id, order code
                // and order name, in the order the mapper returns them.
                for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                    SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                    detailRspBO.setInspectionId(orderInfo.getInspectionId());
                    detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                    detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                    saleOrderDetailList.add(detailRspBO);
                }
            }

            outstockInfoVO.setSaleOrderDetailList(saleOrderDetailList);
            outstockVOList.add(outstockInfoVO);
        }

        rspPageBO.setRows(outstockVOList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());

        return rspPageBO;
    }
}
