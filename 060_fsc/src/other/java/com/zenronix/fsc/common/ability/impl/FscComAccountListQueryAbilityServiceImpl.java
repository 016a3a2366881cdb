/*
 * Serves a paged, filtered list of accounts and marks which rows should show a credit button.
 * Optional request fields are copied into a filter record, an organization filter is chosen from
 * the specialization flag, and the paged account query runs newest first. Results are copied into
 * list rows through JSON and their dictionary fields are translated. The button flag is then set
 * for all rows at once when any non-deleted, non-exception period-payment merchant exists.
 * Otherwise it is set row by row, by matching each row's organization against period-payment
 * merchants flagged as exceptions. Page totals come from the page object passed to the query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.bo.FscComAccountListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService")
public class FscComAccountListQueryAbilityServiceImpl implements FscComAccountListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComAccountListQueryAbilityServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @PostMapping("qryAccountList")
    @Override
    public FscComAccountListQueryAbilityRspBO qryAccountList(@RequestBody FscComAccountListQueryAbilityReqBO reqBO) {
        // The request must not be null, because its getters are called directly with no check.
        FscAccountPO fscAccountPO = new FscAccountPO();
        Page<FscAccountPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());

        // Each filter field is set only when the request supplies a value, so absent criteria
        // leave the field unset.
        if(null != reqBO.getAccountName()) {
            fscAccountPO.setAccountName(reqBO.getAccountName());// 账户名称
        }
        if(null != reqBO.getAccountNo()) {
            fscAccountPO.setAccountNo(reqBO.getAccountNo());// 账户编号
        }
        if(null != reqBO.getStatus()) {
            fscAccountPO.setStatus(reqBO.getStatus());//账户状态
        }
        if(null != reqBO.getCreateTimeStart()) {
            fscAccountPO.setCreateTimeStart(reqBO.getCreateTimeStart());//账户创建时间开始
        }
        if(null != reqBO.getCreateTimeEnd()) {
            fscAccountPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());//账户创建时间结束
        }
        if(null != reqBO.getAccountCategory()) {
            fscAccountPO.setAccountCategory(reqBO.getAccountCategory());//账户类型
        }
        if(null != reqBO.getCreateMethod()) {
            fscAccountPO.setCreateMethod(reqBO.getCreateMethod());//账户创建方式
        }
        // 机构专业化
        if (null != reqBO.getIsprofess() && !"0".equals(reqBO.getIsprofess())) {
            if (null != reqBO.getMechanismOrgId()) {
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());// 单位id
            }
            if (reqBO.getMechanismOrgId() == null) {
                fscAccountPO.setOrgId(reqBO.getCompanyId());// 单位id
            }
        }else if (null != reqBO.getIsprofess() && "0".equals(reqBO.getIsprofess())) {
            // 非机构专业化
            if (null != reqBO.getMechanismOrgId()) {
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());// 单位id
            }
            // With flag "0" and no mechanism id, the org id and name are cleared, so no
            // organization filter is set. A null flag skips both branches and likewise sets none.
            if (reqBO.getMechanismOrgId() == null) {
                fscAccountPO.setOrgId(null);// 单位id
                fscAccountPO.setOrgName(null);// 单位名称
            }
        }

        String orderBy="create_time desc";
        fscAccountPO.setOrderBy(orderBy);

        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getListPage(fscAccountPO,page);

        // An empty page returns a response with no rows, page number or totals.
        if (CollectionUtils.isEmpty(fscAccountPOList)) {
            return new FscComAccountListQueryAbilityRspBO();
        }

        List<FscComAccountListBO> fscComAccountListBOS = JSON.parseArray(JSON.toJSONString(fscAccountPOList), FscComAccountListBO.class);
        DictFrameworkUtils.translateListByAnnotation(fscComAccountListBOS);

        FscComAccountListQueryAbilityRspBO rspBO = new FscComAccountListQueryAbilityRspBO();
        // The flag is computed on the converted rows, using each row's org id, before they are
        // attached to the response.
        peekShowCreditButtonFlag(fscComAccountListBOS);
        rspBO.setRows(fscComAccountListBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * Sets showCreditButtonFlag on the rows passed in, either YES for all of them or YES or NO per
     * row. When the per-row lookup finds no merchants, the flags stay unset.
     */
    private void peekShowCreditButtonFlag(List<FscComAccountListBO> fscAccountPOList) {
        if (CollectionUtils.isEmpty(fscAccountPOList)) {
            return;
        }
        // 是否存在至少一个账期且非异常的还款方式，是：则渲染额度按钮（全部渲染），否：则按列表对象过滤
        if (isPayByPeriodAndNotException()){
            // This global check ignores the rows' own organizations entirely.
            fscAccountPOList.forEach(e -> e.setShowCreditButtonFlag(FscConstants.YesOrNoEnum.YES.getCode()));
        } else {
            FscMerchantPO fscMerchantPO = new FscMerchantPO();
            fscMerchantPO.setPayType(FscConstants.PAY_TYPE.PAY_BY_PERIOD);
            fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            fscMerchantPO.setDelFlag(FscConstants.YesOrNoEnum.NO.getCode());
            // Every row's org id, including nulls and repeats, becomes the pay-object filter for
            // one batch query.
            fscMerchantPO.setPayObjIds(fscAccountPOList.stream().map(FscComAccountListBO::getOrgId).collect(Collectors.toList()));
            if (!CollectionUtils.isEmpty(fscMerchantPO.getPayObjIds())) {
                List<FscMerchantPO> fscMerchantPOS = fscMerchantMapper.getList(fscMerchantPO);
                // If no merchant matches, the method returns here and every row's flag stays
                // unset.
                if (CollectionUtils.isEmpty(fscMerchantPOS)) {
                    return;
                }
                // Grouping by pay object id lets each row be checked with one map lookup. For
                // example, rows with org ids 1 and 2 and merchants only for 1 give YES for the
                // first row and NO for the second.
                Map<Long, List<FscMerchantPO>> payObjMerchantList = fscMerchantPOS.stream().collect(Collectors.groupingBy(FscMerchantPO::getPayObjId));
                fscAccountPOList.forEach(e -> e.setShowCreditButtonFlag(payObjMerchantList.containsKey(e.getOrgId()) ?
                        FscConstants.YesOrNoEnum.YES.getCode() : FscConstants.YesOrNoEnum.NO.getCode()));
            }
        }
    }

    /**
     * 是否存在至少一个账期且非异常的还款方式
     *
     * @return 是否存在数据
     */
    private boolean isPayByPeriodAndNotException() {
        // Counts non-deleted period-payment merchants flagged as not exceptions across all pay
        // objects, and returns true for any count above zero.
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setPayType(FscConstants.PAY_TYPE.PAY_BY_PERIOD);
        fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPO.setDelFlag(FscConstants.YesOrNoEnum.NO.getCode());
        return fscMerchantMapper.getCheckBy(fscMerchantPO) > 0;
    }
}
