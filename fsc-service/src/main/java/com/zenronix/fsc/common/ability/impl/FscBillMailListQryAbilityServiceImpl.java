/*
 * Serves a paged list of bill mail records by delegating the query to the busi service and copying
 * its page data into the ability response. The request is converted by a JSON round trip, and the
 * busi result is mapped field by field. The response code is set here and is not taken from the
 * busi result.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailListQryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsQryBillMailListBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailPageQueryBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 *@Description （邮递跟踪）待拆封列表展示
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscBillMailListQryAbilityService")
public class FscBillMailListQryAbilityServiceImpl implements FscBillMailListQryAbilityService {

    @Autowired
    private FscEsQryBillMailListBusiService fscEsQryBillMailListBusiService;

    @PostMapping("qryMailList")
    public FscBillMailListQryAbilityRspBO qryMailList(@RequestBody FscBillMailListQryAbilityReqBO reqBO){

        // Properties are copied by matching JSON names, and request fields the busi BO lacks are
        // dropped.
        FscBillMailListPageQueryBusiReqBO fscBillMailListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailListPageQueryBusiReqBO.class);
        // 调用业务层服务，执行查询操作
        FscBillMailPageQueryBusiRspBO fscBillMailPageQueryBusiRspBO = fscEsQryBillMailListBusiService.esQryBillMailList(fscBillMailListPageQueryBusiReqBO);

        // The busi response code is not checked before conversion.
        return transFscBillMailListQueryAbilityRspBO(fscBillMailPageQueryBusiRspBO);

    }

    /***
     * bus响应对象转换成能响应对象
     * @param fscBillMailPageQueryBusiRspBO 账单邮递查询业务服务响应BO
     * @return 能响应对象
     */
    private FscBillMailListQryAbilityRspBO transFscBillMailListQueryAbilityRspBO(FscBillMailPageQueryBusiRspBO fscBillMailPageQueryBusiRspBO) {
        // pageNo, total, recordsTotal and rows are copied across one by one without any change.
        FscBillMailListQryAbilityRspBO rspBO = new FscBillMailListQryAbilityRspBO();
        rspBO.setPageNo(fscBillMailPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscBillMailPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscBillMailPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscBillMailPageQueryBusiRspBO.getRows());
        // Code 0000 and its description are set on every call, regardless of the code the busi
        // result carries.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
