/*
 * Creates blue invoice applications for a returned electronic-supermarket invoice return bill. It
 * first checks the request and that the return bill exists, has detail rows and is in RETURNED
 * status. It then groups the details by their original application number and, for each group,
 * builds one blue application. The amount is summed from the matching sale items, other fields are
 * copied from the original application, and the header and mailing data come from the request.
 * After inserting each blue application, it writes the new number back onto that group's detail
 * rows. It then moves the return bill to TO_BILL and reports the numbers it generated.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnApplyBlueInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyBlueInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.enums.SaleItemApplyInfoStatus;
import com.zenronix.fsc.settle.enums.YesNo;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 蓝字开票申请服务（电子超市退票）
 */
@Service
public class DzcsInvoiceReturnApplyBlueInvoiceServiceImpl implements DzcsInvoiceReturnApplyBlueInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(DzcsInvoiceReturnApplyBlueInvoiceServiceImpl.class);

    @Autowired
    private BillSNService billSNService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Override
    public DzcsInvoiceReturnApplyBlueInvoiceRspBO process(DzcsInvoiceReturnApplyBlueInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("蓝字开票申请服务（电子超市退票）入参：" + reqBO);
        }
        // 退票申请单号
        String billNo = reqBO.getBillNo();
        // 发票抬头
        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        // 发票邮寄地址信息
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();



        // The request is checked before any query runs: first the bill number, then the mailing
        // address, then the invoice header. Each failure is reported with code 0001.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        if (null == mailAddrInfo) {
            throw new BusinessException("0001", "发票邮寄地址不能为空");
        }
        if (null == invoiceInfo) {
            throw new BusinessException("0001", "发票抬头不能为空");
        }

        // 查询退票主表
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (null == invoiceReturn) {
            throw new BusinessException("18001", "退票申请单号" + billNo + "没有退票申请记录");
        }
        // 查询退票明细
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        // The details are selected by bill number alone, and an empty result is rejected. This
        // guarantees the grouping below has at least one application number.
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);
        if (CollectionUtils.isEmpty(details)) {
            throw new BusinessException("18001", "退票申请单号" + billNo + "没有退票申请明细记录");
        }
        // The status check comes after both lookups, so a missing bill or missing details is
        // reported as 18001 before a wrong status is reported as 0001.
        if (!InvoiceReturnStatus.RETURNED.getCode().equals(invoiceReturn.getStatus())) {
            throw new BusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.RETURNED));
        }

        // This maps each original application number (applyNo1) to the invoice numbers on its
        // detail rows. For example, details (A,1), (A,2), (B,3) give {A:[1,2], B:[3]}, which later
        // yields two blue applications. Duplicate invoice numbers under one key are kept in the
        // list.
        Map<String, List<String>> applyNoMap = new HashMap<>();
        // 预处理数据
        for (InvoiceReturnDetail detail : details) {
            if (applyNoMap.containsKey(detail.getApplyNo1())) {
                applyNoMap.get(detail.getApplyNo1()).add(detail.getInvoiceNo1());
            } else {
                List<String> invoiceNos = new ArrayList<>();
                invoiceNos.add(detail.getInvoiceNo1());
                applyNoMap.put(detail.getApplyNo1(), invoiceNos);
            }
        }

        List<String> blueApplyNos = new ArrayList<>();
        // HashMap iteration order is unspecified, so the order in which blue numbers are generated
        // and listed in the reply need not follow the order of the detail rows.
        for (Map.Entry<String, List<String>> entry : applyNoMap.entrySet()) {
            // 原开票申请单号
            String applyNo = entry.getKey();
            // 开票申请单对应的发票号码
            List<String> invoiceNos = entry.getValue();

            // 根据发票号码查询原发票数据
            Page<Map<String, Object>> page = new Page<>(1, 999999);
            SaleInvoiceDetailVO saleInvoiceDatailVO = new SaleInvoiceDetailVO();
            saleInvoiceDatailVO.setInvoiceNoList(invoiceNos);
            // If none of the group's invoice numbers matches an invoice detail, the whole call
            // stops with 18000. Any blue applications already inserted for earlier groups in this
            // loop are not removed here.
            List<SaleInvoiceDetail> detailList = saleInvoiceDetailMapper.selectListPage(saleInvoiceDatailVO, page);
            if (CollectionUtils.isEmpty(detailList)) {
                throw new BusinessException("18000", "原发票数据对应的发票明细不存在");
            }

            // The sets collapse repeated item numbers and inspection ids across the invoice
            // details, so each value is passed once to the sale item query.
            Set<Long> itemNoSet = new HashSet<>();
            Set<Long> inspectionIdSet = new HashSet<>();
            for (SaleInvoiceDetail invoiceDetail : detailList) {
                itemNoSet.add(invoiceDetail.getItemNo());
                inspectionIdSet.add(invoiceDetail.getInspectionId());
            }
            // 根据申请单号和商品号查询原开票商品明细
            SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
            saleItemInfoVO.setApplyNo(applyNo);
            saleItemInfoVO.setSaleItemApplyInfoStatus(SaleItemApplyInfoStatus.VALID.getCode());
            saleItemInfoVO.setInspectionIdList(new ArrayList<>(inspectionIdSet));
            saleItemInfoVO.setItemNoList(new ArrayList<>(itemNoSet));
            // Sale items are matched by this original application number, VALID apply-info status,
            // and the inspection ids and item numbers gathered above. Only those rows feed the
            // blue amount.
            List<SaleItemInfo> saleItems = saleItemInfoMapper.getListJoinSaleItemApplyInfo(saleItemInfoVO);
            if (CollectionUtils.isEmpty(saleItems)) {
                throw new BusinessException("18000", "根据开票申请单号[" + applyNo + "]查不到商品明细");
            }
            // The blue amount is the exact BigDecimal sum of the matched items' amounts. For
            // example, 100.00 and 20.50 give 120.50.
            BigDecimal amt = BigDecimal.ZERO;
            for (SaleItemInfo saleItemInfo : saleItems) {
                amt = amt.add(saleItemInfo.getAmount());
            }

            // 根据原开票申请单号查询原开票申请单数据
            BillApplyInfo originalBillApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
            // 获取单号发生器
            String blueApplyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            // The new application starts as a blue, not-yet-applied record that references the
            // return bill. It carries the summed amount and the requesting user.
            BillApplyInfo blueBillApplyInfo = new BillApplyInfo();
            blueBillApplyInfo.setApplyNo(blueApplyNo);
            blueBillApplyInfo.setApplyDate(new Date());
            // 退票申请单号
            blueBillApplyInfo.setReturnBillNo(billNo);
            blueBillApplyInfo.setRedBlue(RedBlue.BLUE.getCode());
            blueBillApplyInfo.setAmt(amt);
            blueBillApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
            blueBillApplyInfo.setUserId(reqBO.getUserId());
            // 使用原开票申请单对应的字段值
            blueBillApplyInfo.setSource(originalBillApplyInfo.getSource());
            blueBillApplyInfo.setApplyType(originalBillApplyInfo.getApplyType());
            blueBillApplyInfo.setSupplierNo(originalBillApplyInfo.getSupplierNo());
            blueBillApplyInfo.setSupplierName(originalBillApplyInfo.getSupplierName());
            blueBillApplyInfo.setOperUnitNo(originalBillApplyInfo.getOperUnitNo());
            blueBillApplyInfo.setOperUnitName(originalBillApplyInfo.getOperUnitName());
            blueBillApplyInfo.setPayFeeType(originalBillApplyInfo.getPayFeeType());

            // 发票抬头
            blueBillApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());
            blueBillApplyInfo.setInvoiceType(String.valueOf(invoiceInfo.getInvoiceType()));
            blueBillApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
            blueBillApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
            blueBillApplyInfo.setAddr(invoiceInfo.getAddress());
            blueBillApplyInfo.setPhone(invoiceInfo.getPhone());
            blueBillApplyInfo.setBankName(invoiceInfo.getBank());
            blueBillApplyInfo.setBankAcctNo(invoiceInfo.getAccount());

            // 发票邮寄地址
            blueBillApplyInfo.setName(mailAddrInfo.getName());
            blueBillApplyInfo.setProvince(mailAddrInfo.getProvince());
            blueBillApplyInfo.setCity(mailAddrInfo.getCity());
            blueBillApplyInfo.setCounty(mailAddrInfo.getCounty());
            // A town value of "0" is stored as null, while every other town value, including null,
            // is copied unchanged.
            blueBillApplyInfo.setTown("0".equals(mailAddrInfo.getTown()) ? null : mailAddrInfo.getTown());
            blueBillApplyInfo.setProvId(mailAddrInfo.getProvId());
            blueBillApplyInfo.setCityId(mailAddrInfo.getCityId());
            blueBillApplyInfo.setCountyId(mailAddrInfo.getCountyId());
            blueBillApplyInfo.setTownId(mailAddrInfo.getTownId());
            blueBillApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
            // The mailing address's tel goes into mobile and its specialPlane goes into tel.
            blueBillApplyInfo.setMobile(mailAddrInfo.getTel());
            blueBillApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
            blueBillApplyInfo.setPostCode(mailAddrInfo.getPostCode());

            // 是否催开发票
            blueBillApplyInfo.setUrgedInvoice(YesNo.NO.getCode());
            // 填写备注
            blueBillApplyInfo.setRemark(null);

            // 保存蓝字开票申请单数据
            billApplyInfoMapper.insert(blueBillApplyInfo);

            // Every detail row of this return bill whose applyNo1 equals the current original
            // number gets applyNo3 set to the new blue number. This ties each original application
            // to its blue one.
            InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
            whereRecord.setBillNo(billNo);
            whereRecord.setApplyNo1(applyNo);
            InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
            valueRecord.setApplyNo3(blueApplyNo);
            invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);

            blueApplyNos.add(blueApplyNo);
        }

        // A new record holding only the bill number and the TO_BILL status is passed to the
        // selective update, so the return bill's other fields are not supplied from here. This
        // runs only after every group has been processed without an exception.
        invoiceReturn = new InvoiceReturn();
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setStatus(InvoiceReturnStatus.TO_BILL.getCode());
        invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);

        DzcsInvoiceReturnApplyBlueInvoiceRspBO rspBO = new DzcsInvoiceReturnApplyBlueInvoiceRspBO();
        // The reply reports the count and the numbers of the blue applications generated, joined
        // by a full-width comma. There is one per original application number found in the
        // details.
        rspBO.setMsg("后台生成" + blueApplyNos.size() + "个蓝字开票申请单，和原开票申请单一一对应：" + FscStringUtils.list2String(blueApplyNos, "，"));
        return rspBO;
    }
}
