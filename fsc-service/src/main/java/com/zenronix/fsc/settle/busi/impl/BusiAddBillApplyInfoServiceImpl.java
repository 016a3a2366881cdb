/*
 * Turns a request into invoice applications for electronic-market orders that have not yet been
 * applied for. It first checks the request, then builds an order query from the request fields,
 * widens the end date and adds the comma-split order codes. For each matching order it takes a
 * fresh apply number and marks the unapplied order rows and item rows sharing that order's
 * inspection id as applied under that number. It also builds one bill-application record from the
 * shared invoice header and mailing info plus that order's amount and party fields. The records
 * are inserted in one batch after the loop, and an empty response is returned.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoReqBO;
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
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAddBillApplyInfoServiceImpl implements BusiAddBillApplyInfoService {


    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoServiceImpl.class);

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Override
    public FscBaseRspBo add(BusiAddBillApplyInfoReqBO busiAddBillApplyInfoReqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("新增开票申请服务(电子超市)(专业公司和采购单位共用)入参：" + busiAddBillApplyInfoReqBO);
        }
        // Checks run in a fixed order and the first failure throws code "0001" before any query
        // runs. isOperUnit needs non-blank text, while purchaseNo and purchaseProjectId must be
        // positive, so a purchaseNo of 0 is rejected just like null.
        if(busiAddBillApplyInfoReqBO == null) {
            throw new BusinessException("0001", "入参不能为空");
        } else if(!StringUtils.hasText(busiAddBillApplyInfoReqBO.getIsOperUnit())) {
            throw new BusinessException("0001", "入参是否专业公司用户【isOperUnit】不能为空");
        } else if(busiAddBillApplyInfoReqBO.getPurchaseNo() == null || busiAddBillApplyInfoReqBO.getPurchaseNo() <= 0) {
            throw new BusinessException("0001", "入参采购单位【purchaseNo】不能为空");
        } else if(busiAddBillApplyInfoReqBO.getPurchaseProjectId() == null || busiAddBillApplyInfoReqBO.getPurchaseProjectId() <= 0) {
            throw new BusinessException("0001", "入参采购单位账套【purchaseProjectId】不能为空");
        }

        InvoiceHeaderVO invoiceHeaderVO = busiAddBillApplyInfoReqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO invoiceMailAddrInfoVO = busiAddBillApplyInfoReqBO.getMailAddrInfo();

        // Only the invoice title and the mail recipient name are required; every other header and
        // mail field is copied into each record as-is, nulls included.
        if (invoiceHeaderVO == null) {
            throw new BusinessException("0001", "发票信息不正确");
        } else if (!StringUtils.hasText(invoiceHeaderVO.getInvoiceTitle())) {
            throw new BusinessException("0001", "发票信息中的发票抬头不能为空");
        } else if (invoiceMailAddrInfoVO == null) {
            throw new BusinessException("0001", "邮寄信息不正确");
        } else if (!StringUtils.hasText(invoiceMailAddrInfoVO.getName())) {
            throw new BusinessException("0001", "邮寄信息不正确");
        }

        // 订单编号 将逗号隔开
        String saleOrderCode = busiAddBillApplyInfoReqBO.getSaleOrderCode();
        List<String> saleOrderCodeList = new ArrayList<>();
        // Splitting "A,B" yields [A, B]. Pieces are not trimmed, so "A, B" keeps " B" with its
        // space. A null or blank code leaves the list empty, and then no code filter is set.
        if(StringUtils.hasText(saleOrderCode)){
            try {
                String[] split = saleOrderCode.split(",");
                for(String element:split){
                    saleOrderCodeList.add(element);
                }
            }catch (Exception e){
                throw new BusinessException("0001", "入参中的订单编号【orderId】格式不正确");
            }
        }

        // 查询满足条件的订单列表
        SaleOrderInfoVO orderCond = new SaleOrderInfoVO();
        // Properties with matching names on the request, such as the order date bounds, flow into
        // the query condition through this copy. The fields set on the next lines then override
        // whatever was copied.
        BeanUtils.copyProperties(busiAddBillApplyInfoReqBO, orderCond);
        // Only the exact text "1" adds the companyId as the operating-unit filter. Any other value
        // leaves operUnitNo as the copy set it.
        if("1".equals(busiAddBillApplyInfoReqBO.getIsOperUnit())) {
            orderCond.setOperUnitNo(busiAddBillApplyInfoReqBO.getCompanyId());
        }
        // Source and status are forced here, so a request can never select orders from another
        // source or orders that are already applied.
        orderCond.setSource(OrderSource.ELECTRIC_MARKET.getCode());// 订单来源是电子超市
        orderCond.setOrderStatus(OrderStatus.NO_APPLY.getCode());// 订单状态是未申请

        // The end date is moved to 23:59:59 of its own day, so a value at midnight still matches
        // orders placed during that day. Both the formatting and the parsing use the default time
        // zone.
        if(orderCond.getOrderDateEnd() != null) {
            try {
                String orderDateEndString = new SimpleDateFormat("yyyy-MM-dd").format(orderCond.getOrderDateEnd()) + " 23:59:59";
                orderCond.setOrderDateEnd(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(orderDateEndString));
            } catch (ParseException e) {
                throw new BusinessException("18000", "格式化日期出错");
            }
        }
        // An empty list is never set, so without codes the query is not narrowed by order code.
        if(!saleOrderCodeList.isEmpty()) {
            orderCond.setSaleOrderCodeList(saleOrderCodeList);
        }
        List<SaleOrderInfo> orderList = saleOrderInfoMapper.getListJoin(orderCond);
        // An empty match aborts before any apply number is taken or any row is changed.
        if(orderList.isEmpty()) {
            throw new BusinessException("0001", "没有满足条件的订单");
        }

        List<BillApplyInfo> billApplyInfoList = new ArrayList<>();
        for(SaleOrderInfo order : orderList){

            // Each matched order draws its own serial, so three orders yield three apply numbers
            // and three records.
            String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);

            // The update matches on unapplied status plus inspection id, so every unapplied order
            // row with that inspection id is stamped with this apply number, not only the current
            // row. Rows already applied are left as they are.
            SaleOrderInfoVO orderCond2 = new SaleOrderInfoVO();
            orderCond2.setOrderStatus(OrderStatus.NO_APPLY.getCode());// 条件状态: 未申请
            orderCond2.setInspectionId(order.getInspectionId());// 条件单号(验收单号)
            SaleOrderInfo order2 = new SaleOrderInfo();
            order2.setApplyNo(applyNo);
            order2.setOrderStatus(OrderStatus.APPLIED.getCode());// 修改为: 已申请
            saleOrderInfoMapper.updateByCondition(orderCond2, order2);

            // Item rows use the same two conditions, which keeps items tied to the same apply
            // number as their orders.
            SaleItemInfoVO saleItemCond = new SaleItemInfoVO();
            saleItemCond.setItemStatus(OrderStatus.NO_APPLY.getCode());// 条件订单明细状态: 未申请
            saleItemCond.setInspectionId(order.getInspectionId());// 条件验收单号
            SaleItemInfo itemEntity = new SaleItemInfo();
            itemEntity.setApplyNo(applyNo);
            itemEntity.setItemStatus(OrderStatus.APPLIED.getCode());// 修改为: 已申请
            saleItemInfoMapper.updateByCondition(saleItemCond, itemEntity);

            BillApplyInfo billCond = new BillApplyInfo();
            billCond.setInvoiceType(String.valueOf(invoiceHeaderVO.getInvoiceType()));// 开票类型
            billCond.setInvoceName(invoiceHeaderVO.getInvoiceTitle());// 发票抬头
            billCond.setTaxNo(invoiceHeaderVO.getTaxpayerId());// 纳税人识别号
            billCond.setAddr(invoiceHeaderVO.getAddress());// 地址
            billCond.setPhone(invoiceHeaderVO.getPhone());// 电话
            billCond.setBankName(invoiceHeaderVO.getBank());// 开户行
            billCond.setBankAcctNo(invoiceHeaderVO.getAccount());// 银行账户
            // 邮寄信息
            billCond.setName(invoiceMailAddrInfoVO.getName());// 名称
            billCond.setProvince(invoiceMailAddrInfoVO.getProvince());// 一级行政区域(省)
            billCond.setCity(invoiceMailAddrInfoVO.getCity());// 二级行政区域(市)
            billCond.setCounty(invoiceMailAddrInfoVO.getCounty());// 三级行政区域(县)
            // A town of "0" is stored as null; any other value, including null, is stored
            // unchanged.
            billCond.setTown("0".equals(invoiceMailAddrInfoVO.getTown()) ? null : invoiceMailAddrInfoVO.getTown());// 四级行政区域(镇)
            billCond.setProvId(invoiceMailAddrInfoVO.getProvId());// 省行政编码
            billCond.setCityId(invoiceMailAddrInfoVO.getCityId());// 市行政编码
            billCond.setCountyId(invoiceMailAddrInfoVO.getCountyId());// 县行政编码
            billCond.setTownId(invoiceMailAddrInfoVO.getTownId());// 镇行政编码
            billCond.setAddrDesc(invoiceMailAddrInfoVO.getAddrDesc());// 地址描述
            // The mobile number comes from the mail info's tel field, and the fixed line comes
            // from its specialPlane field.
            billCond.setMobile(invoiceMailAddrInfoVO.getTel());// 移动电话
            billCond.setTel(invoiceMailAddrInfoVO.getSpecialPlane());// 固定电话
            billCond.setPostCode(invoiceMailAddrInfoVO.getPostCode());// 邮政编号

            billCond.setApplyNo(applyNo);
            // Each record gets its own current time, and its amount is the amount of this single
            // order.
            billCond.setApplyDate(new Date());
            billCond.setAmt(order.getOrderAmt());
            // The bill starts in the NO_APPLY bill status even though its orders were just marked
            // APPLIED.
            billCond.setBillStatus(BillStatus.NO_APPLY.getCode());
            billCond.setUserId(busiAddBillApplyInfoReqBO.getUserId());
            billCond.setSource(OrderSource.ELECTRIC_MARKET.getCode());// 来源是电子超市
            // Purchaser, operating-unit and supplier details come from the matched order rather
            // than from the request.
            billCond.setPurchaseNo(order.getPurchaseNo());
            billCond.setPurchaseName(order.getPurchaseName());
            billCond.setPurchaseProjectId(order.getPurchaseProjectId());
            billCond.setOperUnitNo(order.getOperUnitNo());
            billCond.setOperUnitName(order.getOperUnitName());
            billCond.setSupplierNo(order.getSupplierNo());
            billCond.setSupplierName(order.getSupplierName());
            billCond.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());// 票据类型: 纸质发票

            billApplyInfoList.add(billCond);
        }

        // The insert runs only after every order and item update in the loop, with one record per
        // matched order.
        billApplyInfoMapper.insertByBatch(billApplyInfoList);

        // The response is returned without any field set here.
        FscBaseRspBo rspBo = new FscBaseRspBo();
        return rspBo;
    }
}
