/*
 * Submits one invoice application for a chosen set of sale items, identified by seq. add first
 * checks the caller flags and the invoice and mail data. It then reloads the chosen items that are
 * still NO_APPLY and rejects the request if any of them changed. It also applies the whole-order,
 * single-order rules for electric-area and coal-area orders, and sums the item amounts while
 * collecting the distinct inspection ids. Only after all checks pass does invoiceApply write
 * anything. It marks the items APPLIED under a freshly generated application number, updates each
 * affected order's status, and inserts one BillApplyInfo row carrying that same number and the
 * summed amount.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoDlzqService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.po.SaleOrderInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 新增开票申请页提交
 */
/**
 * 业务流程：
 *     1.校验入参无误
 *         （1）为空自定义异常
 *     2.校验单位和单位信息
 *     3.校验商品明细数据未变更
 *     4.校验电力专区、煤炭专区商品需整单操作，不得分批提交，且不允许多个订单一起申请
 *     5.更新商品明细的申请状态
 *     6.更新商品明细对应订单的申请状态
 *     7.向发票申请表中插入一条数据
 */
@Service
public class BusiAddBillApplyInfoDlzqServiceImpl implements BusiAddBillApplyInfoDlzqService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoDlzqServiceImpl.class);

    /**
     * Produces the invoice application number that ties the updated items to the inserted
     * application row.
     */
    @Autowired
    private BillSNService billSNService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    public FscBaseRspBo add(BusiAddBillApplyInfoDlzqReqBO busiAddBillApplyInfoDlzqReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票申请服务(电力专区等)(专业公司和采购单位共用)入参：" + busiAddBillApplyInfoDlzqReqBO);
        }

        if (busiAddBillApplyInfoDlzqReqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        }
        // isOperUnit decides which ownership check runs. "0" requires a positive operUnitNo here,
        // and "1" is checked later against the order's operating unit; any other non-blank value
        // skips both checks.
        if (!StringUtils.hasText(busiAddBillApplyInfoDlzqReqBO.getIsOperUnit())) {
            throw new BusinessException("0001", "入参是否专业公司用户【isOperUnit】不能为空");
        }
        if ("0".equals(busiAddBillApplyInfoDlzqReqBO.getIsOperUnit()) && (busiAddBillApplyInfoDlzqReqBO.getOperUnitNo() == null || busiAddBillApplyInfoDlzqReqBO.getOperUnitNo() <= 0)) {
            throw new BusinessException("0001", "专业公司【operUnitNo】不能为空");
        }
        List<Long> seqNos = busiAddBillApplyInfoDlzqReqBO.getSeqNos();
        if (seqNos == null || seqNos.isEmpty()) {
            throw new BusinessException("0001", "入参商品ID【seqNos】不能为空");
        }

        InvoiceHeaderVO invoiceInfo = busiAddBillApplyInfoDlzqReqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = busiAddBillApplyInfoDlzqReqBO.getMailAddrInfo();
        if(invoiceInfo == null){
            throw new BusinessException("0001","发票信息不正确");
        }
        if(!StringUtils.hasText(invoiceInfo.getInvoiceTitle())){
            throw new BusinessException("0001","发票信息中的发票抬头不能为空");
        }
        // A missing mail block and a blank recipient name give the same error.
        if (mailAddrInfo == null) {
            throw new BusinessException("0001","邮寄信息不正确");
        }else{
            if (!StringUtils.hasText(mailAddrInfo.getName())) {
                throw new BusinessException("0001","邮寄信息不正确");
            }
        }

        // 校验商品明细未变更
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSeqList(seqNos);
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        // Only items still in NO_APPLY status come back, so an item applied in the meantime drops
        // out. For example, 3 seqs requested with one already applied returns 2 rows, and the size
        // check rejects the request.
        List<SaleItemInfo> saleItemInfoList = saleItemInfoMapper.getList(saleItemInfoVO);
        if (seqNos.size() != saleItemInfoList.size()) {
            throw new BusinessException("18000", "商品明细的状态已改变，请重新查询并勾选");
        }

        // 根据商品明细去检索订单信息，判断订单类型是否为电力专区或煤炭专区
        SaleOrderInfo order = new SaleOrderInfo();
        // The order is looked up from the first returned item's inspection only. Its source and
        // operating unit then decide the rules for every selected item.
        order.setInspectionId(saleItemInfoList.get(0).getInspectionId());
        order = saleOrderInfoMapper.getModelBy(order);
        String source = order.getSource();
        // For operating-unit users, the request's companyId must equal the order's operUnitNo, or
        // the request is rejected.
        if("1".equals(busiAddBillApplyInfoDlzqReqBO.getIsOperUnit()) && !busiAddBillApplyInfoDlzqReqBO.getCompanyId().equals(order.getOperUnitNo())){
            throw new BusinessException("0001","不能办理其他公司的业务");
        }
        // Electric-area and coal-area orders must be applied as a whole. The code collects the
        // distinct inspections of the selected items and counts all their unapplied items;
        // selecting fewer than that count is rejected. For example, an inspection with 5 unapplied
        // items where 3 were selected gives total 5, which is greater than 3.
        if (OrderSource.ELECTRIC_AREA.getCode().equals(source) || OrderSource.COAL_AREA.getCode().equals(source)) {
            // 校验所有的商品明细都必须在申请状态为未申请时被提交
            Set<Long> inspectionIds = new HashSet<>();
            for (SaleItemInfo saleItemInfo : saleItemInfoList) {
                inspectionIds.add(saleItemInfo.getInspectionId());
            }
            saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionIdList(new ArrayList<>(inspectionIds));
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            int total = saleItemInfoMapper.selectCount(saleItemInfoVO);
            if (saleItemInfoList.size() < total) {
                throw new BusinessException("18000", "订单的商品明细必须全选");
            }
        }

        // 汇总金额、收集验收单ID，电力专区和煤炭专区只允许单个订单申请
        Set<Long> inspectionIdSet = new HashSet<>();
        BigDecimal amt = BigDecimal.ZERO;
        Long orderId = null;
        // Each item's full amount is added to the application total, not a remaining amount.
        for (SaleItemInfo saleItemInfo : saleItemInfoList) {
            amt = amt.add(saleItemInfo.getAmount());
            if (!inspectionIdSet.contains(saleItemInfo.getInspectionId())) {
                inspectionIdSet.add(saleItemInfo.getInspectionId());
            }
            // For the restricted sources, every item must share one orderId. For example, orderIds
            // 7, 7, 8 pass the first two items and fail on the third.
            if (OrderSource.ELECTRIC_AREA.getCode().equals(order.getSource()) || OrderSource.COAL_AREA.getCode().equals(order.getSource())) {
                if (orderId != null && !orderId.equals(saleItemInfo.getOrderId())) {
                    throw new BusinessException("18000", "不允许多个订单一起申请开票");
                }
                orderId = saleItemInfo.getOrderId();
            }
        }

        invoiceApply(busiAddBillApplyInfoDlzqReqBO, seqNos, invoiceInfo, mailAddrInfo, saleItemInfoList, order, inspectionIdSet, amt);

        return new FscBaseRspBo();
    }

    /**
     * Performs all writes in a fixed order: items first, then orders, then the application row.
     * The order status step depends on the item update having already run.
     */
    private void invoiceApply(BusiAddBillApplyInfoDlzqReqBO busiAddBillApplyInfoDlzqReqBO, List<Long> seqNos, InvoiceHeaderVO invoiceInfo, InvoiceMailAddrInfoVO mailAddrInfo, List<SaleItemInfo> saleItemInfoList, SaleOrderInfo order, Set<Long> inspectionIdSet, BigDecimal amt) {
        SaleItemInfoVO saleItemInfoVO;
        // 更新商品明细状态为开票申请中
        saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setSeqList(seqNos);
        saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        SaleItemInfo saleItemInfo = new SaleItemInfo();
        // The number is generated once and reused for the application row below, so the items and
        // the row share it.
        String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
        saleItemInfo.setApplyNo(applyNo);
        saleItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());
        // The NO_APPLY condition limits the update to chosen items that are still unapplied at
        // write time.
        saleItemInfoMapper.updateByCondition(saleItemInfoVO, saleItemInfo);

        // 更新订单状态
        for (Long inspectionId : inspectionIdSet) {
            saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setInspectionId(inspectionId);
            saleItemInfoVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
            // This count runs after the item update. Zero remaining unapplied items in the
            // inspection moves its order to APPLIED. Otherwise the order keeps NO_APPLY, so a
            // partly applied order is left unchanged.
            int count = saleItemInfoMapper.selectCount(saleItemInfoVO);
            String newOrderStatus = OrderStatus.NO_APPLY.getCode();
            if (count == 0) {
                // 商品明细全部从未申请改为申请中，订单也从未申请改为申请中
                newOrderStatus = OrderStatus.APPLIED.getCode();
            }
            SaleOrderInfoVO saleOrderInfoVO = new SaleOrderInfoVO();
            saleOrderInfoVO.setInspectionId(inspectionId);
            // Only orders currently in NO_APPLY status match this update condition.
            saleOrderInfoVO.setOrderStatus(OrderStatus.NO_APPLY.getCode());
            SaleOrderInfo newSaleOrderInfo = new SaleOrderInfo();
            newSaleOrderInfo.setOrderStatus(newOrderStatus);
            saleOrderInfoMapper.updateByCondition(saleOrderInfoVO, newSaleOrderInfo);
        }

        // 向发票申请表中插入一条记录
        BillApplyInfo billApplyInfo = new BillApplyInfo();
        billApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType()));
        billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
        billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
        billApplyInfo.setAddr(invoiceInfo.getAddress());
        billApplyInfo.setPhone(invoiceInfo.getPhone());
        billApplyInfo.setBankName(invoiceInfo.getBank());
        billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());
        billApplyInfo.setName(mailAddrInfo.getName());
        billApplyInfo.setProvince(mailAddrInfo.getProvince());
        billApplyInfo.setCity(mailAddrInfo.getCity());
        billApplyInfo.setCounty(mailAddrInfo.getCounty());
        // A town value of "0" is stored as null; any other value, including null, is stored as
        // given.
        billApplyInfo.setTown("0".equals(mailAddrInfo.getTown())? null : mailAddrInfo.getTown());
        billApplyInfo.setProvId(mailAddrInfo.getProvId());
        billApplyInfo.setCityId(mailAddrInfo.getCityId());
        billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
        billApplyInfo.setTownId(mailAddrInfo.getTownId());
        billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
        // The mail tel field fills the mobile column, and specialPlane fills the tel column.
        billApplyInfo.setMobile(mailAddrInfo.getTel());
        billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
        billApplyInfo.setPostCode(mailAddrInfo.getPostCode());
        billApplyInfo.setApplyNo(applyNo);
        billApplyInfo.setApplyDate(new Date());
        billApplyInfo.setAmt(amt);
        // A new application starts with bill status NO_APPLY.
        billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
        billApplyInfo.setUserId(busiAddBillApplyInfoDlzqReqBO.getUserId());

        // 根据订单表获取主单信息
        SaleOrderInfo saleOrderInfo = new SaleOrderInfo();
        // This re-reads the order for the first item's inspection, the same lookup add already
        // made for order.
        saleOrderInfo.setInspectionId(saleItemInfoList.get(0).getInspectionId());
        saleOrderInfo = saleOrderInfoMapper.getModelBy(saleOrderInfo);

        // Both consult-price sources are recorded as CONSULT_PRICE, and the supplier fields stay
        // unset. Every other source is copied as is, together with its supplier number and name.
        if (OrderSource.CONSULT_PRICE.getCode().equals(saleOrderInfo.getSource())
                || OrderSource.CONSULT_PRICE_FRAME.getCode().equals(saleOrderInfo.getSource())) {
            // 询价类订单统一按询价来源记录，不记录供应商
            billApplyInfo.setSource(OrderSource.CONSULT_PRICE.getCode());
        } else {
            billApplyInfo.setSource(saleOrderInfo.getSource());
            billApplyInfo.setSupplierNo(saleOrderInfo.getSupplierNo());
            billApplyInfo.setSupplierName(saleOrderInfo.getSupplierName());
        }
        billApplyInfo.setPurchaseNo(saleOrderInfo.getPurchaseNo());
        billApplyInfo.setPurchaseName(saleOrderInfo.getPurchaseName());
        billApplyInfo.setPurchaseProjectId(saleOrderInfo.getPurchaseProjectId());
        billApplyInfo.setOperUnitNo(saleOrderInfo.getOperUnitNo());
        billApplyInfo.setOperUnitName(saleOrderInfo.getOperUnitName());
        billApplyInfo.setBranchCompany(saleOrderInfo.getBranchCompany());
        billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ORDER.getCode());
        // The department ids come from the order object passed in from add, not from the re-read
        // copy.
        billApplyInfo.setProfessionalDepartId(order.getProfessionalDepartId());
        billApplyInfo.setServiceDepartId(order.getServiceDepartId());
        // Every application written here is marked as an order-type application for a paper
        // invoice.
        billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
        billApplyInfoMapper.insert(billApplyInfo);
    }
}
