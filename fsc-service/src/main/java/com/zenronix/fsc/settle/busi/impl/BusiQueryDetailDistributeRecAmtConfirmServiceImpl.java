/*
 * Builds the detail view of one receipt confirmation document for the distribution business. The
 * view has a header taken from the confirmation record and a page of advance-receive rows. Each
 * row gets organisation names, enum descriptions, amounts and a digest of its linked sale orders.
 * The request's docNum selects the confirmation, and the request's other same-named properties
 * become the row query's filter. For each row, receive-amount detail records keyed by docNum and
 * the row's seq lead to sale orders, whose fields are joined into comma-separated strings through
 * getProcessVal. A sale order that cannot be found aborts the whole query.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailDistributeRecAmtConfirmService;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailDistributeRecAmtConfirmReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailDistributeRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailHeadDistributeRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailListDistributeRecAmtConfirmRspBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceive;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.AdvanceReceiveVO;
import com.zenronix.fsc.settle.dao.vo.RecvAmtDetailVO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.ReceiveType;
import com.zenronix.fsc.settle.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 配送业务
 * 收款确认单明细查询
 */
@Service
public class BusiQueryDetailDistributeRecAmtConfirmServiceImpl implements BusiQueryDetailDistributeRecAmtConfirmService {

    private static final Logger logger = LoggerFactory.getLogger(BusiQueryDetailDistributeRecAmtConfirmServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;
    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;
    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;
    /**
     * Resolves the sale order behind each receive-amount detail record from its orderId and
     * inspectionId.
     */
    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    /**
     * Requires a non-null request with a docNum, and the request's pageNo and pageSize size the
     * page of advance-receive rows.
     */
    public BusiQueryDetailDistributeRecAmtConfirmRspBO queryDetailDistributeRecAmtConfirm(BusiQueryDetailDistributeRecAmtConfirmReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("查询配送业务收款确认单详情服务入参：" + reqBO);
        }
        if (reqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        if (reqBO.getDocNum() == null) {
            throw new BusinessException("0001", "单据编号不能为空");
        }

        // This record supplies the header fields and also the docNum used for every row's detail
        // lookups further down.
        RecAmtConfirm recAmtConfirm = recAmtConfirmMapper.selectByPrimaryKey(reqBO.getDocNum());

        AdvanceReceiveVO advanceReceiveVO = new AdvanceReceiveVO();
        // Spring copies each readable request property onto the same-named writable VO property,
        // so any request field whose name matches a VO field becomes part of the query filter.
        BeanUtils.copyProperties(reqBO, advanceReceiveVO);
        advanceReceiveVO.setOrderBy("tt.SEQ desc");
        Page<Map<String, Object>> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The page object handed to the mapper is the one read back below for the totals, so those
        // reads must come after this call.
        List<AdvanceReceive> rows = advanceReceiveMapper.selectListPageDlzq(advanceReceiveVO, page);

        BusiQueryDetailDistributeRecAmtConfirmRspBO rspBO = new BusiQueryDetailDistributeRecAmtConfirmRspBO();
        BusiQueryDetailHeadDistributeRecAmtConfirmRspBO head = new BusiQueryDetailHeadDistributeRecAmtConfirmRspBO();
        rspBO.setHead(head);
        List<BusiQueryDetailListDistributeRecAmtConfirmRspBO> detailRows = new ArrayList<>();
        rspBO.setRows(detailRows);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());

        // docNum is set explicitly as text after the bulk copy, because the header holds it as a
        // String.
        BeanUtils.copyProperties(recAmtConfirm, head);
        head.setDocNum(String.valueOf(recAmtConfirm.getDocNum()));
        String orgName = organizationInfoService.queryOrgName(recAmtConfirm.getOrgId());
        head.setOrgName(orgName);
        for (AdvanceReceive row :
                rows) {
            BusiQueryDetailListDistributeRecAmtConfirmRspBO detail = new BusiQueryDetailListDistributeRecAmtConfirmRspBO();
            BeanUtils.copyProperties(row, detail);
            detail.setPayOrgName(organizationInfoService.obtainOrgNameByAdvanceReceive(row));
            // orgName is reused here as a temporary for each row's receiving organisation, after
            // the header has already taken its own value.
            orgName = organizationInfoService.queryOrgName(row.getRecOrgId());
            detail.setRecOrgName(orgName);
            detail.setRecTypeDescr(enumsService.getDescr(ReceiveType.getInstance(row.getRecType())));
            detail.setStatusDescr(enumsService.getDescr(AdvanceReceiveStatus.getInstance(row.getStatus())));
            detail.setSourceName(enumsService.getDescr(OrderSource.getInstance(row.getSource())));
            // Outstanding amount is tranAmt minus writeoffAmt on the copied values, e.g. 100.00 -
            // 30.00 = 70.00.
            detail.setToReceiveAmt(detail.getTranAmt().subtract(detail.getWriteoffAmt()));

            RecvAmtDetailVO recvAmtDetailVO = new RecvAmtDetailVO();
            recvAmtDetailVO.setDocNum(recAmtConfirm.getDocNum());
            recvAmtDetailVO.setAdvRecvSeq(row.getSeq());
            // The single result is looked up by the confirmation's docNum and this row's seq, and
            // its amount becomes allTheAmount.
            RecvAmtDetailVO queryAmtDetailVO = recvAmtDetailMapper.selectSum2(recvAmtDetailVO);
            detail.setAllTheAmount(queryAmtDetailVO.getAmount());

            // The same docNum and seq filter lists the individual records, and each record points
            // to one sale order.
            List<RecvAmtDetail> recvAmtDetailList = recvAmtDetailMapper.getList(recvAmtDetailVO);
            // Each buffer collects one field across all linked sale orders, with a comma after
            // each entry. Empty fields are skipped buffer by buffer, so entry n in one string need
            // not belong to the same order as entry n in another.
            StringBuffer allSaleOrderCode = new StringBuffer("");
            StringBuffer allSaleOrderName = new StringBuffer("");
            StringBuffer allOrderDate = new StringBuffer("");
            StringBuffer allSupplierName = new StringBuffer("");
            StringBuffer allOrderAmt = new StringBuffer("");
            StringBuffer allPurchaseName = new StringBuffer("");
            // A new formatter is made for each row, so no SimpleDateFormat instance, which holds
            // mutable state, is shared.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (RecvAmtDetail recvAmtDetail :
                    recvAmtDetailList) {
                SaleOrderInfo saleOrder = saleOrderInfoMapper.getModelByPrimaryKey(
                        recvAmtDetail.getOrderId(), recvAmtDetail.getInspectionId());
                // One unresolved link fails the entire detail query instead of leaving out that
                // row.
                if (saleOrder == null) {
                    throw new BusinessException("0001", "通过验收单号[" + recvAmtDetail.getInspectionId() + "]和销售订单ID["+recvAmtDetail.getOrderId()+"]找不到销售订单");
                }
                // hasText rejects null, empty and whitespace-only values, so those add nothing to
                // the buffer.
                if (StringUtils.hasText(saleOrder.getSaleOrderCode())) {
                    allSaleOrderCode.append(saleOrder.getSaleOrderCode()).append(",");
                }
                if (StringUtils.hasText(saleOrder.getSaleOrderName())) {
                    allSaleOrderName.append(saleOrder.getSaleOrderName()).append(",");
                }
                if (null != saleOrder.getOrderDate()) {
                    try {
                        String orderDateStr = sdf.format(saleOrder.getOrderDate());
                        allOrderDate.append(orderDateStr).append(",");
                    } catch (Exception e) {
                        logger.error("日期转换异常", e);
                    }
                }
                if (StringUtils.hasText(saleOrder.getSupplierName())) {
                    allSupplierName.append(saleOrder.getSupplierName()).append(",");
                }
                if (null != saleOrder.getOrderAmt()) {
                    allOrderAmt.append(saleOrder.getOrderAmt()).append(",");
                }
                if (StringUtils.hasText(saleOrder.getPurchaseName())) {
                    allPurchaseName.append(saleOrder.getPurchaseName()).append(",");
                }
            }
            // getProcessVal strips the trailing comma, e.g. "SO1,SO2," becomes "SO1,SO2". With no
            // linked orders the result is "".
            detail.setAllSaleOrderCode(getProcessVal(allSaleOrderCode));
            detail.setAllSaleOrderName(getProcessVal(allSaleOrderName));
            detail.setAllOrderDate(getProcessVal(allOrderDate));
            detail.setAllSupplierName(getProcessVal(allSupplierName));
            detail.setAllOrderAmt(getProcessVal(allOrderAmt));
            detail.setAllPurchaseName(getProcessVal(allPurchaseName));
            detail.setReceiptUrl(FileUtils.obtainOSSUrl(detail.getReceipt()));
            detail.setAllWriteoffAmt(row.getWriteoffAmt());
            // This is the same subtraction as toReceiveAmt, but it is taken from the source row
            // rather than from the copied detail.
            detail.setAllToWriteoffAmt(row.getTranAmt().subtract(row.getWriteoffAmt()));
            detailRows.add(detail);
        }
        return rspBO;
    }

    /**
     * 去掉拼接结果末尾的分隔符
     */
    private String getProcessVal(StringBuffer sb) {
        // Drops the last character without checking what it is. This works because every append to
        // these buffers ends with a comma. A null or empty buffer yields "".
        String val = "";
        if (null != sb) {
            val = sb.length() >= 1 ? sb.toString().substring(0, sb.length() - 1) : "";
        }
        return val;
    }
}
