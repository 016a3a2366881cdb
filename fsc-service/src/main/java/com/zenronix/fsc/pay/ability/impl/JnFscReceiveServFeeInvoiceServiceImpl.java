/*
 * Accepts an electronic-invoice callback, turns its rows into invoice attachment records and hands
 * them to the business service that ties them to a settlement order. dealSapInvoice walks the
 * nested Returns, Tables and Header objects and reads the first row's business code. Only code 06
 * sends the rows to getInvoiceList. That method drops rows whose PDF URL repeats and builds up to
 * three attachments per row, one each from its PDF, OFD and XML URLs. Once the business service
 * accepts the list, the settlement side is asked to update the invoice status, and a failure there
 * is only logged.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.pay.ability.api.JnFscReceiveServFeeInvoiceService;
import com.zenronix.fsc.pay.ability.bo.JnFscHeader;
import com.zenronix.fsc.pay.ability.bo.JnFscReceiveServFeeInvoiceReqBO;
import com.zenronix.fsc.pay.ability.bo.JnFscReceiveServFeeInvoiceRspBO;
import com.zenronix.fsc.pay.ability.bo.JnFscSapInvoiceBO;
import com.zenronix.fsc.pay.ability.bo.JnFscTables;
import com.zenronix.fsc.pay.busi.api.JnFscReceiveServFeeInvoiceBusiService;
import com.zenronix.fsc.pay.busi.bo.FscSapInvoiceAttachmentBO;
import com.zenronix.fsc.pay.busi.bo.JnFscReceiveServFeeInvoiceBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscReceiveServFeeInvoiceBusiRspBO;
import com.zenronix.jn.personal.api.bankcashflow.BankCashFlowApiService;
import com.zenronix.jn.personal.bo.bankcashflow.BankCashFlowInvoiceReqBo;
import com.zenronix.jn.personal.bo.bankcashflow.BankCashFlowInvoiceRespBo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//发票接收解析服务接口
@RestController
@RequestMapping(path = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.JnFscReceiveServFeeInvoiceService"})
public class JnFscReceiveServFeeInvoiceServiceImpl implements JnFscReceiveServFeeInvoiceService {

    private static final Logger log = LoggerFactory.getLogger(JnFscReceiveServFeeInvoiceServiceImpl.class);

    // Business service that stores the converted invoice list against the settlement order; a
    // non-"0000" reply from it aborts the request.
    @Autowired
    private JnFscReceiveServFeeInvoiceBusiService jnFscReceiveServFeeInvoiceBusiService;

    // Settlement-side service whose invoice status is updated after the invoices are stored; its
    // failures never reach the caller.
    @Autowired
    private BankCashFlowApiService bankCashFlowApiService;

    /**
     * 发票接收解析服务
     * @param reqBO
     * @return
     */
    @PostMapping(path = {"dealSapInvoice"})
    public JnFscReceiveServFeeInvoiceRspBO dealSapInvoice(@RequestBody JnFscReceiveServFeeInvoiceReqBO reqBO){
        // The four null checks follow the Returns → Tables → Header path in order, so each step is
        // known non-null before it is dereferenced; the rows list itself is not checked.
        if (reqBO == null){
            //入参对象不能为空
            throw new ZTBusinessException("入参对象不能为空");
        }
        // Starts empty, so any business code other than 06 skips all processing and still falls
        // through to a success reply.
        List<FscSapInvoiceAttachmentBO> fscSapInvoiceAttachmentBOS = new ArrayList<>();
        if (reqBO.getReturns() == null){
            //入参返回信息不能为空
            throw new ZTBusinessException("入参Returns不能为空");
        }
        JnFscTables jnFscTables = reqBO.getReturns().getTables();
        if (jnFscTables == null){
            //入参返回数据不能为空
            throw new ZTBusinessException("入参Tables不能为空");
        }
        JnFscHeader jnFscHeader = jnFscTables.getHeader();
        if (jnFscHeader == null){
            throw new ZTBusinessException("入参Header不能为空");
        }
        // Only the first row's business code decides the branch, and the whole list is then
        // treated as one batch.
        List<JnFscSapInvoiceBO> jnFscSapInvoiceBOS = jnFscHeader.getRows();
        // 只处理接口业务代码为：06 的场景
        if ("06".equals(jnFscSapInvoiceBOS.get(0).getBIZCODE())) {
            fscSapInvoiceAttachmentBOS = getInvoiceList(jnFscSapInvoiceBOS);
        }
        //存在发票附件时处理关联结算单开票
        if (!CollectionUtils.isEmpty(fscSapInvoiceAttachmentBOS)){
            JnFscReceiveServFeeInvoiceBusiReqBO jnFscReceiveServFeeInvoiceBusiReqBO = new JnFscReceiveServFeeInvoiceBusiReqBO();
            // The order id comes from the first converted entry; getInvoiceList gives every entry
            // the same id, taken from the first row's TRANSID.
            jnFscReceiveServFeeInvoiceBusiReqBO.setFscOrderId(fscSapInvoiceAttachmentBOS.get(0).getFscOrderId());
            jnFscReceiveServFeeInvoiceBusiReqBO.setFscInvoiceList(fscSapInvoiceAttachmentBOS);
            JnFscReceiveServFeeInvoiceBusiRspBO jnFscReceiveServFeeInvoiceBusiRspBO = jnFscReceiveServFeeInvoiceBusiService.dealSapInvoice(jnFscReceiveServFeeInvoiceBusiReqBO);

            // Any response code other than "0000" is raised with the service's own description, so
            // the status update below is skipped.
            if (!"0000".equals(jnFscReceiveServFeeInvoiceBusiRspBO.getRespCode())) {
                throw new ZTBusinessException(jnFscReceiveServFeeInvoiceBusiRspBO.getRespDesc());
            }

            // Runs only after the invoices are stored, and any exception is caught, so a status
            // update failure still ends in the "0000" reply below.
            try {
                BankCashFlowInvoiceReqBo bankCashFlowInvoiceReqBo = new BankCashFlowInvoiceReqBo();
                bankCashFlowInvoiceReqBo.setFscOrderId(fscSapInvoiceAttachmentBOS.get(0).getFscOrderId());
                bankCashFlowInvoiceReqBo.setInvoiceStatus(3);
                log.info("调用服务费结算修改开票状态入参：{}",JSON.toJSONString(bankCashFlowInvoiceReqBo));
                BankCashFlowInvoiceRespBo bankCashFlowInvoiceRespBo = bankCashFlowApiService.updateInvoice(bankCashFlowInvoiceReqBo);
                log.info("调用服务费结算修改开票状态出参：{}",JSON.toJSONString(bankCashFlowInvoiceRespBo));
            } catch (Exception e) {
                log.info("调用服务费结算修改开票状态异常");
                log.error(e.getMessage(),e);
            }
        }

        // The same success reply is returned whether the batch was processed or skipped because
        // the business code was not 06.
        JnFscReceiveServFeeInvoiceRspBO rspBO = new JnFscReceiveServFeeInvoiceRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 数据域转换
     * @param jnFscSapInvoiceBOS
     * @return
     */
    private List<FscSapInvoiceAttachmentBO> getInvoiceList(List<JnFscSapInvoiceBO> jnFscSapInvoiceBOS){
        List<FscSapInvoiceAttachmentBO> fscSapInvoiceAttachmentBOS = new ArrayList<>();
        // Rows are keyed by PDF URL, and on a clash the later row replaces the earlier one. For
        // example, rows A, B, C where C repeats A's URL give two entries, B and C. The entries are
        // then visited in the map's order, which need not match the input order.
        Map<String, JnFscSapInvoiceBO> uniqueMap = jnFscSapInvoiceBOS.stream()
                .collect(Collectors.toMap(
                        JnFscSapInvoiceBO::getPDFURL, // 指定去重的字段
                        record -> record, // 保留整条记录
                        (existing, replacement) -> replacement));
        uniqueMap.forEach((key,value)->{
            FscSapInvoiceAttachmentBO bo = new FscSapInvoiceAttachmentBO();
            List<AttachmentBO> attachmentBOS = new ArrayList<>();
            // Long.valueOf throws NumberFormatException when TRANSID is not a whole number, and
            // that exception ends the request.
            bo.setFscOrderId(Long.valueOf(jnFscSapInvoiceBOS.get(0).getTRANSID()));
            if (StringUtils.isNotBlank(value.getPDFURL())) {
                AttachmentBO pdfUrl = new AttachmentBO();
                pdfUrl.setAttachmentUrl(value.getPDFURL());
                pdfUrl.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                pdfUrl.setAttachmentUrlSource(value.getPDFURL());
                // The suffix is taken from the last dot, so ".../inv.pdf" gives the name
                // "数电发票PDF附件.pdf". A URL with no dot makes substring(-1) throw
                // StringIndexOutOfBoundsException.
                String end = value.getPDFURL().substring(value.getPDFURL().lastIndexOf("."));
                pdfUrl.setAttachmentName("数电发票PDF附件"+end);
                attachmentBOS.add(pdfUrl);
            }
            if (StringUtils.isNotBlank(value.getOFDURL())) {
                AttachmentBO ofdUrl = new AttachmentBO();
                ofdUrl.setAttachmentUrl(value.getOFDURL());
                ofdUrl.setAttachmentType(FscConstants.AttachmentType.OFD_INVOICE);
                ofdUrl.setAttachmentUrlSource(value.getOFDURL());
                String ofdend = value.getOFDURL().substring(value.getOFDURL().lastIndexOf("."));
                ofdUrl.setAttachmentName("数电发票OFD附件"+ofdend);
                attachmentBOS.add(ofdUrl);
            }
            if (StringUtils.isNotBlank(value.getXMLURL())) {
                AttachmentBO xmlUrl = new AttachmentBO();
                xmlUrl.setAttachmentUrl(value.getXMLURL());
                xmlUrl.setAttachmentType(FscConstants.AttachmentType.XML_INVOICE);
                xmlUrl.setAttachmentUrlSource(value.getXMLURL());
                String xmlend = value.getXMLURL().substring(value.getXMLURL().lastIndexOf("."));
                xmlUrl.setAttachmentName("数电发票XML附件"+xmlend);
                attachmentBOS.add(xmlUrl);
            }
            // A row whose three URLs are all blank still yields an entry with an order id, but its
            // attachment list is never set.
            if (attachmentBOS.size() >0){
                bo.setAttachmentBOS(attachmentBOS);
            }
            fscSapInvoiceAttachmentBOS.add(bo);
        });
        return fscSapInvoiceAttachmentBOS;
    }
}
