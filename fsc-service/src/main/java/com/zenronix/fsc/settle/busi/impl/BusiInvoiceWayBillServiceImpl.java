/*
 * Checks the carrier trace of each invoice mail in SENT_SUCCESS status and marks the mail failed
 * when the trace shows a cancellation. getInvoiceWayBill loads the mails and resolves one express
 * token per operating unit through getToken, caching each result in a map. It then asks the
 * express service for the trace of each mail ticket number. Mails whose unit has no token, whose
 * trace has no ending title, or whose lookup throws stay in SENT_SUCCESS and are checked again on
 * the next run.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.jd.open.api.sdk.domain.etms.TraceQueryJsf.TraceDTO;
import com.zenronix.fsc.settle.atom.JdExpressTokenService;
import com.zenronix.fsc.settle.busi.api.BusiInvoiceWayBillService;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceWayBillReqBO;
import com.zenronix.fsc.settle.dao.SaleInvoiceMailInfoMapper;
import com.zenronix.fsc.settle.dao.po.JdexpressToken;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceMailInfo;
import com.zenronix.fsc.settle.enums.InvoiceMailSentStatus;
import com.zenronix.fsc.supplier.BusiJdExpressService;
import com.zenronix.fsc.supplier.bo.JdexpressTokenVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发票物流单获取(定时任务 ObtainMailInfoJob)：对已成功下单(SENT_SUCCESS)的发票邮寄单，
 * 用所属专业公司的京东快递授权查询运单轨迹；轨迹出现“终止揽收”或“下单取消”时，
 * 邮寄单改为邮寄失败(SENT_FAIL)并记下原因，之后可补打重发。请求带 companyId 时只处理该专业公司的邮寄单。
 */
@Service
public class BusiInvoiceWayBillServiceImpl implements BusiInvoiceWayBillService {
    private static final Logger logger = LoggerFactory.getLogger(BusiInvoiceWayBillServiceImpl.class);

    @Autowired
    private SaleInvoiceMailInfoMapper saleInvoiceMailInfoMapper;
    @Autowired
    private JdExpressTokenService jdExpressTokenService;
    @Autowired
    private BusiJdExpressService busiJdExpressService;

    @Override
    public void getInvoiceWayBill(BusiInvoiceWayBillReqBO busiInvoiceWayBillReqBO) {
        // A null request is allowed and is passed on with a null company id.
        Long companyId = busiInvoiceWayBillReqBO == null ? null : busiInvoiceWayBillReqBO.getCompanyId();
        List<SaleInvoiceMailInfo> mails = saleInvoiceMailInfoMapper.selectByMailStatus(
                InvoiceMailSentStatus.SENT_SUCCESS.getCode(), companyId);
        if (logger.isDebugEnabled()) {
            logger.debug("获取发票物流单：待查询轨迹的邮寄单" + mails.size() + "张");
        }
        // One token per company; a company without a usable token is skipped (null in the map).
        Map<Long, JdexpressTokenVO> tokens = new HashMap<>();
        for (SaleInvoiceMailInfo mail : mails) {
            // containsKey is used instead of a null check on get, so a unit whose token lookup
            // failed is looked up once per run, not once per mail.
            if (!tokens.containsKey(mail.getOperUnitNo())) {
                tokens.put(mail.getOperUnitNo(), getToken(mail.getOperUnitNo()));
            }
            JdexpressTokenVO tokenVO = tokens.get(mail.getOperUnitNo());
            if (tokenVO == null) {
                continue;
            }
            // One failing waybill must not stop the others.
            try {
                // Exceptions from the trace call and from the update below are both caught, so a
                // failing waybill is only logged and keeps its status.
                List<TraceDTO> traces = busiJdExpressService.receiveTrace(mail.getMailTicketNo(), tokenVO);
                String endTitle = null;
                if (traces != null) {
                    // Every trace entry is scanned and the last matching title wins; traces 揽收,
                    // 下单取消, 终止揽收 give 终止揽收 as the fail reason.
                    for (TraceDTO trace : traces) {
                        if ("终止揽收".equals(trace.getOpeTitle()) || "下单取消".equals(trace.getOpeTitle())) {
                            endTitle = trace.getOpeTitle();
                        }
                    }
                }
                // With no matching entry there is no update, so the mail stays SENT_SUCCESS and is
                // queried again next run.
                if (endTitle != null) {
                    // Only ticket number, status and reason are set, and the update is keyed by
                    // the mail ticket number.
                    SaleInvoiceMailInfo record = new SaleInvoiceMailInfo();
                    record.setMailTicketNo(mail.getMailTicketNo());
                    record.setMailStatus(InvoiceMailSentStatus.SENT_FAIL.getCode());
                    record.setFailReason("物流状态：" + endTitle);
                    saleInvoiceMailInfoMapper.updateByMailTicketNo(record);
                }
            } catch (Exception e) {
                logger.error("查询运单轨迹失败。快递单号：" + mail.getMailTicketNo(), e);
            }
        }
    }

    /**
     * Returns null instead of throwing, both for a mail with no operating unit and for any error
     * during token lookup, so the caller can cache the miss and skip that unit.
     */
    private JdexpressTokenVO getToken(Long companyId) {
        if (companyId == null) {
            return null;
        }
        try {
            JdexpressToken token = jdExpressTokenService.getToken(companyId);
            JdexpressTokenVO tokenVO = new JdexpressTokenVO();
            // Copies same-named properties from the stored token into the VO the express service
            // takes. A null token makes copyProperties throw, and the catch turns that into null.
            BeanUtils.copyProperties(token, tokenVO);
            return tokenVO;
        } catch (Exception e) {
            logger.error("专业公司" + companyId + "取京东快递授权失败，跳过其邮寄单：" + e.getMessage());
            return null;
        }
    }
}
