/*
 * Uploads a red-invoice confirmation application to an external tax-control service and records
 * the outcome locally. The request carries the application number and a freshly generated replay
 * id. A reply counts as success only when operateCode is "S" and datas is non-empty. In that case
 * datas becomes the response, and the invoice row is set to red-invoice status 2. Other outcomes
 * return code 198888 instead of throwing. Only a missing application number throws. Afterwards the
 * supplier order row takes an invoicing state of 1 or 0, with a matching fail reason, but only
 * when the request names an order.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillRedInvoiceConfirmOrderUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderUploadReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRedInvoiceConfirmOrderUploadRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscBillRedInvoiceConfirmOrderUploadBusiServiceImpl implements FscBillRedInvoiceConfirmOrderUploadBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillRedInvoiceConfirmOrderUploadBusiServiceImpl.class);

    @Value("${fsc.redConfirmUpload}")
    private String url;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillRedInvoiceConfirmOrderUploadRspBO redInvoiceConfirmOrderUpload(
            FscBillRedInvoiceConfirmOrderUploadReqBO reqBO) {
        // 入参校验
        val(reqBO);
        FscBillRedInvoiceConfirmOrderUploadRspBO rspBO = new FscBillRedInvoiceConfirmOrderUploadRspBO();
        // 填写申请信息
        JSONObject reqJson = new JSONObject();
        reqJson.put("redConfirmApplyNum", reqBO.getRedConfirmApplyNum());
        // Each call gets a new id, "replayId-" followed by the next Sequence value, so repeated
        // uploads of the same application are distinguishable.
        reqJson.put("replayId", "replayId-" + Sequence.getInstance().nextId());
        String sendParams = reqJson.toJSONString();

        log.info("航信税控红字发票上传请求地址:{}", url);
        log.info("航信税控红字发票上传请求参数:{}", sendParams);
        // 调用接口
        String returnString = SSLClient.doPost(url, sendParams);
        log.info("航信税控红字发票新上传求响应:{}", returnString);
        JSONObject rspJsonObject = null;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // A parse failure leaves rspJsonObject null, so the null branch below sets this same
            // code and text again.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("航信税控红字发票上传返回报文转换错误");
        }
        String errorMessage = "";
        if (rspJsonObject == null) {
            // 报文无法解析，按失败处理
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("航信税控红字发票上传返回报文转换错误");
        } else if (!"S".equals(rspJsonObject.get("operateCode").toString())) {
            errorMessage = rspJsonObject.get("message").toString();
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorMessage);
        } else if (ObjectUtils.isEmpty(rspJsonObject.get("datas"))) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("航信税控红字发票上传返回报文为空");
        } else {
            // rspBO is replaced by a new object built from datas, so the code and description must
            // be set after this line or they would be lost.
            rspBO = JSON.parseObject(rspJsonObject.get("datas").toString(), FscBillRedInvoiceConfirmOrderUploadRspBO.class);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            //修改企业发票
            FscInvoicePO setPO = new FscInvoicePO();
            setPO.setRedInvoiceStatus(2);
            FscInvoicePO wherePO = new FscInvoicePO();
            // The invoice id is the text before the first hyphen of the application number, e.g.
            // "1024-3" gives 1024; a non-numeric prefix throws NumberFormatException.
            wherePO.setInvoiceId(Long.parseLong(reqBO.getRedConfirmApplyNum().split("-")[0]));
            wherePO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceMapper.updateBy(setPO,wherePO);

        }
        //修改供应商账单状态
        FscOrderPO setOrderPO = new FscOrderPO();
        // Only the success branch sets "0000". Any failure writes state 0 with the failure text,
        // such as the remote message, as the reason. Success writes state 1 and clears the reason
        // to "".
        if (!"0000".equals(rspBO.getRespCode())) {
            setOrderPO.setInvStatus(0);
            setOrderPO.setInvoicingState(0);
            setOrderPO.setInvoicingFailReason(rspBO.getRespDesc());
        } else {
            setOrderPO.setInvStatus(1);
            setOrderPO.setInvoicingState(1);
            setOrderPO.setInvoicingFailReason("");
        }
        FscOrderPO whereOrderPO = new FscOrderPO();
        whereOrderPO.setFscOrderId(reqBO.getFscOrderId());
        whereOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Without an order id the order update is skipped, although the invoice update above still
        // runs on success.
        if(!ObjectUtils.isEmpty(reqBO.getFscOrderId())){
            fscOrderMapper.updateBy(setOrderPO, whereOrderPO);
        }
        return rspBO;
    }

    /**
     * The application number is the one required input, because it is both sent and parsed for the
     * invoice id.
     */
    private void val(FscBillRedInvoiceConfirmOrderUploadReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getRedConfirmApplyNum())) {
            throw new ZTBusinessException("申请单编号不能为空");
        }
    }
}
