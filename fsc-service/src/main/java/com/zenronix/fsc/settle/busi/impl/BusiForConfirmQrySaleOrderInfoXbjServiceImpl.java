/*
 * Lists one page of sale orders for a company, limited to the two consult-price order sources and
 * to orders still executing, and enriches each row for display. The request is validated and
 * copied into a query object that also gets fixed source, execution and sort filters. That object
 * is passed with a Page to the joined mapper query. Each returned order is then copied into a
 * response row and given a project name, a status description and the invoice numbers of its
 * inspection, so every order costs further lookups. Totals and the page number are read back from
 * the same Page after the query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiForConfirmQrySaleOrderInfoXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQrySaleOrderInfoXbjReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQrySaleOrderInfoXbjRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQrySaleOrderXbjListRspBO;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusiForConfirmQrySaleOrderInfoXbjServiceImpl implements BusiForConfirmQrySaleOrderInfoXbjService {
    private static final Logger logger = LoggerFactory
            .getLogger(BusiForConfirmQrySaleOrderInfoXbjServiceImpl.class);
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    /**
     * <p>
     * Title: query
     * </p>
     * <p>
     * Description: 查询销售订单列表信息
     * </p>
     *
     * @see com.zenronix.fsc.settle.busi.api.BusiForConfirmQrySaleOrderInfoXbjService#query(com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmQrySaleOrderInfoXbjReqBO)
     */
    @Override
    public BusiForConfirmQrySaleOrderXbjListRspBO query(BusiForConfirmQrySaleOrderInfoXbjReqBO reqBO) {
        // The guard keeps the request's string form from being built when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("查询询比价配送类销售订单列表服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // The company id must be positive; null, 0 or a negative value is rejected with code 0001
        // before any query runs.
        if (null == reqBO.getCompanyId() || reqBO.getCompanyId() <= 0L) {
            throw new BusinessException("0001","专业公司不能为空！");
        }
        SaleOrderInfoVO queryVO = new SaleOrderInfoVO();
        queryVO.setOperUnitNo(reqBO.getCompanyId());
        // Only orders from these two sources are matched, so orders from any other source never
        // appear in the result.
        queryVO.setSourceList(
                Arrays.asList(OrderSource.CONSULT_PRICE_FRAME.getCode(), OrderSource.CONSULT_PRICE.getCode()));
        queryVO.setPurchaseProjectId(reqBO.getPurchaseProjectId());
        queryVO.setSaleOrderCode(reqBO.getSaleOrderCode());
        queryVO.setSupplierNo(reqBO.getSupplierNo());
        queryVO.setPurchaserName(reqBO.getPurchaserName());

        queryVO.setMinOrderAmt(reqBO.getMinOrderAmt());
        queryVO.setMaxOrderAmt(reqBO.getMaxOrderAmt());
        queryVO.setOrderDateStart(reqBO.getBeginOrderDate());
        queryVO.setOrderDateEnd(reqBO.getEndOrderDate());

        queryVO.setBeginRecvDate(reqBO.getBeginRecvDate());
        queryVO.setEndRecvDate(reqBO.getEndRecvDate());
        queryVO.setInvoiceNoStart(reqBO.getInvoiceNoStart());
        queryVO.setInvoiceNoEnd(reqBO.getInvoiceNoEnd());

        // 查询订单未结束的
        queryVO.setIsExecute("1");
        // Newest orders come first, and within one order id the higher inspection id comes first,
        // so rows of the same order stay adjacent and keep a stable order across pages.
        queryVO.setOrderBy("t.ORDER_ID DESC, t.INSPECTION_ID DESC");

        BusiForConfirmQrySaleOrderXbjListRspBO rspBO = new BusiForConfirmQrySaleOrderXbjListRspBO();
        List<BusiForConfirmQrySaleOrderInfoXbjRspBO> rows = new LinkedList<>();
        // The Page carries the requested page number and size into the query and is read
        // afterwards for the totals, so the same instance must be used for both.
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //查询
        List<SaleOrderInfo> saleOrderList = saleOrderInfoMapper.getListPageJoinRecvAmtDetail(queryVO, page);

        for (SaleOrderInfo saleOrderInfoBO : saleOrderList) {
            BusiForConfirmQrySaleOrderInfoXbjRspBO infoRspBO = new BusiForConfirmQrySaleOrderInfoXbjRspBO();
            // Properties with matching names are copied; the fields set below are filled
            // separately.
            BeanUtils.copyProperties(saleOrderInfoBO, infoRspBO);
            // Each row triggers its own project lookup, so a page of N orders makes N such calls
            // plus N invoice-number queries.
            infoRspBO.setPurchaseName(organizationInfoService.queryProjectName(saleOrderInfoBO.getPurchaseProjectId()).getAccountName());
            infoRspBO.setOrderStatusDesrc(enumsService.getDescr(OrderStatus.getInstance(saleOrderInfoBO
                .getOrderStatus())));
            // 根据验收单查询对应的发票号码
            List<String> invoiceNoList = saleInvoiceInfoMapper.getInvoiceNoByInspectionId(saleOrderInfoBO.getInspectionId());
            // All invoice numbers of the inspection are merged into the single string shown on the
            // row.
            String invoiceNo = FscStringUtils.list2String(invoiceNoList, null);
            infoRspBO.setInvoiceNo(invoiceNo);
            rows.add(infoRspBO);
        }
        rspBO.setRows(rows);
        // The record and page counts come from the Page after the query, not from the size of
        // rows, which holds only the current page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
