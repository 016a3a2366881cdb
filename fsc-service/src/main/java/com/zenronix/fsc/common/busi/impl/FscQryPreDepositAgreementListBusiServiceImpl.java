/*
 * Lists pre-deposit agreements one page at a time. It copies the request into a query object,
 * narrows it by purchase org id and by an org-code filter whose target column depends on
 * isProfessionalOrgExt, then runs the paged mapper query. Each row is then converted into a BO
 * that gets a state description from the dictionary, while the pre-deposit, available and frozen
 * amounts are summed. The sums cover only the rows of the returned page, not every matching
 * record. The same Page object handed to the mapper supplies the page counters in the response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscPreDepositAgreementInfoBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositAgreementListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositAgreementListBusiRspBO;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscQryPreDepositAgreementListBusiServiceImpl implements FscQryPreDepositAgreementListBusiService {

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    public FscQryPreDepositAgreementListBusiRspBO qryPreDepositAgreementList(FscQryPreDepositAgreementListBusiReqBO reqBO) {
        FscQryPreDepositAgreementListBusiRspBO rspBO = new FscQryPreDepositAgreementListBusiRspBO();
        // 默认成功
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询预存款协议信息
        FscPreDepositAgreementInfoPO qryParam = new FscPreDepositAgreementInfoPO();
        // Only properties whose names and types match on both sides are copied, which is why
        // purchaseOrgId is handled separately below.
        BeanUtils.copyProperties(reqBO,qryParam);
        // copyProperties skips purchaseOrgId (a String here, a Long on the PO): set it so the list keeps to that org
        if (StringUtils.isNotBlank(reqBO.getPurchaseOrgId())) {
            // A blank or null org id leaves the filter unset. A non-numeric value such as "12a"
            // makes Long.valueOf throw NumberFormatException.
            qryParam.setPurchaseOrgId(Long.valueOf(reqBO.getPurchaseOrgId()));
        }
        // 按机构编码限定查询范围（field1）
        if("0".equals(reqBO.getIsProfessionalOrgExt())){
            qryParam.setField1(reqBO.getOrgCodeIn());
        }else if("1".equals(reqBO.getIsProfessionalOrgExt())){
            // 按机构编码限定查询范围（purchaseOrgCode）
            qryParam.setPurchaseOrgCode(reqBO.getOrgCodeIn());
        }else if("2".equals(reqBO.getIsProfessionalOrgExt())){
            // 无查看权限
            throw new FscBusinessException("198888","无权限查看");
        }
        // Both pageNo and pageSize must be non-null, since intValue is called on each.
        Page<FscPreDepositAgreementInfoPO> page = new Page<>(reqBO.getPageNo().intValue(),reqBO.getPageSize().intValue());
        List<FscPreDepositAgreementInfoPO> qryResult = fscPreDepositAgreementInfoMapper.getListPage(qryParam,page);
        // The empty case reports page 1, zero records and one page, leaves the amount totals
        // unset, and skips the dictionary query.
        if(CollectionUtils.isEmpty(qryResult)){
            rspBO.setPageNo(1);
            rspBO.setRecordsTotal(0);
            rspBO.setTotal(1);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("预存款协议信息列表查询为空！");
            return rspBO;
        }
        // The dictionary is fetched once per call, not once per row. Its keys are state codes as
        // strings, so state 2 looks up "2", and a code missing from the map leaves stateStr null.
        Map<String, String> agreementStateMap = fscDictionaryBusiService.queryBypCodeBackMap(
                "FSC_PRE_DEPOSIT_AGREEMENT_STATE");
        List<FscPreDepositAgreementInfoBO> FscPreDepositAgreementInfoBOList = new ArrayList<>();
        // 初始化累加
        BigDecimal preDepositAmountTotal = new BigDecimal(BigInteger.ZERO);
        BigDecimal availableAmountTotal = new BigDecimal(BigInteger.ZERO);
        BigDecimal frozenAmountTotal = new BigDecimal(BigInteger.ZERO);
        // po转bo
        for(FscPreDepositAgreementInfoPO po:qryResult){
            FscPreDepositAgreementInfoBO bo = new FscPreDepositAgreementInfoBO();
            BeanUtils.copyProperties(po,bo);
            // 获取状态描述
            if(null != bo.getState()){
                bo.setStateStr(agreementStateMap.get(String.valueOf(bo.getState())));
            }
            // 累加
            if(null != bo.getPreDepositAmount()){
                preDepositAmountTotal = preDepositAmountTotal.add(bo.getPreDepositAmount());
            }
            if(null != bo.getAvailableAmount()){
                availableAmountTotal = availableAmountTotal.add(bo.getAvailableAmount());
            }
            if(null != bo.getFrozenAmount()){
                frozenAmountTotal = frozenAmountTotal.add(bo.getFrozenAmount());
            }
            // Rows keep the order in which the mapper returned them.
            FscPreDepositAgreementInfoBOList.add(bo);
        }
        // 累计金额
        rspBO.setPreDepositAmountTotal(preDepositAmountTotal);
        rspBO.setAvailableAmountTotal(availableAmountTotal);
        rspBO.setFrozenAmountTotal(frozenAmountTotal);
        rspBO.setRows(FscPreDepositAgreementInfoBOList);
        // Page fields are read after getListPage, which fills them during the query.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
