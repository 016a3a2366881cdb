/*
 * Turns a list of invoice numbers into mailing jobs. It checks the company and sender fields,
 * loads the company's express token, and asks BusiJdExpressService for one new tracking number per
 * invoice in batches of at most 100. Each invoice then gets a mail record filled from its billing
 * application, and its tracking number is written back to the invoice row. Once every record is
 * set to processing, a PlatfUseFeeMailForInvoiceServiceThread makes the per-invoice carrier calls
 * in the background, and the method returns success at once.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.busi.api.PlatfUseFeeMailForInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeMailForInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeMailForInvoiceServiceRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.JdexpressToken;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.settle.utils.FscStringUtils;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class PlatfUseFeeMailForInvoiceServiceImpl implements PlatfUseFeeMailForInvoiceService {
    private static final Logger logger = LoggerFactory.getLogger(PlatfUseFeeMailForInvoiceServiceImpl.class);
    @Autowired
    private SaleInvoiceMailInfoMapper invoiceMailInfoMapper;
    @Autowired
    private BusiJdExpressService busiJdExpressConfigService;
    @Autowired
    private JdExpressTokenService jdExpressTokenService;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public PlatfUseFeeMailForInvoiceServiceRspBO makeMailForInvoice(PlatfUseFeeMailForInvoiceServiceReqBO reqBO) {

        if (logger.isDebugEnabled()) {
            logger.debug("发起邮寄发票服务入参：" + reqBO);
        }

        // Each check throws code 0001 before any remote call or database write, so a rejected
        // request leaves nothing behind. companyId is only checked for null, while the three
        // sender fields must also be non-empty strings.
        if (reqBO.getCompanyId() == null) {
            throw new BusinessException("0001", "专业公司不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getSenderName())) {
            throw new BusinessException("0001", "寄方名称不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getSenderAddr())) {
            throw new BusinessException("0001", "寄方地址不能为空");
        }

        if (StringUtils.isEmpty(reqBO.getSenderPhone())) {
            throw new BusinessException("0001", "寄方电话不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceNoList())) {
            throw new BusinessException("0001", "发票号码不能为空");
        }

        // 01.查询jdtoken
        JdexpressToken token = jdExpressTokenService.getToken(reqBO.getCompanyId());
        // Tracking numbers cannot be requested without a stored token for the company, so the flow
        // stops here with code 18000.
        if (null == token) {
            throw new BusinessException("18000", "token信息未维护,请先维护");
        }
        JdexpressTokenVO tokenVO = new JdexpressTokenVO();
        BeanUtils.copyProperties(token, tokenVO);

        List<String> invoiceNoList = reqBO.getInvoiceNoList();
        List<String> expressIds = new ArrayList<>();
        // 02.调用接口，获得新快递单号
        logger.debug("发起邮寄发票服务-需要获取新快递单的待邮寄发票数为" + invoiceNoList.size());
        int totalMail = invoiceNoList.size();
        try {
            // Requests go out in chunks of at most 100. For 250 invoices, circleTimes is 250/100+1
            // = 3, and the chunks are 100, 100 and 50 (only the last round uses the remainder).
            // Exactly 200 gives 2 chunks of 100. A count of 100 or fewer takes the single-call
            // branch.
            if (totalMail > 100) {
                // 对超出100的情况进行特殊处理
                int circleTimes = totalMail % 100 > 0 ? (totalMail / 100) + 1 : totalMail / 100;
                int count;
                for (int i = 0; i < circleTimes; i++) {
                    count = (i == circleTimes -1 && (totalMail % 100 > 0)) ? totalMail % 100 : 100;
                    expressIds.addAll(busiJdExpressConfigService.applyBillCode(count, tokenVO));
                }
            } else {
                expressIds = busiJdExpressConfigService.applyBillCode(totalMail, tokenVO);
            }
        } catch (Exception e) {
            // A failure in any chunk aborts the whole request with code 18005, and numbers already
            // returned by earlier chunks are dropped.
            logger.error("调用京东-获取快递单接口出错", e);
            throw new BusinessException("18005", "调用京东-获取快递单接口出错", e);
        }
        // 单号不足的极端情况
        if (CollectionUtils.isEmpty(expressIds)) {
            throw new BusinessException("18005", "调用京东-获取快递单接口出错");
        }
        // Invoices and tracking numbers are paired by position below. The returned count must
        // therefore equal the invoice count exactly, and any mismatch is rejected before a record
        // is written.
        if(expressIds.size() != totalMail){
            logger.error("调用京东-获取快递单接口出错，返回单数"+expressIds.size()+"与请求单数"+totalMail+"不一致");
            throw new BusinessException("18005", "调用京东-获取快递单接口出错，返回单数"+expressIds.size()+"与请求单数"+totalMail+"不一致");
        }
        // This index moves in step with the invoice loop, so the n-th invoice gets the n-th
        // tracking number.
        int expressId=0;
        // 03.将新获取的快递单号更新到新快递单号字段中
        for (String invoiceNo : invoiceNoList) {
            // a.查询数据库，获取用于新增邮寄发票表记录的字段
            // 以发票张数为基准，循环新增邮寄发票表的记录
            SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
            BillApplyInfo applyInfoPO = billApplyInfoMapper.selectByPrimaryKey(saleInvoiceInfo.getApplyNo());
            // Each address part goes through FscStringUtils.valueOf before simplifyAddrdesc merges
            // the parts into one receiver address.
            String province = FscStringUtils.valueOf(applyInfoPO.getProvince());
            String city = FscStringUtils.valueOf(applyInfoPO.getCity());
            String county = FscStringUtils.valueOf(applyInfoPO.getCounty());
            String town = FscStringUtils.valueOf(applyInfoPO.getTown());
            String addrDesc = FscStringUtils.valueOf(applyInfoPO.getAddrDesc());
            String addressStr = FscStringUtils.simplifyAddrdesc(province, city, county, town, addrDesc);
            // b.组装invoiceMailInfo对象
            SaleInvoiceMailInfo po = new SaleInvoiceMailInfo();
            po.setMailTicketNo(expressIds.get(expressId));
            po.setInvoceName(applyInfoPO.getInvoceName()); // 发票名称
            // 待发送状态
            po.setMailStatus(InvoiceMailSentStatus.NOT_SENT.getCode());
            po.setAddress(addressStr); // 收货地址
            po.setReceiver(applyInfoPO.getName()); // 收货人
            po.setTel(applyInfoPO.getMobile()); // 联系电话
            // Assignment status and fail reason start as empty strings. The background thread
            // later fills them from the range check and the send result.
            po.setJdAssignStatus("");
            po.setFailReason("");
            po.setCreateUser(reqBO.getUsername());
            po.setCreateDate(new Date());
            invoiceMailInfoMapper.insert(po);

            // 将快递单号回写到发票表SALE_INVOICE_INFO
            SaleInvoiceInfoVO updateInvoiceVO = new SaleInvoiceInfoVO();
            updateInvoiceVO.setInvoiceNo(invoiceNo);
            updateInvoiceVO.setMailTicketNo(expressIds.get(expressId));
            // The thread reads the tracking number back from this invoice row by invoice number,
            // so this write has to happen before the thread starts.
            saleInvoiceInfoMapper.updateBy(updateInvoiceVO);

            expressId++;
        }
        // c.更新所有的邮寄发票表记录为"处理中"
        SaleInvoiceMailInfo singleMailing;
        // After all inserts are done, a second pass moves each new record from not sent to
        // processing, matched by tracking number.
        for(String expressVal : expressIds) {
            singleMailing = new SaleInvoiceMailInfo();
            singleMailing.setMailTicketNo(expressVal);
            singleMailing.setMailStatus(InvoiceMailSentStatus.PROCCESSING.getCode());
            invoiceMailInfoMapper.updateByMailTicketNo(singleMailing);
            logger.debug("成功将快递单号"+expressVal+"对应的待邮寄记录状态更新为11-处理中");
        }

        // 04.调用京东+更新数据库放到线程中处理
        // 开启线程顺序调用sendBill接口，参数mailNum、totalAmt在线程中计算
        PlatfUseFeeMailForInvoiceServiceThread thread = new PlatfUseFeeMailForInvoiceServiceThread();
        thread.setInvoiceNoList(invoiceNoList);
        thread.setSenderName(reqBO.getSenderName());
        thread.setSenderAddr(reqBO.getSenderAddr());
        thread.setSenderPhone(reqBO.getSenderPhone());
        thread.setJdToken(tokenVO);
        // Nothing waits for the thread. The success returned below only means the records were
        // created and the numbers assigned, not that any parcel was sent.
        thread.start();

        PlatfUseFeeMailForInvoiceServiceRspBO rspBO = new PlatfUseFeeMailForInvoiceServiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
