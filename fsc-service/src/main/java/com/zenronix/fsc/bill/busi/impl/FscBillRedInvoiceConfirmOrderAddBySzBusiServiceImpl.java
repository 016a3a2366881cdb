/*
 * Files one red-invoice request with a remote invoicing endpoint for a single original invoice,
 * selected by order, invoice id and tenant, using a caller-supplied red apply id. The order, the
 * invoice (invType 0) and its item rows must all exist, or it throws before sending. initParams
 * builds a JSON body with negated amounts, Base64-encodes it and wraps it in a REQUEST_DATA
 * envelope. The reply's RESPONSE part carries a return code and Base64 data. On the expected code
 * the invoice is flagged red-flushed, the optional submit log row is marked done, and the first
 * decoded record is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderAddBySzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddBySzReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddBySzRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSzInvoiceReturnTemplateBO;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscSubmitInvoiceSzLogMapper;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscSubmitInvoiceSzLogPO;
import com.zenronix.fsc.utils.SSLClient;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 红字发票新增（申请红冲）--守正
 */
@Service
public class FscBillRedInvoiceConfirmOrderAddBySzBusiServiceImpl implements FscBillRedInvoiceConfirmOrderAddBySzBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderAddBySzBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Value("${fsc.sellerTaxNum}")
    private String sellerTaxNum;
    @Value("${fsc.sellerTaxName}")
    private String sellerTaxName;

    /**
     * Endpoint for the single POST; sellerTaxNum is sent as both taxNo and sellerTaxNo.
     */
    @Value("${red_invoice_add_sz_url}")
    private String redInvoiceAddSzUrl;

    @Autowired
    private FscSubmitInvoiceSzLogMapper fscSubmitInvoiceSzLogMapper;

    /**
     * Copied into each request body's systemName field.
     */
    @Value("${SZ_INVOICE_SYSTEM_NAME}")
    private String systemName;

    @Override
    public FscBillRedInvoiceConfirmOrderAddBySzRspBO redInvoiceConfirmOrderAddBySz(FscBillRedInvoiceConfirmOrderAddBySzReqBO reqBO) {
        FscBillRedInvoiceConfirmOrderAddBySzRspBO rspBO = new FscBillRedInvoiceConfirmOrderAddBySzRspBO();
        // 校验
        val(reqBO);
        // 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // A missing order throws before the invoice lookup or any remote call.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(ObjectUtils.isEmpty(fscOrderPO)){
            throw new ZTBusinessException("未查询到结算信息");
        }
        // 查询原有发票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePO.setInvType(0);
        // Filtering by invoice id, order id and invType 0 selects one original invoice of this
        // order; an invoice id from another order finds nothing and throws.
        fscInvoicePO.setInvoiceId(reqBO.getFscInvoiceId());
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        fscInvoicePO = fscInvoiceMapper.getModelBy(fscInvoicePO);
        if(ObjectUtils.isEmpty(fscInvoicePO)){
            throw new ZTBusinessException("未查询到发票信息");
        }
        // 原有发票明细
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setInvoiceId(reqBO.getFscInvoiceId());
        fscInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Item rows become the request's detail lines; at least one is required, so an invoice
        // without items is rejected before sending.
        List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        if(ObjectUtils.isEmpty(fscInvoiceItemPOList)){
            throw new ZTBusinessException("未查询到发票明细信息");
        }

        // The caller's red apply id is sent unchanged as redConfirmSerialNo; val has already
        // rejected an empty one.
        String redApplyId = reqBO.getRedApplyId();
        // 组装请求参数
        String initStr = initParams(fscInvoicePO, fscInvoiceItemPOList, redApplyId);
        log.info("守正开票红字单申请请求参数:{}",JSON.toJSONString(initStr));
        log.info("守正开票红字单申请请求地址:{}",redInvoiceAddSzUrl);
        String returnString = SSLClient.doPost(redInvoiceAddSzUrl, initStr);
        log.info("守正开票红字单申请请求响应:{}",returnString);
        JSONObject rspJsonObject = null;
        try {
            // A reply that cannot be parsed returns failure at once, without touching the order,
            // invoice or log rows.
            rspJsonObject = JSONObject.parseObject(returnString);
        }catch (Exception e){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("守正税控红字发票新增返回报文转换错误");
            return rspBO;
        }
        // Only the RESPONSE member is read; it is parsed again into the return template whose
        // code, description and data drive the rest.
        FscSzInvoiceReturnTemplateBO returnObj = JSONObject.parseObject(rspJsonObject.get("RESPONSE").toString(), FscSzInvoiceReturnTemplateBO.class);
        // Any code other than S1A00000 stores a fixed failure text on the order with
        // invoicingState 0 and returns 198888; the expected code clears the order's failure reason
        // through the 清空 marker and continues.
        if(!"S1A00000".equals(returnObj.getRETURN_CODE())){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("模拟守正报错信息");
            syncOrderFailReason(reqBO.getFscOrderId(), reqBO.getSysTenantId(), "模拟守正报错信息");
            return rspBO;
        }else{
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(returnObj.getRETURN_DESC());
            syncOrderFailReason(reqBO.getFscOrderId(), reqBO.getSysTenantId(),"清空");
        }

        // Base64解码
        String dataStr = new String(Base64.getDecoder().decode(returnObj.getRETURN_DATA()));
        log.info("解密后的返回报文:{}",dataStr);

        // 转换为bo
        List<FscBillRedInvoiceConfirmOrderAddBySzRspBO> rspBOList = JSON.parseArray(dataStr, FscBillRedInvoiceConfirmOrderAddBySzRspBO.class);

        // 更新发票
        FscInvoicePO setPO = new FscInvoicePO();
        // Only the requested invoice is marked red-flushed, scoped by order and tenant.
        setPO.setRedInvoiceStatus(1);
        FscInvoicePO wherePO = new FscInvoicePO();
        wherePO.setInvoiceIds(Arrays.asList(reqBO.getFscInvoiceId()));
        wherePO.setFscOrderId(reqBO.getFscOrderId());
        wherePO.setSysTenantId(reqBO.getSysTenantId());
        fscInvoiceMapper.updateBy(setPO, wherePO);

        // 更新守正日志
        FscSubmitInvoiceSzLogPO invoiceSzLogSetPO = new FscSubmitInvoiceSzLogPO();
        invoiceSzLogSetPO.setStatus(1);
        FscSubmitInvoiceSzLogPO invoiceSzLogWherePO = new FscSubmitInvoiceSzLogPO();
        invoiceSzLogWherePO.setId(reqBO.getInvoiceLogId());
        // The log row is updated only when the caller passed its id; otherwise no log row changes.
        if(!ObjectUtils.isEmpty(reqBO.getInvoiceLogId())){
            fscSubmitInvoiceSzLogMapper.updateBy(invoiceSzLogSetPO,invoiceSzLogWherePO);
        }

        // The response becomes the first decoded record with a success code, so any further
        // records are dropped; an empty array makes get(0) throw after the updates above have run.
        rspBO = rspBOList.get(0);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    // 入参校验
    private void val(FscBillRedInvoiceConfirmOrderAddBySzReqBO reqBO){
        // Both the order id and the red apply id must be non-empty before any lookup.
        if(ObjectUtils.isEmpty(reqBO.getFscOrderId())){
            throw new ZTBusinessException("结算单id不能为空");
        }
        if(ObjectUtils.isEmpty(reqBO.getRedApplyId())){
            throw new ZTBusinessException("红票申请id不能为空");
        }
    }

    // 组装请求参数
    private String initParams(FscInvoicePO invoicePO,List<FscInvoiceItemPO> fscInvoiceItemPOList, String redApplyId){
        JSONObject reqJson = new JSONObject();

        JSONObject REQUEST_DATA = new JSONObject();

        // The envelope names the remote method and a fresh Sequence request_id; the business
        // fields go into request_body.
        REQUEST_DATA.put("method","baiwang.output.redinvoice.add");
        REQUEST_DATA.put("request_id", Sequence.getInstance().nextId());

        JSONObject request_body = new JSONObject();
        request_body.put("taxNo",sellerTaxNum);
        request_body.put("systemName",systemName);
        request_body.put("redConfirmSerialNo",redApplyId);
        request_body.put("entryIdentity", "01");
        request_body.put("sellerTaxNo",sellerTaxNum);
        request_body.put("sellerTaxName",sellerTaxName);

        request_body.put("buyerTaxName", invoicePO.getBuyName());
        request_body.put("originInvoiceIsPaper","N");
        request_body.put("originalInvoiceNo",invoicePO.getInvoiceNo());
        request_body.put("originInvoiceDate",invoicePO.getBillDate());
        request_body.put("originInvoiceTotalPrice",invoicePO.getUntaxAmt());
        request_body.put("originInvoiceTotalTax",invoicePO.getTaxAmt());
        // Invoice type 00 maps to originInvoiceType 01 and 01 maps to 02; any other type leaves
        // the field out instead of failing.
        if("00".equals(invoicePO.getInvoiceType())){
            request_body.put("originInvoiceType","01");
        }else if("01".equals(invoicePO.getInvoiceType())){
            request_body.put("originInvoiceType","02");
        }
        // Red totals are the original's negated, e.g. untaxAmt 100.00 and taxAmt 13.00 are sent as
        // invoiceTotalPrice -100.00 and invoiceTotalTax -13.00.
        request_body.put("invoiceTotalPrice",invoicePO.getUntaxAmt().negate());
        request_body.put("invoiceTotalTax",invoicePO.getTaxAmt().negate());
        request_body.put("redInvoiceLabel", "01");
        request_body.put("invoiceSource", "2");
        request_body.put("priceTaxMark", "1");

        // 明细信息
        JSONArray redConfirmDetailReqEntityList = new JSONArray();
        int sort = 1;
        for(FscInvoiceItemPO item : fscInvoiceItemPOList){
            JSONObject itemObj = new JSONObject();
            itemObj.put("originalInvoiceDetailNo",sort);
            itemObj.put("goodsLineNo",sort);
            itemObj.put("goodsCode",item.getTaxCode());
            itemObj.put("projectName",item.getSkuName());
            itemObj.put("goodsTaxRate",item.getTax());
            // Untaxed, tax and total amounts are negated per line, while the unit price and tax
            // rate are sent as stored.
            itemObj.put("goodsTotalPrice",item.getUntaxAmt().negate());
            itemObj.put("goodsTotalTax",item.getTaxAmt().negate());
            itemObj.put("goodsPriceTax",item.getPrice());
            itemObj.put("goodsTotalPriceTax",item.getAmt().negate());
            sort++;
            redConfirmDetailReqEntityList.add(itemObj);
        }
        request_body.put("redConfirmDetailReqEntityList",redConfirmDetailReqEntityList);

        // The body JSON is encoded to UTF-8 bytes and then to Base64, so the envelope carries it
        // as one string.
        String encodedString = Base64.getEncoder().encodeToString(request_body.toJSONString().getBytes(StandardCharsets.UTF_8));
        REQUEST_DATA.put("request_body",encodedString);

        reqJson.put("REQUEST_DATA",REQUEST_DATA);

        return reqJson.toJSONString();
    }

    // 同步结算单失败原因
    public void syncOrderFailReason(Long fscOrderId, Long sysTenantId, String failReason){
        FscOrderPO setPO = new FscOrderPO();
        if("清空".equals(failReason)){
            setPO.setInvoicingFailReason("");
            setPO.setInvoicingState(1);
        }else{
            setPO.setInvoicingState(0);
            setPO.setInvoicingFailReason(failReason);
        }
        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setFscOrderId(fscOrderId);
        wherePO.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(setPO, wherePO);
    }
}
