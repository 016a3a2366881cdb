/*
 * Queries an external service for the mailing status of invoices, once per
 * invoicing-notice/supplier pair, and gathers the results into one list on the response.
 * getInvoiceWayData first rejects an empty request. For each entry it then builds the JSON body
 * with initReqStr, resolves the supplier code from properties, wraps the body with ESBParamUtil
 * and posts it to the ESB_INVOICE_SEND_JD_URL address. resolveRsp parses each reply and appends
 * one or more status entries to the list that rspBO already holds. Any failure throws and abandons
 * the whole batch.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiInvoiceWayDataService;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataRspBO;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataVO;
import com.zenronix.fsc.supplier.utils.ESBParamUtil;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 获取发票邮寄状态信息接口业务服务实现类
 */
@Service
public class BusiInvoiceWayDataServiceImpl implements BusiInvoiceWayDataService {

    /**
     * 生产日志对象.
     */
    private static final Logger log = LoggerFactory.getLogger(BusiInvoiceWayDataServiceImpl.class);

    /**
     * 配置文件对象.
     */
    @Autowired
    @Qualifier("fscSupplierPropertyConfigurer")
    private Properties prop;
	
	/**
	 * 获取发票邮寄状态信息接口业务服务实现
	 *
	 * @param reqBO  请求对象
	 * @return 响应对象
	 */
	@Override
    public BusiInvoiceWayDataRspBO getInvoiceWayData(BusiInvoiceWayDataReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("调第三方接口获取发票邮寄状态信息服务的实现入参：" + reqBO.toString());
        }

        // A null or empty query map is rejected before any call with BusinessException code 0001,
        // so the loop below always has at least one entry.
        if(null == reqBO.getQueryData() || reqBO.getQueryData().isEmpty()) {
            throw new BusinessException("0001", "查询发票邮寄状态入参不能为空");
        }

        // 返回对象以及对象的列表.
        BusiInvoiceWayDataRspBO rspBO = new BusiInvoiceWayDataRspBO();
        List<BusiInvoiceWayDataVO> dataVOList = new ArrayList<BusiInvoiceWayDataVO>();
        // Attached before the loop because resolveRsp adds entries through
        // rspBO.getMailStatusList().
        rspBO.setMailStatusList(dataVOList);
        Map<String, String> dataMap = reqBO.getQueryData();
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            String markId = entry.getKey();
            String suppliedId = entry.getValue();
            // 组装业务报文.
            String reqStr = initReqStr(markId);
            // The key is SUPPLIER_ID_ plus the supplier Id, e.g. SUPPLIER_ID_12. The value is used
            // only for the envelope and is not stored on the status entries.
            String hsn = prop.getProperty("SUPPLIER_ID_" + suppliedId);

            // 组装能力平台报文.
            String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
            log.info("第三方接口获取发票邮寄状态信息接口--->发票邮寄状态信息服务实现类--请求报文:"+reqEsbStr);

            // 调用接口.
            HttpRetBean httpRetBean;
            try {
                // URI-building and posting failures are caught together, logged with the notice
                // and supplier Id, and rethrown as BusinessException 18002.
                httpRetBean = HSHttpHelper.doUrlPostRequest(
                        new URI(prop.getProperty("ESB_INVOICE_SEND_JD_URL")),
                        HSNHttpHeader.getRequestHeaders("json"),
                        reqEsbStr.getBytes(StandardCharsets.UTF_8), "UTF-8", false);
            } catch (Exception e) {
                log.error("第三方接口发票邮寄状态信息接口业务服务--->调用获取发票邮寄状态信息接口失败,开票通知编号为"+markId+"供应商Id为："
                        +suppliedId + " err:" + e.getMessage(), e);
                throw new BusinessException("18002", "调用获取发票邮寄状态信息接口失败");
            }
            // Any status other than 200 throws, discarding the entries collected for earlier
            // notices.
            if (httpRetBean.getStatus() != 200) {
                log.error("调用获取发票邮寄状态信息接口下发系统失败[http_status=" + httpRetBean.getStatus()
                        + "], [http_url=" + prop.getProperty("ESB_INVOICE_SEND_JD_URL") + "]");
                throw new RuntimeException("调用获取发票邮寄状态信息接口下发系统失败");
            }
            log.info("调用发票邮寄状态信息接口下发系统响应报文："+httpRetBean.getStr());
            String  returnString = httpRetBean.getStr();
            // Null and "" both count as empty and end the batch before parsing.
            if(StringUtils.isEmpty(returnString)) {
                log.info("调用发票邮寄状态信息接口下发系统响应报文为空！");
                throw new RuntimeException("调用发票邮寄状态信息接口下发系统响应报文为空！");
            }
            // Only the notice number is set here; resolveRsp copies it onto each extra status
            // entry it creates.
            BusiInvoiceWayDataVO dataVO = new BusiInvoiceWayDataVO();
            dataVO.setNotificationNo(markId);
            resolveRsp(returnString, rspBO, dataVO);
        }
        return rspBO;
    }


    /**
     * 描述：请求报文组装.
     * @param markId 开票通知编号
     * @return  组装后的请求报文
     */
    private String initReqStr(String markId) {
        StringBuffer sb = new StringBuffer();
        sb.append("{")
                .append("\"markId\":")
                .append(markId == null ? "\"null\"" : JSONObject.toJSONString(markId))
                .append("}");
        return sb.toString();
    }


    /**
     * 描述：解析响应报文并加入响应对象的邮寄状态列表.
     *
     * @param returnString 响应报文字符串对象
     * @param rspBO 响应对象
     * @param dataVO 当前开票通知对应的邮寄状态对象
     */
    private void resolveRsp(String returnString, BusiInvoiceWayDataRspBO rspBO, BusiInvoiceWayDataVO dataVO) {
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);

        } catch (Exception e) {
            log.error("获取发票邮寄信息接口---->解析响应报文出错," + returnString, e);
            throw new BusinessException("18000", "获取发票邮寄状态--解析响应报文出错");
        }
        String resultCode = (String) rspJsonObject.get("resultCode");
        // Code 3305 yields a single entry carrying the top-level message. Every other code is read
        // as a list of mailing records under result.
        if(resultCode.equals("3305")) {
            dataVO.setResultCode(resultCode);
            dataVO.setResultMsg(rspJsonObject.getString("resultMessage"));
            rspBO.getMailStatusList().add(dataVO);
        } else {
            JSONArray resultArray = null;
            try {
                resultArray = JSONObject.parseArray(rspJsonObject.getString("result"));
                // One entry per record. The first record fills the caller's object, and later
                // records get a fresh object carrying only the notice number, so two parcels give
                // two entries.
                for (int i = 0; i < resultArray.size(); i++) {
                    JSONObject jsonObject = resultArray.getJSONObject(i);
                    if (i > 0) {
                        String notificationNo = dataVO.getNotificationNo();
                        dataVO = new BusiInvoiceWayDataVO();
                        dataVO.setNotificationNo(notificationNo);
                    }
                    dataVO.setPostId(jsonObject.getString("postId"));
                    dataVO.setDeliveryId(jsonObject.getString("deliveryId"));
                    dataVO.setPostCompany(jsonObject.getString("postCompany"));
                    dataVO.setPostTime(jsonObject.getString("postTime"));
                    dataVO.setState(jsonObject.getString("state"));
                    // The code is the top-level reply's and is the same on every entry, while the
                    // message is read from each record itself.
                    dataVO.setResultCode(resultCode);
                    dataVO.setResultMsg(jsonObject.getString("resultMessage"));
                    rspBO.getMailStatusList().add(dataVO);
                }

            } catch (Exception e) {
                log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误");
                throw new BusinessException("18000", "第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误");
            }
        }
    }
	
}
