/*
 * Sends a red-invoice confirmation request to a remote tax-control endpoint for each original
 * (invType 0) invoice of a settlement order, then records the outcome locally. The order and its
 * invoices are loaded by order id and tenant. The order's single order-invoice row supplies the
 * invoice type and buyer fields that initParams turns into one JSON body per invoice. Calls run in
 * list order and stop at the first failure. The order's invoicing status then follows the final
 * response code, and only invoices whose call succeeded are flagged red-flushed and returned with
 * their generated apply ids.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderAddBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderAddRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillRedInvoiceConfirmOrderAddBusiServiceImpl implements FscBillRedInvoiceConfirmOrderAddBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderAddBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Value("${fsc.sellerTaxNum}")
    private String sellerTaxNum;
    @Value("${fsc.sellerTaxName}")
    private String sellerTaxName;

    /**
     * Endpoint that receives every per-invoice POST; the configured seller tax number and name
     * above are copied into each request body.
     */
    @Value("${fsc.redConfimCreate}")
    private String url;

    @Override
    public FscBillRedInvoiceConfirmOrderAddRspBO redInvoiceConfirmOrderAdd(FscBillRedInvoiceConfirmOrderAddReqBO reqBO) {
        FscBillRedInvoiceConfirmOrderAddRspBO rspBO = new FscBillRedInvoiceConfirmOrderAddRspBO();
        // The response starts as success and any per-invoice failure downgrades it to 198888;
        // later steps read respCode both to leave the loop and to choose the order status.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 校验
        val(reqBO);
        // 多张发票分别申请红字
        List<Long> invoiceIds = new ArrayList<>();
        List<String> redApplyIds = new ArrayList<>();
        // 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // getModelBy replaces the probe with the stored row; an empty result throws before any
        // remote call or update.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(ObjectUtils.isEmpty(fscOrderPO)){
            throw new ZTBusinessException("未查询到结算信息");
        }
        // 查询结算单下的发票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // invType 0 limits the list to the order's original invoices; an empty list throws before
        // anything is sent.
        fscInvoicePO.setInvType(0);
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        if(ObjectUtils.isEmpty(invoiceList)){
            throw new ZTBusinessException("未查询到发票信息");
        }

        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // Only one order-invoice row is read and reused for every invoice, so all requests share
        // its invoice type and buyer details.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        String errorMessage = "";
        for(FscInvoicePO invoicePO : invoiceList){
            // randomNumber lies in 1000..9999, e.g. Math.random() = 0.5 gives 1000 + 4500 = 5500,
            // so invoice 42 gets redApplyId 42-5500; it is stored on the invoice because
            // initParams reads it from there.
            int randomNumber = (int)(1000.0 + Math.random() * 9000.0);
            String redApplyId = invoicePO.getInvoiceId() + "-" + randomNumber;
            invoicePO.setRedApplyId(redApplyId);
            // 组装请求参数
            String sendParams = initParams(invoicePO, fscOrderInvoicePO);
            log.info("航信税控红字发票新增请求地址:{}",url);
            log.info("航信税控红字发票新增请求参数:{}",sendParams);
            String returnString = SSLClient.doPost(url, sendParams);
            log.info("航信税控红字发票新增请求响应:{}",returnString);
            JSONObject rspJsonObject = null;
            // A reply fastjson cannot parse sets the failure here, and a null parse result is
            // caught by the null check below with the same code and text.
            try {
                rspJsonObject = JSONObject.parseObject(returnString);
            }catch (Exception e){
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("航信税控红字发票新增返回报文转换错误");
            }

            if(rspJsonObject == null){
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("航信税控红字发票新增返回报文转换错误");
            }else if(!"S".equals(rspJsonObject.get("operateCode").toString())){
                errorMessage = rspJsonObject.get("message").toString();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc(errorMessage);
            }else{
                if(ObjectUtils.isEmpty(rspJsonObject.get("datas"))){
                    rspBO.setRespCode("198888");
                    rspBO.setRespDesc("航信税控红字发票新增返回报文为空");
                }
            }

            // On the first failure the loop stops; earlier invoices that did succeed remotely stay
            // in both lists, so they are still returned and marked red-flushed.
            if(!"0000".equals(rspBO.getRespCode())){
                break;
            }
            invoiceIds.add(invoicePO.getInvoiceId());
            redApplyIds.add(redApplyId);
        }

        FscOrderPO setOrderPO = new FscOrderPO();
        // The order status follows the final respCode: failure sets invStatus and invoicingState
        // to 0 with the failure text, success sets both to 1 and clears the reason, even if some
        // invoices succeeded before a later failure.
        if(!"0000".equals(rspBO.getRespCode())){
            setOrderPO.setInvStatus(0);
            setOrderPO.setInvoicingState(0);
            setOrderPO.setInvoicingFailReason(rspBO.getRespDesc());
        }else{
            setOrderPO.setInvStatus(1);
            setOrderPO.setInvoicingState(1);
            setOrderPO.setInvoicingFailReason("");
        }

        FscOrderPO whereOrderPO = new FscOrderPO();
        whereOrderPO.setFscOrderId(reqBO.getFscOrderId());
        whereOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The update is scoped by order id and tenant; the id check keeps an empty order id out of
        // the where object passed to updateBy.
        if(!ObjectUtils.isEmpty(reqBO.getFscOrderId())){
            fscOrderMapper.updateBy(setOrderPO, whereOrderPO);
        }

        // 更新发票红冲状态
        if(!ObjectUtils.isEmpty(invoiceIds)){
            // 更新发票
            FscInvoicePO setPO = new FscInvoicePO();
            setPO.setRedInvoiceStatus(1);
            FscInvoicePO wherePO = new FscInvoicePO();
            wherePO.setInvoiceIds(invoiceIds);
            wherePO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceMapper.updateBy(setPO, wherePO);
        }

        // 返回发票id和红票申请单号
        rspBO.setInvoiceIds(invoiceIds);
        rspBO.setRedApplyIds(redApplyIds);
        return rspBO;
    }

    // 入参校验
    private void val(FscBillRedInvoiceConfirmOrderAddReqBO reqBO){
        if(ObjectUtils.isEmpty(reqBO.getFscOrderId())){
            throw new ZTBusinessException("结算单id不能为空");
        }
    }

    // 组装请求参数
    private String initParams(FscInvoicePO invoicePO,FscOrderInvoicePO orderInvoicePO){
        JSONObject reqJson = new JSONObject();
        reqJson.put("redConfirmApplyNum",invoicePO.getRedApplyId());

        // Maps the order-invoice type to invoiceKind: 00 gives 83, 01 gives 82, and any other
        // value throws FscBusinessException with the serialized row before the request is sent,
        // aborting the whole call.
        int invoiceKind = 82;
        if("00".equals(orderInvoicePO.getInvoiceType())){
            invoiceKind = 83;
        }else if("01".equals(orderInvoicePO.getInvoiceType())){
            invoiceKind = 82;
        }else{
            throw new FscBusinessException("8888","推送税控错误：没有对应的发票类型："+ JSON.toJSONString(orderInvoicePO));
        }
        reqJson.put("invoiceKind",invoiceKind);
        reqJson.put("oiIdentity",1);
        reqJson.put("digitalInvoiceNum",invoicePO.getInvoiceNo());
        // invoiceDate is billDate's string form followed by a fixed 00:00:00 time.
        reqJson.put("invoiceDate",invoicePO.getBillDate() +" 00:00:00");
        reqJson.put("sellerTaxNum",sellerTaxNum);
        reqJson.put("sellerTaxName",sellerTaxName);
        // Buyer tax number and name are added only when non-empty, so those keys are absent rather
        // than blank when missing.
        if(!StringUtils.isEmpty(orderInvoicePO.getTaxNo())){
            reqJson.put("buyerTaxNum",orderInvoicePO.getTaxNo());
        }
        if(!StringUtils.isEmpty(orderInvoicePO.getBuyName())){
            reqJson.put("buyerTaxName",orderInvoicePO.getBuyName());
        }
        reqJson.put("offsetReason",2);
        reqJson.put("offsetMode",1);
        if(invoiceKind == 84 || invoiceKind == 85){
            reqJson.put("invoiceCode",invoicePO.getInvoiceCode());
            reqJson.put("invoiceNum",invoicePO.getInvoiceNo());
        }
        // replayId takes a fresh Sequence id on each call, so every invoice's request carries its
        // own value.
        reqJson.put("replayId","replayId-" + Sequence.getInstance().nextId());

        return reqJson.toJSONString();
    }

}
