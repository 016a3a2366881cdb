/*
 * Looks up the tracking of an invoice shipment by waybill number through an external express
 * service. Both methods first ask that service which courier the waybill belongs to and take the
 * first match's code. They then pass that code with the waybill number and phone to a second call:
 * a text track list in getBillInvoiceLogistics, or map track info in getBillInvoiceLogisticsMap.
 * The answer is copied into this module's response types.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceExpressTrackInfoBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceLogisticsBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsMapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceLogisticsMapBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressCompanyItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsMapExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbExpressLogisticsMapExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbExpressLogisticsExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillInvoiceLogisticsBusiServiceImpl implements FscBillInvoiceLogisticsBusiService {
    @Autowired
    private FscEsbExpressLogisticsExternalService fscEsbExpressLogisticsExternalService;

    @Override
    public FscBillInvoiceLogisticsBusiRspBO getBillInvoiceLogistics(FscBillInvoiceLogisticsBusiReqBO reqBo) {
        FscEsbExpressCompanyExternalReqBO companyExternalReqBo = new FscEsbExpressCompanyExternalReqBO();
        companyExternalReqBo.setNum(reqBo.getNum());
        FscEsbExpressCompanyExternalRspBO companyExternalRspBo = fscEsbExpressLogisticsExternalService.getCompanyByWaybillNo(companyExternalReqBo);
        // A failed response code or an empty company list stops the method with an exception
        // before any track query is made.
        if (FscRspUtil.isFailed(companyExternalRspBo.getRespCode()) || CollectionUtils.isEmpty(companyExternalRspBo.getItems())) {
            throw new FscBusinessException("190000", "查询物流公司编码失败");
        }

        FscEsbExpressLogisticsExternalReqBO expressLogisticsExternalReqBo = new FscEsbExpressLogisticsExternalReqBO();
        // When the waybill matches several couriers, only the first is used.
        FscEsbExpressCompanyItemBO fscEsbExpressCompanyItemBO = companyExternalRspBo.getItems().get(0);
        expressLogisticsExternalReqBo.setCom(fscEsbExpressCompanyItemBO.getComCode());
        expressLogisticsExternalReqBo.setNum(reqBo.getNum());
        expressLogisticsExternalReqBo.setPhone(reqBo.getPhone());
        expressLogisticsExternalReqBo.setResultv2("4");
        FscEsbExpressLogisticsExternalRspBO expressLogisticsExternalRspBo = fscEsbExpressLogisticsExternalService.getExpressLogistics(expressLogisticsExternalReqBo);
        //转换为物流返回体
        FscBillInvoiceLogisticsBusiRspBO rspBo = new FscBillInvoiceLogisticsBusiRspBO();
        // The external code and description are copied first; they stay final when the result text
        // is empty, and are overwritten from the result JSON when its message is not "ok".
        rspBo.setRespCode(expressLogisticsExternalRspBo.getRespCode());
        rspBo.setRespDesc(expressLogisticsExternalRspBo.getRespDesc());
        rspBo.setComName(fscEsbExpressCompanyItemBO.getName());
        rspBo.setCom(fscEsbExpressCompanyItemBO.getComCode());
        // The result arrives as a JSON string that is parsed here, and an empty or blank string
        // leaves the response with no rows.
        String result = expressLogisticsExternalRspBo.getResult();
        if (StringUtils.hasText(result)) {
            JSONObject resultJson = JSON.parseObject(result);
            String message = resultJson.getString("message");
            // Only the exact message "ok" counts as success, and any other message, including a
            // missing one, takes the error branch.
            if ("ok".equals(message)) {
                JSONArray data = resultJson.getJSONArray("data");
                rspBo.setRows(data.toJavaList(FscBillInvoiceLogisticsBO.class));
                rspBo.setState(resultJson.getString("state"));
                // All track entries come back as one page, so pageNo and total are fixed at 1 and
                // recordsTotal is the entry count; for example, 5 entries give 1 page of 5.
                rspBo.setPageNo(1);
                rspBo.setTotal(1);
                rspBo.setRecordsTotal(rspBo.getRows().size());

            } else {
                // The failure details come from the result JSON's returnCode and message,
                // replacing the external call's own code and description.
                rspBo.setRespCode(resultJson.getString("returnCode"));
                rspBo.setRespDesc(resultJson.getString("message"));
            }
        }
        return rspBo;
    }

    @Override
    public FscBillInvoiceLogisticsMapBusiRspBO getBillInvoiceLogisticsMap(FscBillInvoiceLogisticsMapBusiReqBO reqBo) {
        FscEsbExpressCompanyExternalReqBO companyExternalReqBo = new FscEsbExpressCompanyExternalReqBO();
        companyExternalReqBo.setNum(reqBo.getNum());
        FscEsbExpressCompanyExternalRspBO companyExternalRspBo = fscEsbExpressLogisticsExternalService.getCompanyByWaybillNo(companyExternalReqBo);
        if (FscRspUtil.isFailed(companyExternalRspBo.getRespCode()) || CollectionUtils.isEmpty(companyExternalRspBo.getItems())) {
            throw new FscBusinessException("190000", "查询物流公司编码失败");
        }
        FscEsbExpressLogisticsMapExternalReqBO expressLogisticsMapExternalReqBo = new FscEsbExpressLogisticsMapExternalReqBO();
        FscEsbExpressCompanyItemBO fscEsbExpressCompanyItemBO = companyExternalRspBo.getItems().get(0);
        expressLogisticsMapExternalReqBo.setCom(fscEsbExpressCompanyItemBO.getComCode());
        expressLogisticsMapExternalReqBo.setNum(reqBo.getNum());
        expressLogisticsMapExternalReqBo.setPhone(reqBo.getPhone());
        expressLogisticsMapExternalReqBo.setResultv2("4");
        // Unlike the text query, this call also passes the from and to values taken from the
        // request.
        expressLogisticsMapExternalReqBo.setFrom(reqBo.getFrom());
        expressLogisticsMapExternalReqBo.setTo(reqBo.getTo());
        FscEsbExpressLogisticsMapExternalRspBO expressLogisticsMapExternalRspBo = fscEsbExpressLogisticsExternalService.getMapLogistics(expressLogisticsMapExternalReqBo);
        //转换为物流返回体
        FscBillInvoiceLogisticsMapBusiRspBO rspBo = new FscBillInvoiceLogisticsMapBusiRspBO();
        // Track info is copied into this module's type by a JSON round trip, and the external code
        // and description pass through unchanged; unlike the text query, no result text is parsed
        // and no company name or code is set.
        rspBo.setTrackInfo(JSON.parseObject(JSON.toJSONString(expressLogisticsMapExternalRspBo.getTrackInfo()), FscBillInvoiceExpressTrackInfoBO.class));
        rspBo.setRespDesc(expressLogisticsMapExternalRspBo.getRespDesc());
        rspBo.setRespCode(expressLogisticsMapExternalRspBo.getRespCode());
        return rspBo;
    }
}
