/*
 * Builds a service-fee invoice message for one settlement order, sends it to SAP through an
 * external ESB service, and reports the outcome as a string flag. dealPushSap calls
 * assemableParam, which loads the order, its invoice record and its item rows by order ID. It then
 * looks up the supplier's external organization code and maps all of this into a message header
 * plus one header record holding the item rows. Any exception raised during assembly or sending is
 * logged and turned into flag "0". Only an external response code of "0000" yields "1".
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.dyc.umc.service.enterprise.UmcQryOrgInfoDetailService;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgInfoDetailReqBo;
import com.zenronix.dyc.umc.service.enterprise.bo.UmcQryOrgInfoDetailRspBo;
import com.zenronix.fsc.busibase.external.api.bo.JnHeader;
import com.zenronix.fsc.busibase.external.api.bo.JnMessageHeader;
import com.zenronix.fsc.busibase.external.api.bo.JnPushSapServFeeOrderExternalReqBo;
import com.zenronix.fsc.busibase.external.api.bo.JnPushSapServFeeOrderExternalRspBo;
import com.zenronix.fsc.busibase.external.api.bo.JnPushServFeeItemBo;
import com.zenronix.fsc.busibase.external.api.bo.JnTables;
import com.zenronix.fsc.busibase.external.api.esb.JnPushSapServFeeOrderExternalService;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.atom.api.JnFscServFeePushSapAtomService;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.JnFscServFeePushSapAtomRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscUUIDUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class JnFscServFeePushSapAtomServiceImpl implements JnFscServFeePushSapAtomService {
    @Autowired
    private JnPushSapServFeeOrderExternalService jnPushSapServFeeOrderExternalService;
    /**
     * Interface ID written into the message header; it falls back to the given path when the
     * property is not configured.
     */
    @Value("${ESB_PUSH_SAP_SERV_FEE_INVOICE:/OSN/ServFee/v1}")
    private String ESB_PUSH_SAP_SERV_FEE_INVOICE;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private UmcQryOrgInfoDetailService umcQryOrgInfoDetailService;

    @BigDecimalConvert(2)
    @Override
    public JnFscServFeePushSapAtomRspBO dealPushSap(JnFscServFeePushSapAtomReqBO reqBO) {
        JnFscServFeePushSapAtomRspBO rspBO = new JnFscServFeePushSapAtomRspBO();
        try {
            // 推送SAP
            JnPushSapServFeeOrderExternalReqBo jnPushSapServFeeOrderExternalReqBo = assemableParam(reqBO.getFscOrderId());
            log.info("推送SAP进行服务费开票入参：{}", JSON.toJSONString(jnPushSapServFeeOrderExternalReqBo));
            JnPushSapServFeeOrderExternalRspBo jnPushSapServFeeOrderExternalRspBo = jnPushSapServFeeOrderExternalService
                    .pushInvoiceState(jnPushSapServFeeOrderExternalReqBo);
            // Any response code other than "0000" counts as a failed push.
            if (!"0000".equals(jnPushSapServFeeOrderExternalRspBo.getRespCode())) {
                rspBO.setPushSapFlag("0");
            } else {
                rspBO.setPushSapFlag("1");
            }
        } catch (Exception e) {
            log.error(e.getMessage(),e);
            // This catch covers failures in assembly, in the organization lookup and in the
            // external call alike, so callers cannot tell them apart from the flag.
            rspBO.setPushSapFlag("0");
        }
        return rspBO;
    }

    /**
     * The order and invoice queries are expected to find a row. If either comes back null, a later
     * dereference throws, and dealPushSap turns that into flag "0".
     */
    private JnPushSapServFeeOrderExternalReqBo assemableParam(Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderId);
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);


        JnPushSapServFeeOrderExternalReqBo jnPushSapServFeeOrderExternalReqBo = new JnPushSapServFeeOrderExternalReqBo();
        JnMessageHeader messageHeader = new JnMessageHeader();
        messageHeader.setInterface_ID(ESB_PUSH_SAP_SERV_FEE_INVOICE);
        // A fresh random UUID is generated per call, so re-pushing the same order produces a
        // different message UUID each time.
        messageHeader.setUUID(FscUUIDUtil.createRandomString());
        messageHeader.setSender("JNEG");
        messageHeader.setReceiver("SAP");
        messageHeader.setSendDate(DateUtil.dateToStrYYYYMMdd(new Date()));
        // Colons are stripped from the short time string so the send time is digits only.
        messageHeader.setSendTime(DateUtil.getTimeShort().replace(":", ""));
        JnTables tables = new JnTables();
        JnHeader header = new JnHeader();
        // The settlement order ID itself serves as the transaction ID, so re-pushes of the same
        // order carry the same TRANSID.
        header.setTRANSID(fscOrderId.toString());
        header.setTRANSNO(fscOrderPO.getTransactionId());
        // Date and time both come from the order's payTime, which must be non-null, because
        // SimpleDateFormat.format throws on null.
        header.setTRANSDATE(getTransDate(fscOrderPO.getPayTime()));
        header.setTRANSTIME(getTransTime(fscOrderPO.getPayTime()));
        header.setGFLX("0");
        header.setZFFS("银行汇款");
        // 4 is BigDecimal.ROUND_HALF_UP, so a total of 12.345 becomes "12.35" and 7 becomes
        // "7.00".
        header.setWRBTR(fscOrderPO.getTotalCharge().setScale(2, 4).toString());
        // getOrgDetail throws unless the organization query returns "0000", which aborts assembly
        // and yields flag "0".
        header.setVENDERNO(getOrgDetail(fscOrderPO.getSupplierId()));
        header.setVENDERNAME(fscOrderInvoicePO.getBuyName());
        header.setINVTYPE("31");
        header.setVENDERTAXNO(fscOrderInvoicePO.getTaxNo());
        // Address and phone are concatenated with no separator; the bank name and account on the
        // next line are joined the same way.
        header.setVENDERADDRPHONE(fscOrderInvoicePO.getAddress() + fscOrderInvoicePO.getPhone());
        header.setVENDERBANKACCOUNT(fscOrderInvoicePO.getBank() + fscOrderInvoicePO.getAccount());
        header.setVENDEREMAIL(fscOrderInvoicePO.getReceiveEmail());
        header.setVENDERTEL(fscOrderInvoicePO.getReceivePhone());
        fscOrderPO.getOrderSource();
        List<JnPushServFeeItemBo> rows = fscOrderItemPOS.stream().map(item -> {
            JnPushServFeeItemBo pushServFeeItemBo = new JnPushServFeeItemBo();

            pushServFeeItemBo.setLINECODE(item.getUnitDigit());
            pushServFeeItemBo.setGOODSNO(item.getSkuIdExt());
            pushServFeeItemBo.setBATCHNO(item.getTaxCode());
            // Only tax codes "B", "S" and "K" get a batch name. Any other code leaves BATCHNAME
            // unset while the code itself is still sent as BATCHNO.
            if ("B".equals(pushServFeeItemBo.getBATCHNO())) {
                pushServFeeItemBo.setBATCHNAME("超市办公服务费");
            } else if ("S".equals(pushServFeeItemBo.getBATCHNO())) {
                pushServFeeItemBo.setBATCHNAME("超市工业服务费");
            } else if ("K".equals(pushServFeeItemBo.getBATCHNO())) {
                pushServFeeItemBo.setBATCHNAME("超市框架服务费");
            }
            pushServFeeItemBo.setMODEL("无");
            // Quantity, amount and tax rate use the same two-decimal half-up rounding as the
            // total; for example, a tax rate of 0.065 is sent as "0.07".
            pushServFeeItemBo.setQTY(item.getNum().setScale(2, 4).toString());
            pushServFeeItemBo.setUNIT(item.getUnit());
            pushServFeeItemBo.setEBELNMOUNT(item.getAmt().setScale(2, 4).toString());
            pushServFeeItemBo.setTAXRATE(item.getTaxRate().setScale(2, 4).toString());

            return pushServFeeItemBo;
        }).collect(Collectors.toList());

        // Each order item becomes one row in input order. An order with no items is still sent,
        // with an empty row list.
        header.setRows(rows);

        tables.setHeader(header);
        jnPushSapServFeeOrderExternalReqBo.setMessageHeader(messageHeader);
        jnPushSapServFeeOrderExternalReqBo.setTables(tables);
        return jnPushSapServFeeOrderExternalReqBo;
    }

    /**
     * A new SimpleDateFormat is created on each call because instances are not thread-safe;
     * formatting uses the JVM's default time zone.
     */
    private String getTransDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(date);
    }

    private String getTransTime(Date date) {
        // Formats to 24-hour time, so 3:05:09 PM becomes "150509".
        SimpleDateFormat timeFormat = new SimpleDateFormat("HHmmss");
        return timeFormat.format(date);
    }

    /**
     * 查询机构信息扩展编码
     */
    private String getOrgDetail(Long orgId) {

        UmcQryOrgInfoDetailReqBo umcQryOrgInfoDetailReqBo = new UmcQryOrgInfoDetailReqBo();
        umcQryOrgInfoDetailReqBo.setOrgId(orgId);

        UmcQryOrgInfoDetailRspBo umcQryOrgInfoDetailRspBo = umcQryOrgInfoDetailService.qryOrgInfoDetail(umcQryOrgInfoDetailReqBo);
        // A non-"0000" code is turned into an exception so that assembly stops instead of sending
        // an empty vendor number.
        if (!"0000".equals(umcQryOrgInfoDetailRspBo.getRespCode())) {
            throw new ZTBusinessException("查询机构详情失败");
        }

        return umcQryOrgInfoDetailRspBo.getExtOrgCode();
    }
}
