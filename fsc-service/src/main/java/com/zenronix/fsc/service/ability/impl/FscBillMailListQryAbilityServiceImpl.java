/*
 * Answers a paged invoice-mail list query. The request is copied into the busi-layer request
 * through a JSON round trip and passed to the search-backed list busi service. The page it returns
 * is then rewrapped into the ability response with a success code.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillMailListQryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillMailListQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailListQryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsQryBillMailListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillMailListPageQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailPageQueryBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 发票邮递列表
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillMailListQryAbilityService.class)
public class FscBillMailListQryAbilityServiceImpl implements FscBillMailListQryAbilityService {

    /**
     * Busi service that runs the list query itself; this class only converts objects before and
     * after the call.
     */
    @Autowired
    private FscEsQryBillMailListBusiService fscEsQryBillMailListBusiService;

    /**
     * The JSON round trip copies properties whose names match in both BOs; a request field with no
     * counterpart in the busi BO is dropped.
     */
    @Override
    public FscBillMailListQryAbilityRspBO qryMailList(FscBillMailListQryAbilityReqBO reqBO) {
        // 入参转化
        FscBillMailListPageQueryBusiReqBO fscBillMailListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillMailListPageQueryBusiReqBO.class);
        // 调用核心服务
        FscBillMailPageQueryBusiRspBO fscBillMailPageQueryBusiRspBO = fscEsQryBillMailListBusiService.esQryBillMailList(fscBillMailListPageQueryBusiReqBO);
        // 出参转换
        return transFscBillMailListQueryAbilityRspBO(fscBillMailPageQueryBusiRspBO);
    }

    /**
     * Copies the four paging fields across. Whatever code the busi result carried is not passed
     * on, because the ability response is always stamped 0000 and 成功 here.
     */
    private FscBillMailListQryAbilityRspBO transFscBillMailListQueryAbilityRspBO(FscBillMailPageQueryBusiRspBO fscBillMailPageQueryBusiRspBO) {
        FscBillMailListQryAbilityRspBO rspBO = new FscBillMailListQryAbilityRspBO();
        rspBO.setPageNo(fscBillMailPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscBillMailPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscBillMailPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscBillMailPageQueryBusiRspBO.getRows());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
