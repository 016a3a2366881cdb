/*
 * Detaches a set of acceptance orders from a settlement order. The amount from getItemAmt and the
 * matching item ids are read first, using the same criteria object that later drives the row
 * delete, so both reads must come before any delete. Each item is then removed from the search
 * index, and its rows and the order relation rows are deleted from the database. The earlier
 * amount becomes the order's total charge, and should-pay records for those acceptance orders are
 * moved from TO_FREEZE to TO_PAY.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.busi.bo.FscSearchEsSQLRspBO;
import com.zenronix.fsc.busibase.config.FscEsConfig;
import com.zenronix.fsc.common.busi.api.FscComOrderItemDeleteBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderItemDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderItemDeleteBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.FscElasticsearchUtil;

import java.math.BigDecimal;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.elasticsearch.index.query.BoolQueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@Slf4j
public class FscComOrderItemDeleteBusiServiceImpl implements FscComOrderItemDeleteBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Supplies the index name and type that form each index delete endpoint; it is
     * constructor-injected, unlike the field-injected mappers.
     */
    private final FscEsConfig fscEsConfig;
    private final FscElasticsearchUtil fscElasticsearchUtil;

    @Autowired
    public FscComOrderItemDeleteBusiServiceImpl(FscEsConfig fscEsConfig, FscElasticsearchUtil fscElasticsearchUtil) {
        this.fscEsConfig = fscEsConfig;
        this.fscElasticsearchUtil = fscElasticsearchUtil;
    }

    @Override
    public FscComOrderItemDeleteBusiRspBO dealOrderItemDelete(FscComOrderItemDeleteBusiReqBO reqBO) {
        FscComOrderItemDeleteBusiRspBO busiRspBO = new FscComOrderItemDeleteBusiRspBO();

        // Nothing below changes this success response, so the caller gets it whenever the method
        // returns normally.
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");

        //获取总金额
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());

        // Read before deleteItemList runs with the same criteria, because afterwards those items
        // are gone; the value is written to the order's total charge further down.
        BigDecimal amt = fscOrderItemMapper.getItemAmt(fscOrderItemPO);

        //删除明细，删除列表
        List<Long> itemIds = fscOrderItemMapper.getItemIdByAcceptId(fscOrderItemPO);

        // One delete-by-query request goes to the index per item id; an empty id list leaves the
        // index untouched.
        for(Long itemId : itemIds) {
            //按明细ID删除ES中的明细数据
            String endPoint = "/" + fscEsConfig.getOrderItemIndexName() + "/" + fscEsConfig.getOrderItemIndexType() + "/_delete_by_query";
            BoolQueryBuilder boolQueryBuilder = QueryBuilders.boolQuery();

            boolQueryBuilder.must(QueryBuilders.termQuery("id", itemId));

            FscSearchEsSQLRspBO fscSearchEsSQLRspBO = new FscSearchEsSQLRspBO();
            fscSearchEsSQLRspBO.setBoolQueryBuilder(boolQueryBuilder);
            // The builder's toString yields the query as JSON text, which is parsed and nested
            // under the "query" key to form the request body.
            String queryString = fscSearchEsSQLRspBO.getBoolQueryBuilder().toString();
            JSONObject queryJson = new JSONObject();
            queryJson.put("query",JSON.parseObject(queryString));

            fscElasticsearchUtil.deleteDataByCondition(endPoint,queryJson);
        }
        // Database rows are removed only after every index delete; if an index call throws, this
        // line is not reached and the rows remain.
        fscOrderItemMapper.deleteItemList(fscOrderItemPO);

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());

        fscOrderRelationMapper.deleteByAccept(fscOrderRelationPO);

        //修改结算单金额
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());

        // The stored order replaces the query object, so updateTotalCharge receives the loaded
        // record with only the total charge overwritten.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        fscOrderPO.setTotalCharge(amt);

        fscOrderMapper.updateTotalCharge(fscOrderPO);

        //修改应付单状态
        FscShouldPayPO shouldPayQueryVo = new FscShouldPayPO();
        // The acceptance order ids are matched as inspection ids, and only records currently in
        // TO_FREEZE are selected.
        shouldPayQueryVo.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);
        shouldPayQueryVo.setInspectionIdList(reqBO.getAcceptOrderIds());

        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(shouldPayQueryVo);

        // The status changes only in memory here; the batch update below persists it and is
        // skipped when nothing matched.
        for(FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
        }
        if(!CollectionUtils.isEmpty(shouldPayPOList)) {
            fscShouldPayMapper.updateStatusByBatch(shouldPayPOList);
        }

            return busiRspBO;
        }
    }
