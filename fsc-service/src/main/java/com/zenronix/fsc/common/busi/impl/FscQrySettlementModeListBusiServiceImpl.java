/*
 * Serves a paged list of settlement-mode configurations, each pairing a trading org with a
 * purchasing org under a business type. Only organisation type "0" may query, and its org code
 * becomes the trading-org filter. Rows with delete flag 0 are fetched page by page. Each row's
 * business type and settlement mode codes are then translated to display text, using two
 * dictionaries loaded once per call.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscSettlementModeConfigBO;
import com.zenronix.fsc.common.busi.api.FscQrySettlementModeListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQrySettlementModeListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQrySettlementModeListBusiRspBO;
import com.zenronix.fsc.dao.FscSettlementModeConfigMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscSettlementModeConfigPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易单位和采购单位采购结算方式配置表(FscSettlementModeConfig)表服务实现类
 */
@Service
public class FscQrySettlementModeListBusiServiceImpl implements FscQrySettlementModeListBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscQrySettlementModeListBusiServiceImpl.class);

    @Autowired
    private FscSettlementModeConfigMapper fscSettlementModeConfigMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @Override
    public FscQrySettlementModeListBusiRspBO qrySettlementModeList(FscQrySettlementModeListBusiReqBO reqBO) {

        FscQrySettlementModeListBusiRspBO rspBO = new FscQrySettlementModeListBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscSettlementModeConfigPO qryParam = new FscSettlementModeConfigPO();
        BeanUtils.copyProperties(reqBO, qryParam);
        // Set after the bean copy, so it overrides whatever the copy placed there and only rows
        // with delete flag 0 are listed.
        qryParam.setDeleteFlag(0);
        // Type "0" narrows the list to configs where the caller's orgCodeIn is the trading org.
        // Types "1" and "2" are refused with 198888. Any other value, null included, adds no org
        // condition.
        if ("0".equals(reqBO.getIsProfessionalOrgExt())) {  //0：专业机构

            qryParam.setTradeOrgCode(reqBO.getOrgCodeIn());
        } else if ("1".equals(reqBO.getIsProfessionalOrgExt()) || "2".equals(reqBO.getIsProfessionalOrgExt())) { //1：二级单位 //2：其它
            throw new FscBusinessException("198888", "无权限查看");
        }


        // 查询
        Page<FscSettlementModeConfigPO> page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        // The totals and page number returned below are read from this page object after the
        // mapper call.
        List<FscSettlementModeConfigPO> qryResult = fscSettlementModeConfigMapper.getListPage(qryParam, page);


        // An empty or null result reports page 1, zero records and 1 total page. It returns before
        // the dictionaries are loaded.
        if (CollectionUtils.isEmpty(qryResult)) {
            rspBO.setPageNo(1);
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(1);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("结算模式配置列表查询为空！");
            return rspBO;
        }

        List<FscSettlementModeConfigBO> fscSettlementModeConfigBOList = new ArrayList<>();


        // Both dictionaries are fetched once, before the loop rather than per row, and each maps a
        // stored code to its display text.
        Map<String, String> businessTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_SETTLEMENT_MODE_BUSI_TYPE");
        Map<String, String> settlementModeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_SETTLEMENT_MODE");


        for (FscSettlementModeConfigPO po : qryResult) {
            FscSettlementModeConfigBO bo = new FscSettlementModeConfigBO();
            BeanUtils.copyProperties(po, bo);
            // A blank code leaves the display text unset. A code absent from the dictionary yields
            // null from the map lookup.
            if (!StringUtils.isBlank(bo.getBusinessType())) {
                bo.setBusinessTypeStr(businessTypeMap.get(bo.getBusinessType()));
            }
            if (!StringUtils.isBlank(bo.getSettlementMode())) {
                bo.setSettlementModeStr(settlementModeMap.get(bo.getSettlementMode()));
            }
            fscSettlementModeConfigBOList.add(bo);

        }

        rspBO.setRows(fscSettlementModeConfigBOList);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }


}
