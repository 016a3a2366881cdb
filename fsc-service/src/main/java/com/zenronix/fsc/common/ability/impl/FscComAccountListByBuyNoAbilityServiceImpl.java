/*
 * Looks up a paged list of settlement accounts for return reconciliation and returns each row with
 * fixed claim-type and source labels. Both endpoints follow the same path: they build a filter
 * FscAccountPO and a Page, call fscAccountMapper.getListPage, and copy the results into
 * FscComAccountListBO rows through a JSON round trip. They then stamp every row with the same
 * claim type and source code and clamp any negative remaining amount to zero. The endpoints differ
 * only in the filter: the first filters by buyer number alone, and the second takes its filters
 * from the request's own fields.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComAccountListBO;
import com.zenronix.fsc.common.ability.api.FscComAccountListByBuyNoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComAccountListByBuyNoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAccountListByBuyNoAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询结算单退货调账_查询需要调账的账户按购方编码
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListByBuyNoAbilityService")
public class FscComAccountListByBuyNoAbilityServiceImpl implements FscComAccountListByBuyNoAbilityService {

    /**
     * The only data source here; both endpoints pass it a filter object and the same Page whose
     * totals are read afterwards.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Written to both changeSource and sysSource of every returned row, paired with the display
     * text below.
     */
    private static final Integer CHANGE_SOURCE = 1;
    private static final String CHANGE_SOURCE_STR = "易购";

    /**
     * Rejects a null request or buyer number with code 198888 before querying.
     */
    @PostMapping("qryAccountListToChange")
    public FscComAccountListByBuyNoAbilityRspBO qryAccountListToChange(@RequestBody FscComAccountListByBuyNoAbilityReqBO fscComAccountListByBuyNoAbilityReqBO) {

        if (null == fscComAccountListByBuyNoAbilityReqBO) {
            throw new FscBusinessException("198888", "入参为空！");
        }
        //购方编码
        if (null == fscComAccountListByBuyNoAbilityReqBO.getBuyerNo()) {
            throw new FscBusinessException("198888", "入参买受人编码为空！");
        }

        FscAccountPO accountParam = new FscAccountPO();
        // The mapper receives this Page, and the response later reads its total count and total
        // pages, so those reads must come after the query.
        Page<FscAccountPO> page = new Page(fscComAccountListByBuyNoAbilityReqBO.getPageNo(), fscComAccountListByBuyNoAbilityReqBO.getPageSize());
        // The buyer number is matched against orgCode and is the only filter set on the otherwise
        // empty PO.
        accountParam.setOrgCode(fscComAccountListByBuyNoAbilityReqBO.getBuyerNo());
        List<FscAccountPO> result = fscAccountMapper.getListPage(accountParam, page);

        // Copies same-named properties from each PO into a BO; an empty result yields an empty row
        // list.
        List<FscComAccountListBO> bos = JSON.parseArray(JSON.toJSONString(result), FscComAccountListBO.class);

        FscComAccountListByBuyNoAbilityRspBO rsp=new FscComAccountListByBuyNoAbilityRspBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");
        for (FscComAccountListBO bo : bos) {
            bo.setClaimType(Convert.toInt(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode()));
            bo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());

            bo.setChangeSource(CHANGE_SOURCE);
            bo.setChangeSourceStr(CHANGE_SOURCE_STR);

            bo.setSysSource(CHANGE_SOURCE);
            bo.setSysSourceStr(CHANGE_SOURCE_STR);

            //如果remainAmount字段为负数，赋值为0
            if (!ObjectUtils.isEmpty(bo.getRemainAmount()) && BigDecimal.ZERO.compareTo(bo.getRemainAmount()) > 0) {
                bo.setRemainAmount(BigDecimal.ZERO);
            }

        }

        rsp.setRows(bos);
        rsp.setPageNo(fscComAccountListByBuyNoAbilityReqBO.getPageNo());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setTotal(page.getTotalPages());

        return rsp;
    }

    /**
     * Unlike the method above, this one does not require buyerNo.
     */
    @PostMapping("qryAccountListToChangeCopy")
    public FscComAccountListByBuyNoAbilityRspBO qryAccountListToChangeCopy(@RequestBody FscComAccountListByBuyNoAbilityReqBO fscComAccountListByBuyNoAbilityReqBO) {
        if (null == fscComAccountListByBuyNoAbilityReqBO) {
            throw new FscBusinessException("198888", "入参为空！");
        }

        Page<FscAccountPO> page = new Page(fscComAccountListByBuyNoAbilityReqBO.getPageNo(), fscComAccountListByBuyNoAbilityReqBO.getPageSize());
        // Any request property whose name matches an FscAccountPO property becomes a query filter.
        FscAccountPO accountParam = JSON.parseObject(JSON.toJSONString(fscComAccountListByBuyNoAbilityReqBO), FscAccountPO.class);

        // Clears orgId and orgName copied from the request so they never filter on their own.
        accountParam.setOrgId(null);
        accountParam.setOrgName(null);

        // A non-null, non-zero ownOrgId replaces the cleared orgId; otherwise orgId stays null.
        if (accountParam.getOwnOrgId() != null && accountParam.getOwnOrgId() != 0) {
            accountParam.setOrgId(accountParam.getOwnOrgId());
        }

        List<FscAccountPO> result = fscAccountMapper.getListPage(accountParam, page);

        List<FscComAccountListBO> bos = JSON.parseArray(JSON.toJSONString(result), FscComAccountListBO.class);

        FscComAccountListByBuyNoAbilityRspBO rsp=new FscComAccountListByBuyNoAbilityRspBO();
        rsp.setRespCode("0000");
        rsp.setRespDesc("成功");

        for (FscComAccountListBO bo : bos) {
            bo.setClaimType(Convert.toInt(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode()));
            bo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());

            bo.setChangeSource(CHANGE_SOURCE);
            bo.setChangeSourceStr(CHANGE_SOURCE_STR);

            bo.setSysSource(CHANGE_SOURCE);
            bo.setSysSourceStr(CHANGE_SOURCE_STR);

            //如果remainAmount字段为负数，赋值为0
            if (!ObjectUtils.isEmpty(bo.getRemainAmount()) && BigDecimal.ZERO.compareTo(bo.getRemainAmount()) > 0) {
                bo.setRemainAmount(BigDecimal.ZERO);
            }
        }

        rsp.setRows(bos);
        // The page number echoes the request rather than the Page object.
        rsp.setPageNo(fscComAccountListByBuyNoAbilityReqBO.getPageNo());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setTotal(page.getTotalPages());

        return rsp;
    }
}
