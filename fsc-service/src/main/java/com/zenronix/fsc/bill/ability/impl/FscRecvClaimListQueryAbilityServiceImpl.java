/*
 * Exposes receive-claim queries and one update as HTTP endpoints, mostly as thin adapters. Each
 * request is copied into its business-layer counterpart by a JSON round trip and passed to the
 * business service. The result is copied back, with a blank code or description replaced by 0000
 * and 成功. The customer-name check instead reads claims straight from the mapper. The two list
 * endpoints share toListRsp for the paging and amount fields.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bill.ability.api.FscRecvClaimListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscCheckCustomerNameAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckCustomerNameAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscFinancialPreClaimAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscFinancialPreClaimAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscRecvClaimListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscFinancialPreClaimBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscFinancialPreClaimBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscRecvClaimListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscRecvClaimListQueryBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscUpdateClaimDetailRspBO;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * 收款认领单查询：列表、明细、认领明细更新、客户名称校验
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRecvClaimListQueryAbilityService")
public class FscRecvClaimListQueryAbilityServiceImpl implements FscRecvClaimListQueryAbilityService {

    @Autowired
    private FscRecvClaimListQueryBusiService fscRecvClaimListQueryBusiService;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Override
    @PostMapping("qryRecvClaimList")
    public FscRecvClaimListQueryAbilityRspBO qryRecvClaimList(@RequestBody FscRecvClaimListQueryAbilityReqBO fscRecvClaimListQueryAbilityReqBO) {
        // The JSON round trip copies only same-named, serialisable properties. Fields the business
        // request type lacks are dropped without error.
        FscRecvClaimListQueryBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(fscRecvClaimListQueryAbilityReqBO), FscRecvClaimListQueryBusiReqBO.class);
        return toListRsp(fscRecvClaimListQueryBusiService.qryRecvClaimList(busiReqBO));
    }

    @Override
    @PostMapping("updateRecvClaimAndDetail")
    public FscRspBaseBO updateRecvClaimAndDetail(@RequestBody FscFinancialPreClaimAbilityReqBO fscFinancialPreClaimAbilityReqBO) {
        FscFinancialPreClaimBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(fscFinancialPreClaimAbilityReqBO), FscFinancialPreClaimBusiReqBO.class);
        // A null result from the business service throws NullPointerException at the respCode read
        // below.
        FscUpdateClaimDetailRspBO busiRspBO = fscRecvClaimListQueryBusiService.updateRecvClaimAndDetail(busiReqBO);
        FscRspBaseBO rspBO = new FscRspBaseBO();
        // A blank code from the business layer is reported as success, so a business method that
        // signals failure must set a non-blank code.
        rspBO.setRespCode(StringUtils.isBlank(busiRspBO.getRespCode()) ? "0000" : busiRspBO.getRespCode());
        rspBO.setRespDesc(StringUtils.isBlank(busiRspBO.getRespDesc()) ? "成功" : busiRspBO.getRespDesc());
        return rspBO;
    }

    @Override
    @PostMapping("qryClaimDetailList")
    public FscFinancialPreClaimAbilityRspBO qryClaimDetailList(@RequestBody FscFinancialPreClaimAbilityReqBO fscFinancialPreClaimAbilityReqBO) {
        FscFinancialPreClaimBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(fscFinancialPreClaimAbilityReqBO), FscFinancialPreClaimBusiReqBO.class);
        FscFinancialPreClaimBusiRspBO busiRspBO = fscRecvClaimListQueryBusiService.qryClaimDetailList(busiReqBO);
        FscFinancialPreClaimAbilityRspBO rspBO = new FscFinancialPreClaimAbilityRspBO();
        // Only the list, code and description are copied onto the response.
        rspBO.setList(busiRspBO.getList());
        rspBO.setRespCode(StringUtils.isBlank(busiRspBO.getRespCode()) ? "0000" : busiRspBO.getRespCode());
        rspBO.setRespDesc(StringUtils.isBlank(busiRspBO.getRespDesc()) ? "成功" : busiRspBO.getRespDesc());
        return rspBO;
    }

    @Override
    @PostMapping("getListLine")
    public FscRecvClaimListQueryAbilityRspBO getListLine(@RequestBody FscRecvClaimListQueryAbilityReqBO fscRecvClaimListQueryAbilityReqBO) {
        FscRecvClaimListQueryBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(fscRecvClaimListQueryAbilityReqBO), FscRecvClaimListQueryBusiReqBO.class);
        // Same copy-and-delegate path as qryRecvClaimList, but it calls getListLine. Both
        // endpoints go through toListRsp, so a field added to the list response must be copied
        // there.
        return toListRsp(fscRecvClaimListQueryBusiService.getListLine(busiReqBO));
    }

    /**
     * 查询所选认领单的客户名称（去重）
     */
    @Override
    @PostMapping("checkCustomerName")
    public FscCheckCustomerNameAbilityRspBO checkCustomerName(@RequestBody FscCheckCustomerNameAbilityReqBO fscCheckCustomerNameAbilityReqBO) {
        // A null or empty claimIds is rejected with 191000 before any query runs.
        if (CollectionUtils.isEmpty(fscCheckCustomerNameAbilityReqBO.getClaimIds())) {
            throw new FscBusinessException("191000", "入参[claimIds]不能为空！");
        }
        List<FscRecvClaimPO> claimPOS = fscRecvClaimMapper.queryByIds(fscCheckCustomerNameAbilityReqBO.getClaimIds());
        // Null customer names are dropped and duplicates removed in first-seen order. Ids matching
        // no claim contribute nothing. For example, claims named A, null and A give [A]. An empty
        // result still returns 0000.
        List<String> customerNameList = CollectionUtils.isEmpty(claimPOS) ? new ArrayList<>()
                : claimPOS.stream().map(FscRecvClaimPO::getCustomerName).filter(Objects::nonNull).distinct().collect(Collectors.toList());
        FscCheckCustomerNameAbilityRspBO rspBO = new FscCheckCustomerNameAbilityRspBO();
        rspBO.setCustomerNameList(customerNameList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies rows, pageNo, total and recordsTotal plus the received and unclaimed amounts from the
     * business response. A blank code or description defaults to success, as in the other
     * endpoints.
     */
    private FscRecvClaimListQueryAbilityRspBO toListRsp(FscRecvClaimListQueryBusiRspBO busiRspBO) {
        FscRecvClaimListQueryAbilityRspBO rspBO = new FscRecvClaimListQueryAbilityRspBO();
        rspBO.setRows(busiRspBO.getRows());
        rspBO.setPageNo(busiRspBO.getPageNo());
        rspBO.setTotal(busiRspBO.getTotal());
        rspBO.setRecordsTotal(busiRspBO.getRecordsTotal());
        rspBO.setRecvAmt(busiRspBO.getRecvAmt());
        rspBO.setNoClaimAmt(busiRspBO.getNoClaimAmt());
        rspBO.setRespCode(StringUtils.isBlank(busiRspBO.getRespCode()) ? "0000" : busiRspBO.getRespCode());
        rspBO.setRespDesc(StringUtils.isBlank(busiRspBO.getRespDesc()) ? "成功" : busiRspBO.getRespDesc());
        return rspBO;
    }
}
