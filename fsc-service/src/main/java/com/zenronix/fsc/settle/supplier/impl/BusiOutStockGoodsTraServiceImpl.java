/*
 * Validates an outbound stock-goods transfer request, sends it as JSON by HTTP POST to the URL
 * held under the ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL property, and maps the JSON reply into a
 * response object. The steps run strictly in order, and each one can end the call with an
 * exception: a failed field check, a transport error, a non-200 status, an empty body or
 * unparseable JSON. The injected Properties bean is the only shared state, and it is only read.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.JsonUtils;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiOutStockGoodsTraService;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraDetailReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraRspBO;

import java.net.URI;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 出库（库存商品结转单）信息传输接口服务实现类
 */
@Service
public class BusiOutStockGoodsTraServiceImpl implements BusiOutStockGoodsTraService{

	/*日志打印*/
	private static final Logger logger = LoggerFactory.getLogger(BusiOutStockGoodsTraServiceImpl.class);
	
	/*获取properties配置文件中的key*/
    @Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;
	
    /**
     * The first failing check throws, and header fields are checked before any item, so a request
     * missing both seqid and an item's htbh reports only seqid; nothing is sent when a check
     * fails.
     */
    @Override
	public BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(
			BusiOutStockGoodsTraReqBO reqBO) {
		
		logger.info("出库（库存商品结转单）信息传输接口服务入参："+ reqBO);
		
		if (null == reqBO) {
			throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（库存商品结转单）信息传输接口服务-入参[reqBO]不能为空");
		}
		
		// hasText rejects null, empty and whitespace-only values, so a seqid of "  " fails here
		// just as null would.
		if (!StringUtils.hasText(reqBO.getSeqid())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（库存商品结转单）信息传输接口服务-唯一标示[seqid]不能为空");
        }
		
		if (!StringUtils.hasText(reqBO.getSsdw())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（库存商品结转单）信息传输接口服务-所属单位[ssdw]不能为空");
        }
		
		if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（库存商品结转单）信息传输接口服务-用户代码[yhdm]不能为空");
        }
		
		if (!StringUtils.hasText(reqBO.getYhdm())) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（库存商品结转单）信息传输接口服务-流程ID[flowid]不能为空");
        }
		
		// Only null is rejected; an empty items list passes, since the loop then checks nothing.
		if (null==reqBO.getItems()) {
            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "出库（库存商品结转单）信息传输接口服务-明细[items]不能为空");
        }
		
		// Each item needs htbh, wldw, spzl, ck and spfl; the error message names the field but not
		// which item failed.
		for (BusiOutStockGoodsTraDetailReqBO detailReqBO : reqBO.getItems()){
			if (!StringUtils.hasText(detailReqBO.getHtbh())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "合同编号[htbh]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getWldw())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "往来单位[wldw]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getSpzl())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品种类[spzl]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getCk())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "仓库[ck]不能为空");
	        }
			
			if (!StringUtils.hasText(detailReqBO.getSpfl())) {
	            throw new BusinessException("RSP_CODE_PARA_NOT_NULL", "商品分类[spfl]不能为空");
	        }
		}
		
		String reqStr = JsonUtils.objectBeanToJsonString(reqBO);
		logger.info(reqStr);
		HttpRetBean httpRetBean;// 接收调用元光系统返回信息
		// A missing URL property, a bad URI, an encoding error or a transport failure all land in
		// the catch and are rethrown as one BusinessException naming seqid, with the cause kept
		// only in the log.
		try {
			//调用远端接口
			httpRetBean = HSHttpHelper.doUrlPostRequest(
							new URI(prop.getProperty("ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL")),
							HSNHttpHeader.getRequestHeaders("json"), reqStr.toString().getBytes("UTF-8"),
							"UTF-8", false);
		} catch (Exception e) {
			logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口失败,唯一标示为"+ reqBO.getSeqid(), e);
			throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "出库（库存商品结转单）信息传输接口服务--->调用第三方接口失败,唯一标示为"+ reqBO.getSeqid());
		}
		
		// Any status but 200, even another 2xx code such as 201, counts as failure, and this path
		// throws a plain RuntimeException rather than a BusinessException.
		if (httpRetBean.getStatus() != 200) {
            logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统失败[http_status="
                            + httpRetBean.getStatus() + "], [http_url="
                            + prop.getProperty("ESB_OUTSTOTOTAL_SEND_YUANGUANG_URL")
                            + "]");
            throw new RuntimeException("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统失败");
        }
		
		logger.info("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统响应报文："
                +httpRetBean.getStr());
        String returnString = httpRetBean.getStr();
        // isEmpty catches only null and ""; a whitespace-only body goes on to the parser.
        if (StringUtils.isEmpty(returnString)) {
            logger.info("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统响应报文为空！");
            throw new RuntimeException("出库（库存商品结转单）信息传输接口服务--->调用第三方接口下发系统响应报文为空！");
        }
        logger.info("--接口返回的报文:"+ returnString);
        
        JSONObject rspJsonObject = null;
        try {
        	rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            logger.error("出库（库存商品结转单）信息传输接口服务--->调用第三方接口解析响应报文出错,唯一标示为" + reqBO.getSeqid() + " json:"+ returnString, e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR","解析响应报文出错");
        }
		// Fields are copied from the reply by key; getString yields null for an absent key, so a
		// reply without cwdjid gives a response whose cwdjid is null.
		BusiOutStockGoodsTraRspBO rspBO = new BusiOutStockGoodsTraRspBO();
		rspBO.setSeqid(rspJsonObject.getString("seqid"));
		rspBO.setCwdjid(rspJsonObject.getString("cwdjid"));
		rspBO.setRspcode(rspJsonObject.getString("rspcode"));
		rspBO.setRspmsg(rspJsonObject.getString("rspmsg"));
		return rspBO;
	}

}
