/*
 * Serves a POST endpoint that pages through orders. It copies the request into the busi-layer
 * request by matching JSON field names and forces the organisation class filter to 1 for the
 * operations query type. The busi service's page is then copied into the ability response with a
 * fixed success code.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 〈生产采购现订单列表查询〉
 *
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService")
public class FscComOrderListPageQueryAbilityServiceImpl implements FscComOrderListPageQueryAbilityService {
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    /**
     * The request body is read without a null check, so a null body fails on the first call made
     * on it.
     */
    @Override
    @BigDecimalConvert(2)
    @PostMapping("getComOrderListPageQuery")
    public FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody FscComOrderListQueryAbilityReqBO reqBO) {
        //	参数对照BO
        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListPageQueryBusiReqBO.class);
        // 增加判断，如果是运营用户，则强制添加该查询参数值
        if(null!=reqBO.getQryType()&&reqBO.getQryType().equals(FscConstants.QryType.YUNYING)){
            // For the operations query type, the organisation class is set to 1 whatever the
            // caller sent.
            fscComOrderListPageQueryBusiReqBO.setOrgClassWeb(1);
        }
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO =  fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);
        return transFscComOrderListQueryAbilityRspBO(fscComOrderListPageQueryBusiRspBO);
    }

    /**
     * Copies the page number, totals and rows as they are. The rows list is passed by reference,
     * not rebuilt.
     */
    private FscComOrderListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO){
        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
        // Success is stated here no matter what the busi response says; failures only reach the
        // caller as exceptions.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
