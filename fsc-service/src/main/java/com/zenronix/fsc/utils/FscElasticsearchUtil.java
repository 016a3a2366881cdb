/*
 * Wraps an injected Elasticsearch REST client builder in helpers that create and probe indexes,
 * index, update and delete single documents or batches, and post raw JSON bodies to search,
 * update-by-query, analyze or any given endpoint. Most methods build a new RestHighLevelClient
 * from the shared builder and close it by try-with-resources before returning, so no client
 * outlives one call. getLowLevelClient is the exception: it hands out the new client's low-level
 * client. The static state is a request options object with a larger response buffer and one
 * ObjectMapper that serializes JSON sources. addBatch pages its input through subList and sends
 * each page with dealBatch. Failures are mostly logged and turned into false, null or an empty
 * string rather than thrown.
 */
package com.zenronix.fsc.utils;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.nio.entity.NStringEntity;
import org.apache.http.util.EntityUtils;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.HttpAsyncResponseConsumerFactory;
import org.elasticsearch.client.Request;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.Response;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestClientBuilder;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.client.indices.CreateIndexRequest;
import org.elasticsearch.client.indices.CreateIndexResponse;
import org.elasticsearch.common.xcontent.XContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FscElasticsearchUtil {

    private static final Logger log = LoggerFactory.getLogger(FscElasticsearchUtil.class);

    private static final Logger LOGGER = LoggerFactory.getLogger(FscElasticsearchUtil.class);
    @Qualifier("restClientBuilder")
    @Autowired
    private RestClientBuilder restClientBuilder;

    /**
     * Replaced in the static block below. Most calls pass this value, while updateBatchData,
     * deleteBatchData and addDataList pass RequestOptions.DEFAULT instead.
     */
    private static RequestOptions options = RequestOptions.DEFAULT;

    private static ObjectMapper mapper;

    /**
     * Page size for addBatch. For example, 2500 entries become ceil(2500 / 1000.0) = 3 bulk
     * requests of 1000, 1000 and 500 documents.
     */
    private static final int batchSize = 1000;

    static {
        // Raises the heap buffer limit for one response body to 500 * 1024 * 1024 = 524,288,000
        // bytes. Responses up to that size can be buffered in memory, and larger ones fail while
        // being read.
        RequestOptions.Builder requestOptions = RequestOptions.DEFAULT.toBuilder();
        requestOptions.setHttpAsyncResponseConsumerFactory(
                new HttpAsyncResponseConsumerFactory.HeapBufferedResponseConsumerFactory(500 * 1024 * 1024));
        options = requestOptions.build();
        mapper = new ObjectMapper();
    }

    /**
     * 创建索引
     *
     * @param index
     * @return
     */
    public boolean createIndex(String index) {
        // The acknowledged flag from the response is both logged and returned. An IOException is
        // logged and yields false.
        CreateIndexRequest request = new CreateIndexRequest(index);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            CreateIndexResponse indexResponse = client.indices().create(request, options);
            // 响应状态
            boolean acknowledged = indexResponse.isAcknowledged();
            if (acknowledged) {
                LOGGER.info("创建索引成功");
            } else {
                LOGGER.info("创建索引失败");
            }
            return indexResponse.isAcknowledged();
        } catch (IOException e) {
            LOGGER.error("创建索引失败", e);
            return false;
        }
    }

    /**
     * add data
     *
     * @param index
     * @param type
     * @param id
     * @param object
     * @return
     */
    public String addData(String index, String type, String id, JSONObject object) {
        // The object is serialized with the shared Jackson mapper and indexed under the given
        // index, type and id. The id that Elasticsearch reports back is returned, and any
        // exception, a serialization failure included, is logged and yields null.
        IndexRequest indexRequest = new IndexRequest();
        indexRequest.index(index);
        indexRequest.type(type);
        indexRequest.id(id);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            indexRequest.source(mapper.writeValueAsString(object), XContentType.JSON);
            IndexResponse indexResponse = client.index(indexRequest, options);
            return indexResponse.getId();
        } catch (Exception e) {
            LOGGER.info("插入数据失败", e);
        }
        return null;
    }

    /**
     * 批量插入
     */
    public void addBatch(String index, String type, List<Map<String, JSONObject>> list) {
        // An empty list returns at once with nothing sent. A null list would throw a
        // NullPointerException here.
        if (list.isEmpty()) {
            return;
        }
        // Pages are numbered from 0. With 2500 entries and batchSize 1000, the loop asks subList
        // for pages 0, 1 and 2, and the last page holds the remaining 500.
        int pages = (int) Math.ceil(list.size() / (double) batchSize);
        for (int i = 0; i < pages; i++) {
            List<Map<String, JSONObject>> subList = subList(list, batchSize, i);
            dealBatch(index, type, subList);
            LOGGER.info("批量处理第--" + i + "次,共计:" + subList.size() + "--条...");
        }
        LOGGER.info("插入完毕，共计:" + list.size() + "--条...");
    }

    /**
     * list分页
     *
     * @param dataList    要分页的list
     * @param pageSize    pagesize 每页显示的数目
     * @param currentPage 当前请求的页数 （从0开始）
     * @return 如dataList为空或大小小于零 则返回一个空List
     * 当前页小于0 则从第一条开始
     * 当前页 乘以 每页个数 再加每页个数 大于总长度 则返回 dataList.size() - currIdx 长度的子list
     * 正常情况 返回每页长度子list
     */
    public List<Map<String, JSONObject>> subList(List<Map<String, JSONObject>> dataList, int pageSize, int currentPage) {
        List<Map<String, JSONObject>> currentPageList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            // A negative page starts from index 0, the same as page 0. The loop stops after
            // pageSize items or at the end of the list. For example, size 2500, pageSize 1000 and
            // page 2 give currIdx 2000 and copy indexes 2000 to 2499. A page past the end yields
            // an empty list, because size minus currIdx is then zero or negative.
            int currIdx = (currentPage > 0 ? (currentPage) * pageSize : 0);
            for (int i = 0; i < pageSize && i < dataList.size() - currIdx; i++) {
                Map<String, JSONObject> map = dataList.get(currIdx + i);
                currentPageList.add(map);
            }
        }
        return currentPageList;
    }

    /**
     * 批量操作
     *
     * @param list
     */
    private void dealBatch(String index, String type, List<Map<String, JSONObject>> list) {

        // Each map entry becomes one index action: its key is the document id and its value is
        // serialized as the source. A map with several entries therefore adds several documents to
        // the same bulk call.
        BulkRequest request = new BulkRequest();
        list.forEach(map -> {
            for (Map.Entry<String, JSONObject> entry : map.entrySet()) {
                IndexRequest indexRequest = new IndexRequest();
                indexRequest.index(index);
                indexRequest.type(type);
                indexRequest.id(entry.getKey());
                try {
                    indexRequest.source(mapper.writeValueAsString(entry.getValue()), XContentType.JSON);
                } catch (JsonProcessingException e2) {
                    e2.printStackTrace();

                }
                request.add(indexRequest);
            }
        });
        // Item-level failures in the bulk response are only logged. Only an IOException from the
        // call itself is caught, and neither case is reported back to addBatch.
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            BulkResponse responses = client.bulk(request, options);
            if (responses.hasFailures()) {
                LOGGER.info("批量插入有失败数据!");
            }
        } catch (IOException e) {
            e.printStackTrace();
            LOGGER.error("商品信息同步失败：" + e.getMessage());
        }
    }

    public Boolean deleteDataByCondition(String endPoint, JSONObject qryJson) {
        boolean deleteResult = false;
        // The body is sent unchanged to the given endpoint through the low-level client, so the
        // caller picks both the path and the query. The result is true only when the response JSON
        // carries a deleted count above zero. A blank body or zero deletions leaves the result
        // false. An IOException, which the low-level client also raises for error statuses, is
        // logged and yields false.
        HttpEntity entity = new NStringEntity(qryJson.toJSONString(), ContentType.APPLICATION_JSON);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            Request request = new Request("POST", endPoint);
            request.setEntity(entity);
            Response response = client.getLowLevelClient().performRequest(request);

            //还是转为string 再转为json
            String result = EntityUtils.toString(response.getEntity());
            if (StringUtils.isNotBlank(result)) {
                JSONObject deleteResultJson = JSONObject.parseObject(result);
                int deleteCount = deleteResultJson.getInteger("deleted");
                if(deleteCount>0) deleteResult = true;
            }
        } catch (IOException e) {
            LOGGER.error("根据条件删除ES数据失败", e);
        }
        return deleteResult;
    }

    /**
     * 单个更新
     *
     * @param index
     * @param type
     * @param qryJson
     * @return
     */
    public Boolean updateData(String index, String type, String id, JSONObject qryJson) {
        // The flag is set once the call succeeds, so a successful update returns true. The same
        // holds for deleteData and updateBatchData.
        boolean deleteResult = false;
        // The given object is serialized and used as a partial document, merged into the existing
        // document with this id. Any exception, such as the server rejecting the update, is logged
        // and returns false.
        IndexRequest indexRequest = new IndexRequest();
        indexRequest.index(index);
        indexRequest.id(id);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            indexRequest.source(mapper.writeValueAsString(qryJson), XContentType.JSON);
            UpdateRequest updateRequest = new UpdateRequest();
            updateRequest.index(index);
            updateRequest.id(id);
            updateRequest.doc(indexRequest);
            UpdateResponse rspose = client.update(updateRequest, options);
            LOGGER.info(JSONObject.toJSONString(rspose));
            deleteResult = true;
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("es 更新异常：" + e.getMessage());
            return false;
        }
        return deleteResult;
    }

    /**
     * 批量更新
     *
     * @param index
     * @param maps
     * @return
     */
    public Boolean updateBatchData(String index, Map<Long, Map<String, Object>> maps) {
        boolean deleteResult = false;
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            // With docAsUpsert, each entry creates the document when its id is absent and merges
            // the map into the document otherwise. The Long keys become string ids, so 42L targets
            // document "42". The result is true only when no item in the bulk response failed. An
            // empty map gives an empty bulk request, which the client rejects, so the result is
            // false.
            BulkRequest request = new BulkRequest();
            maps.forEach((id, map) -> request.add(new UpdateRequest(index, id.toString())
                    .doc(map)
                    .docAsUpsert(true)));
            BulkResponse response = client.bulk(request, RequestOptions.DEFAULT);
            LOGGER.info(JSONObject.toJSONString(response));
            deleteResult = !response.hasFailures();
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("es 更新异常：" + e.getMessage());
            return false;
        }
        return deleteResult;
    }

    /**
     * 单个删除
     *
     * @param index
     * @param id
     * @return
     */
    public Boolean deleteData(String index, String id) {
        boolean deleteResult = false;
        IndexRequest indexRequest = new IndexRequest();
        indexRequest.index(index);
        indexRequest.id(id);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            // Only the index and id go into the delete request. True is returned once the call
            // completes without an exception, and any exception is logged and yields false.
            DeleteRequest deleteRequest = new DeleteRequest();
            deleteRequest.index(index);
            deleteRequest.id(id);
            DeleteResponse rspose = client.delete(deleteRequest, options);
            LOGGER.info(JSONObject.toJSONString(rspose));
            deleteResult = true;
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("es 删除异常：" + e.getMessage());
            return false;
        }
        return deleteResult;
    }

    /**
     * 批量删除
     *
     * @param index
     * @param ids
     * @return
     */
    public Boolean deleteBatchData(String index, List<String> ids) {
        boolean deleteResult = false;
        // One delete action is added per id, in list order, and all are sent in a single bulk call
        // whose response is only logged. An exception is logged and yields false.
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            //1.创建request
            BulkRequest request = new BulkRequest();
            //2.准备请求参数
            for (String id : ids
                    ) {
                request.add(new DeleteRequest()
                        .index(index)
                        .id(id));
            }
            //3.发送请求
            BulkResponse response = client.bulk(request, RequestOptions.DEFAULT);
            LOGGER.info(JSONObject.toJSONString(response));
        } catch (Exception e) {
            e.printStackTrace();
            LOGGER.error("es 删除异常：" + e.getMessage());
            return false;
        }
        return deleteResult;
    }

    /**
     * @param index
     * @param type
     * @param qryJson
     * @return
     */
    public String updateByQuery(String index, String type, String qryJson) {

        // With index "goods" and type "_doc", the path is "/goods/_doc/_update_by_query". The
        // caller's JSON string is posted unchanged and the raw response body is returned. Any
        // exception is logged and turns into an empty string, including the exception the
        // low-level client raises for an error status.
        String endPoint = "/" + index + "/" + type + "/_update_by_query";
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("source---->" + qryJson);
        }
        HttpEntity entity = new NStringEntity(qryJson, ContentType.APPLICATION_JSON);
        Request request = new Request("POST", endPoint);
        request.setEntity(entity);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            Response response = client.getLowLevelClient().performRequest(request);
            String result = EntityUtils.toString(response.getEntity());
            return result;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        }
        return "";
    }

    /**
     * @param index
     * @param type
     * @param qryJson
     * @return
     */
    public String doPostSendQuery(String index, String type, String qryJson) {

        // The path is built the same way as in updateByQuery but ends in "_search". The raw search
        // response body is returned as text, and any exception gives an empty string.
        String endPoint = "/" + index + "/" + type + "/_search";
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("source---->" + qryJson);
        }
        HttpEntity entity = new NStringEntity(qryJson, ContentType.APPLICATION_JSON);
        Request request = new Request("POST", endPoint);
        request.setEntity(entity);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            Response response = client.getLowLevelClient().performRequest(request);
            String result = EntityUtils.toString(response.getEntity());
            return result;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        }
        return "";
    }

    /**
     * 批量插入数据
     *
     * @param index
     * @param type
     * @param list
     * @param id
     */
    public void bulkPutIndex(String index, String type, List<Map<String, Object>> list, String id) {
        // A null or empty list returns without sending anything.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        int size = list.size();
        BulkRequest request = new BulkRequest();
        Map<String, Object> map;
        for (int i = 0; i < size; i++) {
            map = list.get(i);
            // The id for each document is chosen in this order. First, when id is non-empty, the
            // value of that named field is used. Otherwise the map's "id" entry is used; it is
            // removed from the map first, so it is not stored in the source and the caller's map
            // is changed. Otherwise the id is null and Elasticsearch generates one.
            if (!StringUtils.isEmpty(id)) {
                request.add(new IndexRequest(index, type, String.valueOf(map.get(id))).source(map, XContentType.JSON));
            } else if (map.containsKey("id")) {
                request.add(new IndexRequest(index, type, String.valueOf(map.remove("id"))).source(map, XContentType.JSON));
            } else {
                request.add(new IndexRequest(index, type, null).source(map, XContentType.JSON));
            }
        }
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            // The bulk response is not read, and only an IOException is logged.
            client.bulk(request, options);
        } catch (IOException e) {
            LOGGER.error("批量插入es 失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 查询索引是否存在
     *
     * @param index
     * @return
     */
    public boolean checkIndexExist(String index) {
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            // The low-level client treats a 404 on a HEAD request as a normal response rather than
            // an error. A missing index therefore arrives here with the reason phrase "Not Found"
            // and gives false, and only the phrase "OK" gives true.
            Request request = new Request("HEAD", index);
            Response response = client.getLowLevelClient().performRequest(request);
            boolean exist = response.getStatusLine().getReasonPhrase().equals("OK");
            return exist;
        } catch (IOException e) {
            LOGGER.error("检查索引失败", e);
            return false;
        }
    }

    /**
     * 返回新建客户端的底层客户端，由调用方负责关闭
     */
    public FscEsLowLevelClient getLowLevelClient() {
        // The client built here is closed by FscEsLowLevelClient once its one request is answered.
        return new FscEsLowLevelClient(new RestHighLevelClient(this.restClientBuilder).getLowLevelClient());
    }

    /**
     * * 执行请求
     *
     * @param request
     */
    public Response performRequest(Request request) {
        // Any IOException, including one raised for an error status, is logged and yields null, so
        // callers must check the result for null.
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            Response response = client.getLowLevelClient().performRequest(request);
            return response;
        } catch (IOException e) {
            LOGGER.error("检查索引失败", e);
            return null;
        }
    }


    /**
     * @param index
     * @param qryJson
     * @return
     */
    public String getIndexAnalyze(String index, String qryJson) {
        // Posts the caller's JSON to "/<index>/_analyze" and returns the raw response text, such
        // as the tokens an analyzer produces. Any exception is logged and gives an empty string.
        String endPoint = "/" + index + "/" + "_analyze";
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("source---->" + qryJson);
        }
        HttpEntity entity = new NStringEntity(qryJson, ContentType.APPLICATION_JSON);
        Request request = new Request("POST", endPoint);
        request.setEntity(entity);
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            Response response = client.getLowLevelClient().performRequest(request);
            String result = EntityUtils.toString(response.getEntity());
            return result;
        } catch (Exception e) {
            LOGGER.error(e.getMessage());
        }
        return "";
    }

    /**
     * 批量插入
     *
     * @method addDataList
     */
    public String addDataList(String indexName, String type, Map<Long, JSONObject> jsonObjectMap, List<Long> indexIdList) {
        // Documents are taken in the order of indexIdList, and each is looked up in jsonObjectMap
        // by the same Long. It is then indexed under that id in string form. Map entries whose ids
        // are not in the list are not sent. The bulk response is not read.
        try (final RestHighLevelClient client = new RestHighLevelClient(this.restClientBuilder);) {
            BulkRequest request = new BulkRequest();
            for (Long id : indexIdList) {
                request.add(new IndexRequest(indexName).type(type).source(mapper.writeValueAsString(jsonObjectMap.get(id)), XContentType.JSON).id(String.valueOf(id)));
            }
            client.bulk(request,RequestOptions.DEFAULT);
        } catch (Exception e) {
            log.info("插入数据失败", e);
            return "";
        }
        // "true" is returned once the bulk call completes without an exception; a failure returns
        // "", which the callers read as failure.
        return "true";
    }
}
