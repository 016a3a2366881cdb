/*
 * Serves a paged invoice list query. The request is converted to the busi request, the isprofess
 * flag is turned into the opposite blueInv value, and the search service is queried first. When
 * that search returns no rows, the original request is marked for reselect, given the same blueInv
 * value and handed to the database query service. The database service's response then replaces
 * the search result.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryByDataBaseAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsQryComInvoiceListBusiService;
import com.zenronix.fsc.utils.BigDecimalConvert;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 费控 分页列表查询ABILITY接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService")
public class FscComInvoiceListPageQueryAbilityServiceImpl implements FscComInvoiceListPageQueryAbilityService {

    @Autowired
    private FscEsQryComInvoiceListBusiService fscEsQryComInvoiceListBusiService;

    @Autowired
    private FscComInvoiceListPageQueryByDataBaseAbilityService fscComInvoiceListPageQueryByDataBaseAbilityService;

    /**
     * The producer is bound by bean name. The topic and tag fields below fall back to their own
     * property names as values when those properties are not configured.
     */
    @Resource(name = "fscRetrieveInvoiceProducerBean")
    private ProxyMessageProducer fscRetrieveInvoiceProducerBean;

    @Value("${RETRIEVE_INVOICE_TOPIC:RETRIEVE_INVOICE_TOPIC}")
    private String RETRIEVE_INVOICE_TOPIC;

    @Value("${RETRIEVE_INVOICE_TAG:RETRIEVE_INVOICE_TAG}")
    private String RETRIEVE_INVOICE_TAG;

    @BigDecimalConvert(2)
    @PostMapping("getComInvoiceListPageQuery")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQuery(@RequestBody FscComInvoiceListQueryAbilityReqBO reqBO) {
        // The JSON round trip copies properties with matching names from the ability request into
        // the busi request; properties the busi type lacks are dropped.
        FscComInvoiceListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO =
                JSON.parseObject(JSON.toJSONString(reqBO), FscComInvoiceListPageQueryBusiReqBO.class);
        // Only "0" and "1" set blueInv ("0" gives 1, "1" gives 0); any other value, including
        // null, leaves blueInv as copied from the request.
        if ("0".equals(reqBO.getIsprofess())){
            fscComOrderListPageQueryBusiReqBO.setBlueInv(1);
        }
        else if ("1".equals(reqBO.getIsprofess())){
            fscComOrderListPageQueryBusiReqBO.setBlueInv(0);
        }
        //先从es中查询
        FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO = fscEsQryComInvoiceListBusiService.esQryComInvoiceList(fscComOrderListPageQueryBusiReqBO);
        // The search response is read here without a null check, so the search service must return
        // an object. Its rows decide below whether the database fallback runs.
        FscComInvoiceListQueryAbilityRspBO rspBO = transFscComOrderListQueryAbilityRspBO(fscComInvoiceListPageQueryBusiRspBO);
        // isEmpty is true both for null rows and for an empty list, so either case sends the query
        // down the database path.
        if (ObjectUtil.isEmpty(fscComInvoiceListPageQueryBusiRspBO.getRows())){
            //去数据库查询同步
            reqBO.setReSelect(true);
            //isprofess 与 blueInv 取值相反：0 对应 1，1 对应 0
            if ("0".equals(reqBO.getIsprofess())){
                reqBO.setBlueInv(1);
            }
            else if ("1".equals(reqBO.getIsprofess())){
                reqBO.setBlueInv(0);
            }
            // The database service receives the ability request itself, not the converted busi
            // request, which is why reSelect and blueInv are set on reqBO above. Its response,
            // including the paging totals, is returned as it is.
            rspBO = fscComInvoiceListPageQueryByDataBaseAbilityService.getComInvoiceListPageQueryByDataBase(reqBO);
            if (ObjectUtil.isEmpty(rspBO.getRows())){

            }
        }
        return rspBO;
    }

    /**
     * Copies only the page number, totals and rows from the search response and stamps the success
     * code "0000", so any response taken from the search path reports success.
     */
    private FscComInvoiceListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO) {
        FscComInvoiceListQueryAbilityRspBO rspBO = new FscComInvoiceListQueryAbilityRspBO();
        rspBO.setPageNo(fscComInvoiceListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComInvoiceListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComInvoiceListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComInvoiceListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
