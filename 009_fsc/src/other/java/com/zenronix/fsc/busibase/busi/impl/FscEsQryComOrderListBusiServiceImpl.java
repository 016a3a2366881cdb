/*
 * Runs a paged search for settlement main orders against the configured order index in
 * Elasticsearch and turns the raw response into a page response. esQryComOrderList builds the
 * query body from the request and posts it through the low-level client. If the index does not
 * exist, it creates the index and repeats the same request once. resolveReturnData then reads
 * hits.total.value and each hit's _source into row objects, using the request's pageSize and
 * pageNo to fill the paging fields.
 */
package com.zenronix.fsc.busibase.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.utils.FscBuildEsQrySqlConditionUtil;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.http.util.EntityUtils;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.Response;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscEsQryComOrderListBusiServiceImpl implements FscEsQryComOrderListBusiService {
  private static final Logger log = LoggerFactory.getLogger(FscEsQryComOrderListBusiServiceImpl.class);

  private final FscEsConfig fscEsConfig;

  private final FscElasticsearchUtil fscElasticsearchUtil;

  private final FscBuildEsQrySqlConditionUtil buildEsQrySqlConditionUtil;

  @Autowired
  public FscEsQryComOrderListBusiServiceImpl(FscEsConfig fscEsConfig,
      FscElasticsearchUtil fscElasticsearchUtil){
    this.fscEsConfig = fscEsConfig;
    this.fscElasticsearchUtil = fscElasticsearchUtil;
    // The condition builder is created here rather than injected, so each service instance holds
    // its own builder; only the config and the client helper come from Spring.
    this.buildEsQrySqlConditionUtil = new FscBuildEsQrySqlConditionUtil();
  }

  /**
   * 查询结算主单列表信息
   * @param comOrderListPageQueryBusiReqBO 查询参数
   * @return 结算主单列表数据
   */
  @Override
  public FscComOrderListPageQueryBusiRspBO esQryComOrderList(FscComOrderListPageQueryBusiReqBO comOrderListPageQueryBusiReqBO) {
    FscComOrderListPageQueryBusiRspBO rspBO = new FscComOrderListPageQueryBusiRspBO();
    log.info("ES查询前参数------>{}",comOrderListPageQueryBusiReqBO);
    // The query body comes entirely from the request object as one JSON string; this method adds
    // no conditions of its own.
    String qryString = buildEsQrySqlConditionUtil.buildComOrderEsSql(comOrderListPageQueryBusiReqBO);
    log.info("ES查询结算主单查询条件---->"+qryString );
    String endPoint="/"+fscEsConfig.getOrderIndexName()+"/_search";
    // 返回结果
    String result = null;
    Response response;
    // The same Request object is reused by the retry below, so its endpoint and body stay
    // identical across both calls.
    Request request=new Request("POST",endPoint);
    request.setJsonEntity(qryString);
    try {
      response=fscElasticsearchUtil.getLowLevelClient().performRequest(request);
      result = EntityUtils.toString(response.getEntity());
    } catch (IOException e) {
      // The cause is serialised to JSON so its error-type text can be searched. Only a missing
      // index leads to recovery; every other I/O failure returns an error response without parsing
      // anything.
      String ioExceptionStr = JSON.toJSONString(e.getCause());
      if (!ioExceptionStr.contains("index_not_found_exception")){
        log.error("ioException",e);
        rspBO.setRespCode("失败");
        rspBO.setRespDesc("ES调用查询结算主单列表信息验收!");
        return rspBO;
      }else {
        // A missing index is created on the spot and the search is retried once; if creation
        // fails, or the retry throws, an error response is returned instead.
        boolean index = fscElasticsearchUtil.createIndex(fscEsConfig.getOrderIndexName());
        if (!index) {
          log.error("自动创建验收索引失败");
          rspBO.setRespCode("191001");
          rspBO.setRespDesc("自动创建验收索引失败");
          return rspBO;
        }

        try {
          response=fscElasticsearchUtil.getLowLevelClient().performRequest(request);
          result = EntityUtils.toString(response.getEntity());
        } catch (IOException childE) {
          log.error("ioException",childE);
          rspBO.setRespCode("失败");
          rspBO.setRespDesc("ES调用查询结算主单失败!");
          return rspBO;
        }
      }
    }
    System.out.println("ES查询结算主单result---->" + result);
    rspBO = resolveReturnData(result,rspBO,comOrderListPageQueryBusiReqBO.getPageSize(),comOrderListPageQueryBusiReqBO.getPageNo());
    return rspBO;
  }

  /**
   * 解析返回数据
   * @param result es返回信息
   */
  private FscComOrderListPageQueryBusiRspBO resolveReturnData(String result,FscComOrderListPageQueryBusiRspBO rspBO,Integer pageSize,Integer pageNo){
    // The success code is set first and kept on both the empty and the filled path. The response
    // must carry hits.total as an object with a value field, since it is cast to JSONObject.
    rspBO.setRespCode("0000");
    JSONObject resultObj = JSONObject.parseObject(result);
    JSONObject hitsObj = (JSONObject) resultObj.get("hits");

    JSONObject totalObj = (JSONObject) hitsObj.get("total");
    Integer total = totalObj.getInteger("value");

    JSONArray listObject = hitsObj.getJSONArray("hits");
    // With no hits, the page number is reset to 1 and the page count to 0, while recordsTotal
    // still reports the total from Elasticsearch.
    if (listObject == null || listObject.size() < 1) {
      rspBO.setPageNo(1);
      rspBO.setTotal(0);
      rspBO.setRecordsTotal(total);
      rspBO.setRows(new ArrayList<>());
      rspBO.setRespDesc("未查询到结算主单信息!");
      return rspBO;
    }

    List<FscComOrderListBO> rows = new ArrayList<>();
    for (int i=0; i<listObject.size(); i++){
      JSONObject hitObj = listObject.getJSONObject(i);
      JSONObject data = (JSONObject) hitObj.get("_source");
      String objJsonStr = data.getString("objJson");
      JSONObject objJson = JSONObject.parseObject(objJsonStr);
      FscComOrderListBO fscComOrderListBO = new FscComOrderListBO();
      // Documents that store the order as a serialised objJson string are mapped from that string;
      // otherwise the _source fields are mapped straight onto the row object.
      if (null != objJson){
        fscComOrderListBO = JSON.toJavaObject(objJson,FscComOrderListBO.class);
      }else {
        fscComOrderListBO = JSON.toJavaObject(data,FscComOrderListBO.class);
      }
      if (data.getJSONArray("fscEsAuditTaskInfoBO") != null) {
        List<FscEsAuditTaskInfoBO> esAuditTaskInfoBOList = JSON.parseArray(JSON.toJSONString(data.getJSONArray("fscEsAuditTaskInfoBO")),
                FscEsAuditTaskInfoBO.class);
      //按完结时间升序
        esAuditTaskInfoBOList.forEach(item->{
          // Tasks without a finish time take the current time, so the comparator never meets null
          // and such tasks are ordered by the moment of this query.
          if (ObjectUtil.isEmpty(item.getFinishTime())){
            item.setFinishTime(new Date());
          }
        });
        List<FscEsAuditTaskInfoBO> sortList = esAuditTaskInfoBOList .stream().sorted(Comparator.comparing(FscEsAuditTaskInfoBO::getFinishTime)).collect(Collectors.toList());
      fscComOrderListBO.setFscEsAuditTaskInfoBO(sortList);
      }
      rows.add(fscComOrderListBO);
    }
    // The page count rounds up: a total of 25 with pageSize 10 gives 25 % 10 = 5, so 2 + 1 = 3
    // pages, while a total of 20 gives exactly 2. pageSize must be non-null and non-zero here.
    Integer totalPageNo = total % pageSize == 0 ? total/pageSize : total/pageSize + 1;
    rspBO.setTotal(totalPageNo);
    rspBO.setRecordsTotal(total);
    rspBO.setPageNo(pageNo);
    rspBO.setRespDesc("查询结算单列表信息成功");
    rspBO.setRows(rows);
    return rspBO;
  }
}
