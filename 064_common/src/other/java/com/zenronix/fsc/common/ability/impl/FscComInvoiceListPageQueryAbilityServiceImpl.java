/*
 * Serves a paged list query of settlement orders for invoice reference. The ability request is
 * converted to the business request by a JSON round trip and passed to the ES query business
 * service. The page data from the business response is copied into the ability response, which is
 * then stamped as successful. The method also carries a BigDecimalConvert annotation with value 2.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscEsQryComInvoiceListBusiService;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC结算单列表分页查询(面向发票引用列表查询)接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService")
public class FscComInvoiceListPageQueryAbilityServiceImpl implements FscComInvoiceListPageQueryAbilityService {

    @Autowired
    private FscEsQryComInvoiceListBusiService fscEsQryComInvoiceListBusiService;

    /**
     * FSC结算单列表分页查询(面向发票引用列表查询)
     * <p>
     * 逻辑描述：
     * 查询结算单列表
     *
     * @param reqBO
     * @return
     */
    @Override
    @BigDecimalConvert(value = 2)
    @PostMapping(value = "getComInvoiceListPageQuery")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQuery(@RequestBody FscComInvoiceListQueryAbilityReqBO reqBO) {
        // Serializing and reparsing copies every property whose JSON name matches between the two
        // request types. Properties missing from the target are dropped, and target properties
        // absent from the source keep their defaults.
        FscComInvoiceListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscComInvoiceListPageQueryBusiReqBO.class);
        FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO=fscEsQryComInvoiceListBusiService.esQryComInvoiceList(fscComOrderListPageQueryBusiReqBO);
        return transFscComOrderListQueryAbilityRspBO(fscComInvoiceListPageQueryBusiRspBO);
    }

    /**
     * Four fields are copied: pageNo, total, recordsTotal and rows. The business response's own
     * code and description are not read, and a null business response throws at the first getter.
     */
    private FscComInvoiceListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComInvoiceListPageQueryBusiRspBO fscComInvoiceListPageQueryBusiRspBO) {
        FscComInvoiceListQueryAbilityRspBO rspBO = new FscComInvoiceListQueryAbilityRspBO();
        rspBO.setPageNo(fscComInvoiceListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComInvoiceListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComInvoiceListPageQueryBusiRspBO.getRecordsTotal());
        rspBO.setRows(fscComInvoiceListPageQueryBusiRspBO.getRows());
        // The "0000"/成功 pair is set unconditionally, so any result that comes back without an
        // exception is reported as success.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
