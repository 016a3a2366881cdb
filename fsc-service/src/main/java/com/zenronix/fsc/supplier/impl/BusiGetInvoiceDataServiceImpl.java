/*
 * Fetches invoice data from an external service for each invoicing-notice/supplier pair in the
 * request map, and flattens the results into one response list. getInvoiceData walks the map in
 * its iteration order. For each entry, initReqStr builds the JSON body, the supplier code is read
 * from the injected properties, ESBParamUtil wraps the body, and the wrapped text is posted as
 * UTF-8 to the ESB_INVOICE_QUERY_JD_URL address. resolveRsp then parses each reply and appends
 * entries to the list that rspBO already holds, so the list fills across iterations. A failure on
 * any entry throws, so no partial result is returned.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.BusiGetInvoiceDataService;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataRspVO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceRspBO;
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
 * 获取发票数据业务服务实现类
 */
@Service
public class BusiGetInvoiceDataServiceImpl implements BusiGetInvoiceDataService {

    /**
     * 生产日志对象.
     */
    private static final Logger log = LoggerFactory.getLogger(BusiGetInvoiceDataServiceImpl.class);

    /**
     * 配置文件对象.
     */
    @Autowired
    @Qualifier("fscSupplierPropertyConfigurer")
    private Properties prop;


    /**
     * 获取发票数据业务服务实现方法.
     *
     * @param reqBO  请求对象
     * @return 响应对象
     */
    @Override
    public BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("获取发票数据业务服务的实现入参：" + reqBO.toString());
        }

        // 参数不能为空.
        if (null == reqBO.getIdMap() || reqBO.getIdMap().isEmpty()) {
            log.error("第三方接口获取开票数据接口业务服务---->发票唯一标志Id和供应商Id构成的Map不能为空");
        }

        // 返回对象以及对象的列表.
        BusiGetInvoiceDataServiceRspBO rspBO = new BusiGetInvoiceDataServiceRspBO();
        // The list is attached to rspBO before the loop because resolveRsp appends through
        // rspBO.getDataList(). With an empty map the loop is skipped and the response carries this
        // empty list.
        List<BusiGetInvoiceDataRspVO> list = new ArrayList<BusiGetInvoiceDataRspVO>();
        rspBO.setDataList(list);
        Map<String, String> dataMap = reqBO.getIdMap();
        for (Map.Entry<String, String> entry : dataMap.entrySet()) {
            String markId = entry.getKey();
            String suppliedId = entry.getValue();

            // 组装业务报文.
            String reqStr = initReqStr(markId);
            // The supplier Id becomes a property key, e.g. supplier "12" reads SUPPLIER_ID_12. The
            // value found, or null if the key is absent, goes into the envelope and is stored as
            // the supplier code on every entry for this notice.
            String hsn = prop.getProperty("SUPPLIER_ID_" + suppliedId);

            // 组装能力平台报文.
            String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
            log.info("第三方接口获取开票数据接口业务服务--->获取发票数据服务实现类--请求能力平台报文:"+reqEsbStr);

            // 调用接口.
            HttpRetBean httpRetBean;
            try {
                // Failures from building the URI out of the property and from the post itself are
                // caught together and rethrown as BusinessException 18002, which ends the whole
                // batch.
                httpRetBean = HSHttpHelper.doUrlPostRequest(
                        new URI(prop.getProperty("ESB_INVOICE_QUERY_JD_URL")),
                        HSNHttpHeader.getRequestHeaders("json"),
                        reqEsbStr.getBytes(StandardCharsets.UTF_8),
                        "UTF-8", false);
            } catch (Exception e) {
                log.error("第三方接口获取开票数据接口业务服务--->调用获取发票数据接口失败,开票通知编号为"+markId+"供应商Id为："+suppliedId, e);
                throw new BusinessException("18002", "调用获取发票数据接口失败");
            }
            // Only status 200 passes. Any other status throws a RuntimeException, so entries
            // already parsed for earlier notices are lost along with the unreturned rspBO.
            if (httpRetBean.getStatus() != 200) {
                log.error("调用获取发票数据接口下发系统失败[http_status=" + httpRetBean.getStatus()
                        + "], [http_url=" + prop.getProperty("ESB_INVOICE_QUERY_JD_URL") + "]");
                throw new RuntimeException("调用获取发票数据接口下发系统失败");
            }
            log.info("调用获取发票数据接口下发系统响应报文："+httpRetBean.getStr());
            String  returnString = httpRetBean.getStr();
            // Both null and "" count as empty here and end the batch with an exception before any
            // parsing.
            if(StringUtils.isEmpty(returnString)) {
                log.info("调用获取发票数据接口下发系统响应报文为空！");
                throw new RuntimeException("调用获取发票数据接口下发系统响应报文为空！");
            }
            // This object carries the notice, supplier Id and supplier code, which resolveRsp
            // copies onto every extra invoice it finds.
            BusiGetInvoiceDataRspVO rspVO = new BusiGetInvoiceDataRspVO();
            rspVO.setNotificationNo(markId);
            rspVO.setSupplierNo(suppliedId);
            rspVO.setSupplierCode(hsn);

            // 获取发票数据的接口因为一个批次存在多张发票所以有循环
            resolveRsp(returnString,rspBO,rspVO);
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
    * 描述：解析响应报文并加入响应对象的列表.
    * @param returnString 响应报文字符串对象
    * @param rspBO 响应对象
    * @param rspVO 当前开票通知对应的数据对象
    */
    private void resolveRsp(String returnString, BusiGetInvoiceDataServiceRspBO rspBO,
                                                BusiGetInvoiceDataRspVO rspVO) {
        // Supplier Id with the configured code in brackets, e.g. 12(X), used only to tag the error
        // logs below.
        String supInfo = rspVO.getSupplierNo() + "(" + rspVO.getSupplierCode() + ")";
        log.debug("--接口返回的报文:" + returnString);
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);

        } catch (Exception e) {
            log.error("第三方接口获取开票数据接口---->解析响应报文出错,sup=" + supInfo + " json:" + returnString, e);
            throw new BusinessException("18000", "解析响应报文出错");
        }

        // The cast expects resultCode to be a JSON string. A missing code ends processing with
        // BusinessException 18000.
        String resultCode = (String)rspJsonObject.get("resultCode");
        if(null == resultCode) {
            log.error("第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode,sup=" + supInfo);
            throw new BusinessException("18000", "第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
        }
        // Only codes 0004 and 0005 take the invoice-list path. Any other code adds a single entry
        // holding just the notice and supplier fields plus the code and message.
        if(resultCode.equals("0004") || resultCode.equals("0005")) {
            JSONArray resultArray = null;
            /*
             * result对应的是一个开票通知对应的发票数组,
             * 可能会返回一张或者多张开票数据
             */
            try {
                resultArray = JSONObject.parseArray(rspJsonObject.getString("result"));
            } catch (Exception e) {
                log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误,sup=" + supInfo , e);
                throw new BusinessException("18000", "获取开票数据接口---->解析响应报文获取返回开票信息错误");
            }
            // Each array element yields one list entry, so a notice whose result holds three
            // invoices produces three entries, and an empty array adds none for that notice.
            for(int i = 0; i < resultArray.size(); i++) {
                // The first element fills the object built by the caller. Later elements get a
                // fresh object with the same notice and supplier fields, so entries already added
                // are not overwritten.
                if (i > 0) {
                    BusiGetInvoiceDataRspVO nextVO = new BusiGetInvoiceDataRspVO();
                    nextVO.setNotificationNo(rspVO.getNotificationNo());
                    nextVO.setSupplierNo(rspVO.getSupplierNo());
                    nextVO.setSupplierCode(rspVO.getSupplierCode());
                    rspVO = nextVO;
                }
                JSONObject jsonObject = resultArray.getJSONObject(i);
                String invoiceNo = jsonObject.getString("invoiceNo");
                // invoiceId is used as the invoice number when invoiceNo is missing or blank. If
                // both are blank, only an error is logged and the entry is still added with that
                // value.
                if(!StringUtils.hasText(invoiceNo)) {
                    invoiceNo = jsonObject.getString("invoiceId");
                }
                if(!StringUtils.hasText(invoiceNo)) {
                    log.error("第三方接口获取开票数据接口业务服务---->无法拿到有效的发票号码," + returnString);
                }
                rspVO.setInvoiceNo(invoiceNo);
                rspVO.setInvoiceCode(jsonObject.getString("invoiceCode"));
                rspVO.setInvoiceDate(jsonObject.getDate("invoiceDate"));
                rspVO.setAmt(jsonObject.getBigDecimal("invoiceAmount"));
                rspVO.setNotTaxAmt(jsonObject.getBigDecimal("invoiceNakedAmount"));
                rspVO.setTaxAmt(jsonObject.getBigDecimal("invoiceTaxAmount"));
                rspVO.setName(jsonObject.getString("title"));
                rspVO.setTaxNo(jsonObject.getString("enterpriseTaxpayer"));
                rspVO.setAddress(jsonObject.getString("address"));
                rspVO.setPhone(jsonObject.getString("tel"));
                rspVO.setBankName(jsonObject.getString("bank"));
                rspVO.setBankAcNo(jsonObject.getString("account"));
                rspVO.setInvoiceType(jsonObject.getInteger("invoiceType"));

                // Code and message come from the top-level reply, so every invoice entry of one
                // notice carries the same pair.
                rspVO.setResultCode(rspJsonObject.getString("resultCode"));
                rspVO.setResultMsg(rspJsonObject.getString("resultMessage"));
                rspBO.getDataList().add(rspVO);
            }
        } else {
            rspVO.setResultCode(rspJsonObject.getString("resultCode"));
            rspVO.setResultMsg(rspJsonObject.getString("resultMessage"));
            rspBO.getDataList().add(rspVO);
        }

    }
}
