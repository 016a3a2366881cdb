/*
 * Builds one page of outstock rows for display. queryOutstockInfo turns the request into a
 * QueryOutstockInfoVO sorted by outstock number, descending. It hands that and a Page to the
 * mapper, then maps each returned OutstockInfo through toVO. toVO copies the table fields and adds
 * names, status and source descriptions, joined invoice numbers, and the sale orders reached
 * through the outstock's inspection ids. Every row therefore costs several further lookups.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockInfoService;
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
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;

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
 * 出库单查询服务：按专业公司（companyId，可空）和采购单位账套（purchaseProjectId，可空）分页查询出库单，
 * 每行带采购单位名称、状态/来源描述、发票号和所含验收单的订单编号/名称。
 */
@Service
public class BusiQueryOutstockInfoServiceImpl implements BusiQueryOutstockInfoService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryOutstockInfoServiceImpl.class);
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

    /**
     * Only errors from the page query are wrapped as 18000; a failure inside toVO leaves as
     * thrown.
     */
    @Override
    public BusiQueryOutstockInfoRspBO<OutstockInfoVO> queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO) {
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("出库单查询服务的实现类入参：" + reqBO.toString());
        }

        // The response is marked successful before the query runs, so every failure after this
        // point leaves through an exception rather than a response code.
        BusiQueryOutstockInfoRspBO<OutstockInfoVO> rspPageBO = new BusiQueryOutstockInfoRspBO<>();
        rspPageBO.setRespCode("0000");
        rspPageBO.setRespDesc("成功");
        rspPageBO.setRows(new ArrayList<>());

        QueryOutstockInfoVO queryOutstockInfoVO = new QueryOutstockInfoVO();
        queryOutstockInfoVO.setPurchaseProjectId(reqBO.getPurchaseProjectId());
        queryOutstockInfoVO.setCompanyOrg(reqBO.getCompanyId());
        // The order clause is passed to the mapper as text and lists the highest outstock numbers
        // first.
        queryOutstockInfoVO.setOrderBy("t.OUTSTOCK_NO DESC");

        // The same Page object is handed to the mapper and read back afterwards for recordsTotal,
        // total pages and page number.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<OutstockInfo> returnOutstockList;
        try {
            returnOutstockList = outstockInfoMapper.getOutStockInfoList(queryOutstockInfoVO, page);
        } catch (Exception e) {
            logger.error("查询出库单失败", e);
            throw new BusinessException("18000", "查询出库单失败");
        }

        List<OutstockInfoVO> outstockVOList = new ArrayList<>();
        // A null list from the mapper gives an empty rows list rather than null.
        if (returnOutstockList != null) {
            for (OutstockInfo outstockInfoPO : returnOutstockList) {
                outstockVOList.add(toVO(outstockInfoPO));
            }
        }

        rspPageBO.setRows(outstockVOList);
        rspPageBO.setRecordsTotal(page.getTotalCount());
        rspPageBO.setTotal(page.getTotalPages());
        rspPageBO.setPageNo(page.getPageNo());
        return rspPageBO;
    }

    /**
     * 出库单行：表字段加名称、描述、发票号和订单信息。
     */
    private OutstockInfoVO toVO(OutstockInfo outstockInfoPO) {
        OutstockInfoVO outstockInfoVO = new OutstockInfoVO();
        // copyProperties fills each property with a matching name and compatible type. The setters
        // below then add to or overwrite those values.
        BeanUtils.copyProperties(outstockInfoPO, outstockInfoVO);

        // Each row triggers its own lookups: organisation name, two enum descriptions, optionally
        // the project name, invoice numbers, inspection ids and sale orders.
        outstockInfoVO.setPurchaseName(organizationInfoService.queryOrgName(outstockInfoPO.getPurchaseNo()));
        outstockInfoVO.setStatusDesc(enumsService.getDescr(OutstockInfoStatus.getInstance(outstockInfoPO.getStatus())));
        outstockInfoVO.setSourceDescr(enumsService.getDescr(OrderSource.getInstance(outstockInfoPO.getSource())));
        // Without a project id the project name stays as copied; a project lookup that returns
        // null sets it to null.
        if (outstockInfoPO.getPurchaseProjectId() != null) {
            ProjectInfoBO projectInfo = organizationInfoService.queryProjectName(outstockInfoPO.getPurchaseProjectId());
            outstockInfoVO.setPurchaseProjectName(projectInfo == null ? null : projectInfo.getAccountName());
        }

        // Invoice numbers are looked up only for a non-blank apply number. Two invoices INV1 and
        // INV2 give "INV1,INV2", and none leaves invoiceNo as copied from the outstock row.
        if (StringUtils.hasText(outstockInfoPO.getApplyNo())) {
            List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(outstockInfoPO.getApplyNo());
            if (invoiceNos != null && !invoiceNos.isEmpty()) {
                outstockInfoVO.setInvoiceNo(String.join(",", invoiceNos));
            }
        }

        //根据出库单号查询验收单ID集合，再查对应的订单编号、订单名称
        List<SaleOrderDetailInfoRspBO> saleOrderDetailList = new LinkedList<>();
        List<Long> inspectionIds = outstockDetailMapper.selectInspectionIdList(outstockInfoPO.getOutstockNo());
        // Apache CollectionUtils.isEmpty is null-safe, so a null id list counts as empty and no
        // order query runs.
        if (!CollectionUtils.isEmpty(inspectionIds)) {
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setInspectionIdList(inspectionIds);
            // One query fetches the orders for all inspection ids of this outstock at once. Each
            // order becomes a detail with inspection id, order code and name.
            List<SaleOrderInfo> saleOrderInfoList = saleOrderInfoMapper.getList(saleOrderInfoVO);
            if (saleOrderInfoList != null) {
                for (SaleOrderInfo orderInfo : saleOrderInfoList) {
                    SaleOrderDetailInfoRspBO detailRspBO = new SaleOrderDetailInfoRspBO();
                    detailRspBO.setInspectionId(orderInfo.getInspectionId());
                    detailRspBO.setSaleOrderCode(orderInfo.getSaleOrderCode());
                    detailRspBO.setSaleOrderName(orderInfo.getSaleOrderName());
                    saleOrderDetailList.add(detailRspBO);
                }
            }
        }
        // Always set, and empty when no inspection ids or orders were found, so callers never get
        // null here.
        outstockInfoVO.setSaleOrderDetailList(saleOrderDetailList);
        return outstockInfoVO;
    }
}
