/*
 * Turns a return bill that has reached the returned status into fresh blue invoice applications,
 * one for each original application its details point to. The request is checked first: bill
 * number, invoice type and class, contact details for electronic invoices, mail address for paper
 * invoices, and the invoice header. Next, the details' original invoice numbers are grouped by
 * original application. For each group the returned invoices are summed, a new application is
 * inserted with fields from the original and the request, and its number is written back into the
 * matching details' applyNo3. Finally the return bill moves to TO_BILL and the response lists the
 * new numbers.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnApplyBlueInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyBlueInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyBlueInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderXbjVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoXbjVO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 蓝字开票申请服务（平台使用费退票）
 */
@Service
public class InvoiceReturnApplyBlueInvoiceServiceImpl implements InvoiceReturnApplyBlueInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnApplyBlueInvoiceServiceImpl.class);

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
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Builds its result in one pass: validate, load the return bill and details, create one
     * application per original application number, then update the bill status and report the new
     * numbers. Any BusinessException thrown stops the remaining steps.
     */
    @Override
    public InvoiceReturnApplyBlueInvoiceRspBO process(InvoiceReturnApplyBlueInvoiceReqBO reqBO) {
        // The guard skips building the concatenated string, including reqBO's toString, when debug
        // logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("蓝字开票申请服务（平台使用费退票）入参：" + reqBO);
        }
        // 参数非空校验
        // 退票申请单号
        String billNo = reqBO.getBillNo();
        // 发票抬头
        InvoiceHeaderXbjVO invoiceInfo = reqBO.getInvoiceInfo();
        // 发票邮寄地址信息
        InvoiceMailAddrInfoXbjVO mailAddrInfo = reqBO.getMailAddrInfo();
        // 发票类型：普通、专用
        String invoiceType = reqBO.getInvoiceType();
        // 发票类别：纸质发票、电子发票
        String invoiceClasses = reqBO.getInvoiceClasses();
        // 申请电子发票时，发票接收人手机号
        String receiveInvoicePhone = reqBO.getReceiveInvoicePhone();
        // 申请电子发票时，发票接收人邮箱
        String receiveInvoiceEmail = reqBO.getReceiveInvoiceEmail();
        // hasText rejects null, empty and whitespace-only bill numbers.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        // 发票类型只能是普通或专用
        if (!(InvoiceType.NORMAL.getCode().toString().equals(invoiceType)
                || InvoiceType.SPECIAL.getCode().toString().equals(invoiceType))) {
            // The InvoiceType codes are converted to strings so they can be compared with the
            // String parameter. A null or unknown invoiceType fails both equals checks and is
            // rejected here.
            throw new BusinessException("0001", "发票类型错误");
        }
        // 发票类别只能是纸质发票或电子发票
        if (!(InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)
                || InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses))) {
            // The InvoiceClasses codes are compared directly, so a null or unrecognised class is
            // also rejected.
            throw new BusinessException("0001", "发票类别错误");
        }
        // 电子发票不能开专票
        if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)
                && InvoiceType.SPECIAL.getCode().toString().equals(invoiceType)) {
            // Only electronic plus special is refused; paper invoices may be either normal or
            // special.
            throw new BusinessException("0001", "电子发票不能开专票");
        }
        // 申请电子发票时，发票接收人手机号和发票接收人邮箱，至少有一个为非空
        if (InvoiceClasses.ELECTRONIC_INVOICE.getCode().equals(invoiceClasses)
                && !StringUtils.hasText(receiveInvoicePhone) && !StringUtils.hasText(receiveInvoiceEmail)) {
            // One of phone or email is enough for an electronic invoice. Paper requests skip this
            // check, and their phone and email are never stored.
            throw new BusinessException("0001", "申请电子发票时，手机号和邮箱至少填写一项");
        }
        // 申请纸质发票时，发票邮寄地址信息不能为空
        if (InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses) && mailAddrInfo == null) {
            // Only the address object's presence is checked; its individual fields are copied
            // later as they are.
            throw new BusinessException("0001", "申请纸质发票时，发票邮寄地址不能为空");
        }
        // 发票抬头不能为空
        if (invoiceInfo == null) {
            // The header is required for both invoice classes because every new application copies
            // its fields.
            throw new BusinessException("0001", "发票抬头不能为空");
        }

        // 查询退票主信息
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        // 查询退票明细
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        // Loads every return detail with this bill number. These rows drive the grouping and later
        // receive applyNo3.
        List<InvoiceReturnDetail> details = invoiceReturnDetailMapper.selectList(vo);

        // 单据状态校验
        if (!InvoiceReturnStatus.RETURNED.getCode().equals(invoiceReturn.getStatus())) {
            // Only a bill in RETURNED status may go on. The message uses enumsService to show that
            // status's description.
            throw new BusinessException("0001", "状态必须是：" + enumsService.getDescr(InvoiceReturnStatus.RETURNED));
        }
        // 按原申请单号归集原发票号
        Map<String, List<String>> origApplyNoMap = new HashMap<>();
        // Groups invoice numbers by applyNo1. Example: details (A, i1), (A, i2), (B, i3) give {A:
        // [i1, i2], B: [i3]}, which leads to two new applications. A repeated invoice number under
        // one application is listed twice.
        for (InvoiceReturnDetail detail : details) {
            if (origApplyNoMap.containsKey(detail.getApplyNo1())) {
                origApplyNoMap.get(detail.getApplyNo1()).add(detail.getInvoiceNo1());
            } else {
                List<String> origInvoiceNos = new ArrayList<>();
                origInvoiceNos.add(detail.getInvoiceNo1());
                origApplyNoMap.put(detail.getApplyNo1(), origInvoiceNos);
            }
        }
        /*
         * 接着处理逻辑
         * 1、按原申请单逐一重新生成蓝字开票申请
         * 2、将新申请单号写入退票明细的applyNo3
         */
        List<String> newApplyNos = new ArrayList<>();
        // Runs once for each distinct original application. HashMap iteration order decides the
        // order of newApplyNos. With no details the loop does nothing, yet the status update still
        // runs and the message reports 0.
        for (Map.Entry<String, List<String>> entry : origApplyNoMap.entrySet()) {
            String origApplyNo = entry.getKey();
            List<String> origInvoiceNos = entry.getValue();
            // 获取原发票信息
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(origApplyNo);
            saleInvoiceInfoVO.setInvoiceNoList(origInvoiceNos);
            List<SaleInvoiceInfo> origInvoices = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            // The number of invoices found for this application must equal the number of invoice
            // numbers listed. A missing invoice or a repeated number causes a mismatch and aborts
            // the whole call.
            if (origInvoices.size() != origInvoiceNos.size()) {
                throw new BusinessException("0001", "原发票数据有误");
            }
            // The new application's amount is the exact BigDecimal sum of the returned invoices.
            // Example: 100.00 + 50.50 = 150.50.
            BigDecimal amt = BigDecimal.ZERO;
            for (SaleInvoiceInfo origInvoice : origInvoices) {
                amt = amt.add(origInvoice.getAmt());
            }
            // 获取原申请单
            BillApplyInfo origApplyInfo = billApplyInfoMapper.selectByPrimaryKey(origApplyNo);
            // 生成新的蓝字申请单
            String newApplyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            BillApplyInfo newApplyInfo = new BillApplyInfo();
            newApplyInfo.setApplyNo(newApplyNo);
            newApplyInfo.setApplyDate(new Date());
            // Links the new application back to the return bill that produced it.
            newApplyInfo.setReturnBillNo(billNo);
            newApplyInfo.setRedBlue(RedBlue.BLUE.getCode());
            newApplyInfo.setAmt(amt);
            // The new application starts in the not-yet-applied state, not the original's status.
            newApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
            newApplyInfo.setUserId(reqBO.getUserId());// 申请人 取入参
            // 从原单取过来的属性
            newApplyInfo.setSource(origApplyInfo.getSource());
            newApplyInfo.setApplyType(origApplyInfo.getApplyType());
            newApplyInfo.setSupplierNo(origApplyInfo.getSupplierNo());
            newApplyInfo.setSupplierName(origApplyInfo.getSupplierName());
            newApplyInfo.setOperUnitNo(origApplyInfo.getOperUnitNo());
            newApplyInfo.setOperUnitName(origApplyInfo.getOperUnitName());
            // 付款类型
            newApplyInfo.setPayFeeType(origApplyInfo.getPayFeeType());
            // 发票抬头信息取参数
            // 发票类别
            newApplyInfo.setInvoiceClasses(invoiceClasses);
            // 发票类型
            newApplyInfo.setInvoiceType(invoiceType);
            // 发票抬头
            newApplyInfo.setInvoceName(invoiceInfo.getCompName());
            // 纳税人识别号
            newApplyInfo.setTaxNo(invoiceInfo.getNum());
            // 注册地址
            newApplyInfo.setAddr(invoiceInfo.getAddress());
            // 电话
            newApplyInfo.setPhone(invoiceInfo.getTel());
            // 开户银行
            newApplyInfo.setBankName(invoiceInfo.getBankName());
            // 银行账号
            newApplyInfo.setBankAcctNo(invoiceInfo.getBankAcct());
            // 发票邮寄地址信息
            if (InvoiceClasses.PAPER_INVOICE.getCode().equals(invoiceClasses)) {
                // 姓名
                newApplyInfo.setName(mailAddrInfo.getName());
                // 省名
                newApplyInfo.setProvince(mailAddrInfo.getProvinceName());
                // 市名
                newApplyInfo.setCity(mailAddrInfo.getCityName());
                // 区、县
                newApplyInfo.setCounty(mailAddrInfo.getCountyName());
                // 城镇
                newApplyInfo.setTown(mailAddrInfo.getTown());
                // 省编码
                newApplyInfo.setProvId(mailAddrInfo.getProvId());
                // 市编码
                newApplyInfo.setCityId(mailAddrInfo.getCityId());
                // 区、县编码
                newApplyInfo.setCountyId(mailAddrInfo.getCountyId());
                // 城镇编码
                newApplyInfo.setTownId(mailAddrInfo.getTownId());
                // 详细地址描述
                newApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
                // 移动电话
                newApplyInfo.setMobile(mailAddrInfo.getTel());
                // 固定电话
                newApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
                // 邮编
                newApplyInfo.setPostCode(mailAddrInfo.getPostCode());
            } else { // 发票接收信息
                // 发票接收手机号
                newApplyInfo.setReceiveInvoicePhone(receiveInvoicePhone);
                // 发票接收邮箱
                newApplyInfo.setReceiveInvoiceEmail(receiveInvoiceEmail);
            }
            // 插入新的申请单
            billApplyInfoMapper.insert(newApplyInfo);
            // 新申请单号写入退票明细
            InvoiceReturnDetailVO whereRecord = new InvoiceReturnDetailVO();
            whereRecord.setBillNo(billNo);
            whereRecord.setApplyNo1(origApplyNo);
            InvoiceReturnDetailVO valueRecord = new InvoiceReturnDetailVO();
            valueRecord.setApplyNo3(newApplyNo);
            // Updates only the details of this bill whose applyNo1 is the current original
            // application, setting their applyNo3 to the new number. Other groups' details are
            // left for their own iteration.
            invoiceReturnDetailMapper.updateBy(whereRecord, valueRecord);
            // Collected only to build the response message.
            newApplyNos.add(newApplyNo);
        }
        // 更新退票状态
        invoiceReturn = new InvoiceReturn();
        // A fresh object carrying only billNo and status is built, so the selective update targets
        // that bill's status and does not write back the row loaded earlier.
        invoiceReturn.setBillNo(billNo);
        // TO_BILL marks that blue applications now exist for this return.
        invoiceReturn.setStatus(InvoiceReturnStatus.TO_BILL.getCode());
        invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturn);

        InvoiceReturnApplyBlueInvoiceRspBO rspBO = new InvoiceReturnApplyBlueInvoiceRspBO();
        // Reports the count and the new numbers, joined by list2String with a full-width comma.
        // Example: two groups give "后台生成2个…" followed by both numbers.
        rspBO.setMsg("后台生成" + newApplyNos.size() + "个蓝字开票申请单，和原开票申请单一一对应：" + FscStringUtils.list2String(newApplyNos, "，"));
        return rspBO;
    }

}
