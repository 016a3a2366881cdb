/*
 * Validates an outbound income-calculation request, posts it as JSON to the URL held under the
 * ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL property, and builds a response object from the JSON reply.
 * Validation, sending, the status check, the body check and parsing run in that order. A failure
 * at any stage throws instead of returning, so a response exists only after a reply has parsed.
 * The Properties bean injected by qualifier is read here and never changed.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.JsonUtils;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiOutStockIncomeCalcService;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcDetailReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockIncomeCalcRspBO;

import java.net.URI;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库（收入计算单）接口服务实现类
 */
@Service
public class BusiOutStockIncomeCalcServiceImpl implements BusiOutStockIncomeCalcService{

	/*日志打印*/
	private static final Logger logger = LoggerFactory.getLogger(BusiOutStockIncomeCalcServiceImpl.class);
	
	/*获取properties配置文件中的key*/
    @Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;
    
    /**
     * Checks stop at the first missing field, header fields before items, and no HTTP call is made
     * unless every check passes.
     */
    @Override
	public BusiOutStockIncomeCalcRspBO receiveIncomeCalc(
			BusiOutStockIncomeCalcReqBO reqBO) {
    	
		logger.info("出库（收入计算单）接口入参："+ reqBO);
		
		if (null == reqBO) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（收入计算单）接口服务-入参[reqBO]不能为空");
		}
		
		if (!StringUtils.hasText(reqBO.getSeqid())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（收入计算单）接口服务-唯一标示[seqid]不能为空");
        }
		
		if (!StringUtils.hasText(reqBO.getSsdw())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（收入计算单）接口服务-所属单位[ssdw]不能为空");
        }
		
		if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（收入计算单）接口服务-用户代码[yhdm]不能为空");
        }
		
		if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（收入计算单）接口服务-流程ID[flowid]不能为空");
        }
		
		// A null items list is rejected, but an empty one passes without any item being checked.
		if (null==reqBO.getItems()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（收入计算单）接口服务-明细[items]不能为空");
        }
		
		// Each item needs text in xshtbh, wldw, spfl and spzl, where blank strings also fail;
		// taxRate is only checked for null, so any present value is accepted.
		for (BusiOutStockIncomeCalcDetailReqBO detailReqBO : reqBO.getItems()){
			if (!StringUtils.hasText(detailReqBO.getXshtbh())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "销售合同[xshtbh]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getWldw())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "往来单位[wldw]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getSpfl())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品分类[spfl]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getSpzl())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品种类[spzl]不能为空");
	        }
			
			if (null==detailReqBO.getTaxRate()) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "税率[taxRate]不能为空");
	        }
		}
		
		// The full request, header and items alike, becomes the JSON body of the post, sent as
		// UTF-8 bytes.
		String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
		logger.info(reqStr);
		HttpRetBean httpRetBean;// 接收调用元光系统返回信息
		// Every exception from building the URI, encoding the body or making the call, including
		// one caused by a missing URL property, is logged with its cause and rethrown as a
		// BusinessException naming seqid.
		try {
			//调用远端接口
			httpRetBean = HSHttpHelper.doUrlPostRequest(
							new URI(prop.getProperty("ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL")),
							HSNHttpHeader.getRequestHeaders("json"), reqStr.toString().getBytes("UTF-8"),
							"UTF-8", false);
		} catch (Exception e) {
			logger.error("出库（收入计算单）接口服务--->调用第三方接口失败,唯一标示为"+ reqBO.getSeqid(), e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "出库（收入计算单）接口服务--->调用第三方接口失败,唯一标示为"+ reqBO.getSeqid());
		}
		
		// Only status 200 is accepted; any other code, other 2xx codes included, throws a
		// RuntimeException instead of a BusinessException.
		if (httpRetBean.getStatus() != 200) {
            logger.error("出库（收入计算单）接口服务--->调用第三方接口下发系统失败[http_status="
                            + httpRetBean.getStatus() + "], [http_url="
                            + prop.getProperty("ESB_OUTSTOCKTOTAL_SEND_YUANGUANG_URL")
                            + "]");
            throw new RuntimeException("出库（收入计算单）接口服务--->调用第三方接口下发系统失败");
        }
		
		logger.info("出库（收入计算单）接口服务--->调用第三方接口下发系统响应报文："
                +httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // Only a null or zero-length body is rejected here; blank text still reaches the parser.
        if (StringUtils.isEmpty(returnString)) {
            logger.info("出库（收入计算单）接口服务--->调用第三方接口下发系统响应报文为空！");
            throw new RuntimeException("出库（收入计算单）接口服务--->调用第三方接口下发系统响应报文为空！");
        }
        logger.info("--接口返回的报文:"+ returnString);
        
        JSONObject rspJsonObject = null;
        try {
        	// A parse error is logged with seqid and the raw body, then rethrown with a generic
        	// message.
        	rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            logger.error("出库（收入计算单）接口服务--->调用第三方接口解析响应报文出错,唯一标示为" + reqBO.getSeqid() + " json:"+ returnString, e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","解析响应报文出错");
        }
		// The response copies seqid, cwdjid, rspcode and rspmsg from the reply by key; an absent
		// key leaves its field null.
		BusiOutStockIncomeCalcRspBO rspBO = new BusiOutStockIncomeCalcRspBO();
		rspBO.setSeqid(rspJsonObject.getString("seqid"));
		rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
		rspBO.setRspcode(rspJsonObject.getString("rspcode"));
		rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));
		return rspBO;
	}
}
