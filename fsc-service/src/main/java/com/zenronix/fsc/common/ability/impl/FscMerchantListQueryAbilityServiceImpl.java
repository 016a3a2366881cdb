/*
 * Serves two POST endpoints over settlement merchants. query copies the paging request into an
 * atom request limited to undeleted merchants, runs queryPage, and copies the same-named
 * properties of the result into a response that starts empty. A non-0000 result yields zero totals
 * and no rows. queryMerchantOrgIds reads the mapper directly for valid, undeleted, non-exception
 * merchants matching a category, type list and tenant, and returns only their org ids.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscMerchantBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPageQryAtomRspBo;
import com.zenronix.fsc.common.ability.api.FscMerchantListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 商户管理列表分页（清结算）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantListQueryAbilityService")
public class FscMerchantListQueryAbilityServiceImpl implements FscMerchantListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMerchantListQueryAbilityServiceImpl.class);

    @Autowired
    private FscMerchantAtomService fscMerchantAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @BigDecimalConvert(2)
    @PostMapping("query")
    @Override
    public FscMerchantListQueryAbilityRspBO query(@RequestBody FscMerchantListQueryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("结算商户列表查询开始，入参：{}", JSON.toJSONString(reqBO));
        }

        // Starts as a success with an empty row list and the requested page number, which is what
        // the caller receives when the atom query fails.
        FscMerchantListQueryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantListQueryAbilityRspBO.class);
        retBo.setPageNo(reqBO.getPageNo());
        List<FscMerchantBO> rows = new ArrayList<>();
        retBo.setRows(rows);

        FscMerchantPageQryAtomReqBo atomReqBo = new FscMerchantPageQryAtomReqBo();
        BeanUtils.copyProperties(reqBO, atomReqBo);
        //查询未逻辑删除的。
        atomReqBo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);

        FscMerchantPageQryAtomRspBo atomRspBo = fscMerchantAtomService.queryPage(atomReqBo);
        if (!"0000".equals(atomRspBo.getRespCode())) {
            // Totals are zeroed, but the response code built at the start is kept.
            retBo.setTotal(0);
            retBo.setRecordsTotal(0);
            return retBo;
        }

        // 查询支付渠道
        queryPayChannel(atomRspBo.getRows());

        // Copies the atom response's same-named properties over retBo, replacing the empty rows
        // and page values set above wherever the types match.
        BeanUtils.copyProperties(atomRspBo, retBo);

        if (log.isDebugEnabled()) {
            log.debug("结算商户列表查询结束，出参：{}",JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 赋值商户列表的支付渠道
     * @param rows
     */
    private void queryPayChannel(List rows) {
        if(CollectionUtils.isEmpty(rows)) return;

    }

    @Override
    @PostMapping("queryMerchantOrgIds")
    public FscMerchantListQueryAbilityRspBO queryMerchantOrgIds(@RequestBody FscMerchantListQueryAbilityReqBO reqBO) {
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setMerchantCategory(reqBO.getMerchantCategory());
        fscMerchantPO.setMerchantTypeList(reqBO.getMerchantTypeList());
        fscMerchantPO.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        fscMerchantPO.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscMerchantPO> fscMerchantPOS = fscMerchantMapper.getListOrgId(fscMerchantPO);

        List<FscMerchantBO> fscMerchantBOS = new ArrayList<>();
        for (FscMerchantPO merchantPO : fscMerchantPOS) {
            FscMerchantBO fscMerchantBO = new FscMerchantBO();
            // Only orgId is carried into each row.
            fscMerchantBO.setOrgId(merchantPO.getOrgId());
            fscMerchantBOS.add(fscMerchantBO);
        }
        // Built with its constructor rather than FscRspUtil, so no response code or paging fields
        // are set here.
        FscMerchantListQueryAbilityRspBO fscMerchantListQueryAbilityRspBO = new FscMerchantListQueryAbilityRspBO();
        fscMerchantListQueryAbilityRspBO.setRows(fscMerchantBOS);
        return fscMerchantListQueryAbilityRspBO;
    }
}
