/*
 * Serves a paged query of account pay-log records over HTTP POST. The request is validated and its
 * filters are copied into a FscPayLogPO query object. The busiType and busiTypeWeb codes are
 * turned into orderType, payBusiness or payBusinessList filters, and one page is read sorted by
 * busi_time descending. getAmount first zeroes or clamps balance amounts on that page, depending
 * on whether the operation org has credit and overdraft merchant settings for the caller's org.
 * Each record is then converted to FscComPayLogBo, labelled from dictionaries, and has its amount
 * signs normalized by business category before the page totals are attached.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComPayLogBo;
import com.zenronix.fsc.busibase.atom.api.FscSupMerchantQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSupMerchantQryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants.FscBusiCategory;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;
import java.util.HashMap;
import java.util.stream.Collectors;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
/**
 * 账户—交易记录—查询账户交易记录
 *
 * @ClassName FscAccountPayDetailListQueryAbilityServiceImpl
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService")
public class FscAccountPayDetailListQueryAbilityServiceImpl implements FscAccountPayDetailListQueryAbilityService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscSupMerchantQryAtomService fscSupMerchantQryAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Falls back to a fixed default when OPERATION_ORG_ID is not configured. It is used as the
     * payee filter for busiTypeWeb "2" and as the supplier id in both merchant lookups in
     * getAmount.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Returns a response with no rows when the page is empty. Otherwise it fills rows, pageNo,
     * recordsTotal and total pages. val runs before pageNo and pageSize are unboxed, so a null
     * request fails with FscBusinessException instead of a NullPointerException.
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping(value = "qryAccountPayDetailList")
    public FscAccountPayDetailListQueryAbilityRspBO qryAccountPayDetailList(@RequestBody FscAccountPayDetailListQueryAbilityReqBO fscAccountPayDetailListQueryAbilityReqBO) {
        FscAccountPayDetailListQueryAbilityRspBO fscAccountPayDetailListQueryAbilityRspBO = new FscAccountPayDetailListQueryAbilityRspBO();
        val(fscAccountPayDetailListQueryAbilityReqBO);
        // pageNo and pageSize must be non-null. The mapper fills this Page's counts, which is why
        // the same object is read again when the response is built.
        Page<FscPayLogPO> page = new Page<>(fscAccountPayDetailListQueryAbilityReqBO.getPageNo().intValue(), fscAccountPayDetailListQueryAbilityReqBO.getPageSize().intValue());
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setBusiCategory(fscAccountPayDetailListQueryAbilityReqBO.getBusiCategory());
        fscPayLogPO.setBusiOrderNo(fscAccountPayDetailListQueryAbilityReqBO.getBusiOrderNo());
        fscPayLogPO.setIsCredit(fscAccountPayDetailListQueryAbilityReqBO.getIsCredit());
        fscPayLogPO.setBusiTimeStart(fscAccountPayDetailListQueryAbilityReqBO.getBusiTimeBegin());
        fscPayLogPO.setBusiTimeEnd(fscAccountPayDetailListQueryAbilityReqBO.getBusiTimeEnd());
        fscPayLogPO.setAccountId(fscAccountPayDetailListQueryAbilityReqBO.getAccountId());
        fscPayLogPO.setCompanyIdWeb(fscAccountPayDetailListQueryAbilityReqBO.getOrgIdWeb()); // 组织机构id
        fscPayLogPO.setIds(fscAccountPayDetailListQueryAbilityReqBO.getPayLogIds());
        fscPayLogPO.setPurAccountId(fscAccountPayDetailListQueryAbilityReqBO.getPurAccountId());
        fscPayLogPO.setUserName(fscAccountPayDetailListQueryAbilityReqBO.getUserNameWeb());
        fscPayLogPO.setPayeeId(fscAccountPayDetailListQueryAbilityReqBO.getSupplierId());
        fscPayLogPO.setAdvancePayType(fscAccountPayDetailListQueryAbilityReqBO.getFscModel()); // 预存款模式
        fscPayLogPO.setAccountType(fscAccountPayDetailListQueryAbilityReqBO.getAccountType()); // 账户类型
        fscPayLogPO.setDealType(fscAccountPayDetailListQueryAbilityReqBO.getDealType()); // 交易类型

        //  3-非集中寻源 7-政采集中寻源   (busiType对应orderType)    1-固定协议协议支付(创新) 2-固定协议(供应商) 4-集中采购价采购(运营) 5-竞价(运营)  3-非集中寻源 7-政采集中寻源 8-自营(实物)支付(运营)
        if (fscAccountPayDetailListQueryAbilityReqBO.getBusiType() != null) {
            // Codes 3 and 7 filter on orderType; any other code becomes a payBusiness string, so
            // busiType 4 filters payBusiness "4".
            if (fscAccountPayDetailListQueryAbilityReqBO.getBusiType().intValue() == 3 ||
                    fscAccountPayDetailListQueryAbilityReqBO.getBusiType().intValue() == 7) {
                fscPayLogPO.setOrderType(fscAccountPayDetailListQueryAbilityReqBO.getBusiType());
            } else {
                fscPayLogPO.setPayBusiness(fscAccountPayDetailListQueryAbilityReqBO.getBusiType().toString());
            }
        }

        // 按页面业务类型筛选
        if (fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb() != null) {

            // 1-固定协议协议支付(创新)
            if ("1".equals(fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb().toString())) {
                // This block runs after the busiType block, so a web code of "1" or "2" replaces
                // any payBusiness set from busiType.
                fscPayLogPO.setPayBusiness(fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb().toString());

                // 2-固定协议(供应商) 收款方为运营单位
            } else if ("2".equals(fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb().toString())) {
                fscPayLogPO.setPayBusiness(fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb().toString());
                // Overrides the supplierId payee filter copied earlier: for this business type the
                // payee is always the operation org.
                fscPayLogPO.setPayeeId(operationOrgId);

                // 4-集中采购价采购(运营) 5-竞价(运营)
            } else if ("4".equals(fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb().toString())) {
                // Web code "4" widens the filter to payBusiness "4" or "5". Any other web code
                // adds no filter and leaves the busiType-derived values as they are.
                List<String> payBusinessList = new ArrayList<String>();
                payBusinessList.add("4");
                payBusinessList.add("5");
                fscPayLogPO.setPayBusinessList(payBusinessList);
            }

        }

        // 如果是pc端进入到清单详情里去查询支付记录,如果支付业务类型为空,查询所有支付类型
        if (Objects.nonNull(fscAccountPayDetailListQueryAbilityReqBO.getFlag()) && 1 == fscAccountPayDetailListQueryAbilityReqBO.getFlag()) {
            // With flag 1 and no web business type, the payBusiness derived from busiType is
            // dropped so every pay business is returned. The flag itself is passed on to the
            // mapper in every flag-1 case.
            if (Objects.isNull(fscAccountPayDetailListQueryAbilityReqBO.getBusiTypeWeb())) {
                fscPayLogPO.setPayBusiness(null);
            }
            fscPayLogPO.setPayBusinessFlag(fscAccountPayDetailListQueryAbilityReqBO.getFlag());
        }

        fscPayLogPO.setOrderBy("busi_time desc");
        // Fills the page's total count and page count as a side effect.
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getListPage(fscPayLogPO, page);
        // Runs before the JSON conversion so the amounts zeroed or clamped on the POs carry into
        // the response rows.
        if (!CollectionUtils.isEmpty(fscPayLogPOList)) {
            getAmount(fscAccountPayDetailListQueryAbilityReqBO, fscPayLogPOList);
        }

        if (CollectionUtils.isEmpty(fscPayLogPOList)) {
            return fscAccountPayDetailListQueryAbilityRspBO;
        }
        // 字典表
        Map<String, String> fscBusiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_BUSI_CATEGORY");
        Map<String, String> fscIsCreditMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_IS_CREDIT");
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_ORDER_TYPE");
        Map<String, String> accountTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_WELFARE_ACCOUNT_TYPE");
        Map<String, String> dealTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_WELFARE_DEAL_TYPE");
        // Copies each PO into the response BO by matching JSON property names, so only fields with
        // the same names carry over.
        List<FscComPayLogBo> fscComPayLogBos = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscComPayLogBo.class);
        for (FscComPayLogBo fscComPayLogBo : fscComPayLogBos) {
            fscComPayLogBo.setBusiCategoryStr(fscBusiCategoryMap.get(fscComPayLogBo.getBusiCategory().toString()));
            fscComPayLogBo.setIsCreaditStr(fscIsCreditMap.get(fscComPayLogBo.getIsCredit().toString()));
            if (fscComPayLogBo.getPayBusiness().equals("3") && fscComPayLogBo.getOrderType() != null) {
                fscComPayLogBo.setBusiTypeStr(fscBusiTypeMap.get(fscComPayLogBo.getOrderType().toString()));
            }
            fscComPayLogBo.setBusiTypeStr(fscBusiTypeMap.get(fscComPayLogBo.getPayBusiness()));

            // fscModel and its label mirror the advance pay type so the row exposes the same value
            // under both names.
            if (fscComPayLogBo.getAdvancePayType() != null) {
                fscComPayLogBo.setAdvancePayTypeStr(AdvancPayTypeEnum.getInstance(fscComPayLogBo.getAdvancePayType()).getCodeDesc());
                fscComPayLogBo.setFscModel(fscComPayLogBo.getAdvancePayType());
                fscComPayLogBo.setFscModelStr(fscComPayLogBo.getAdvancePayTypeStr());
            }
            if (fscComPayLogBo.getAccountType() != null) {
                fscComPayLogBo.setAccountTypeStr(accountTypeMap.get(fscComPayLogBo.getAccountType() + ""));
            }
            if (fscComPayLogBo.getDealType() != null) {
                fscComPayLogBo.setDealTypeStr(dealTypeMap.get(fscComPayLogBo.getDealType() + ""));
            }
            // Null overdraft and advance amounts become zero, which keeps the compareTo calls
            // below from meeting null.
            fscComPayLogBo.setTransactionOverdraftAmount(fscComPayLogBo.getOverdraftAmt() == null ? BigDecimal.ZERO
                    : fscComPayLogBo.getOverdraftAmt());
            fscComPayLogBo.setTransactionPreAmount(
                    fscComPayLogBo.getAdvanceAmt() == null ? BigDecimal.ZERO : fscComPayLogBo.getAdvanceAmt());

            if (fscComPayLogBo.getBusiCategory() == null)
                continue;

            // Freeze, order pay and period pay rows with a positive amount are flipped to
            // negative; for example 100.00 becomes -100.00. Positive advance and overdraft parts
            // are flipped the same way, and values already zero or negative stay as they are.
            if ((FscBusiCategory.ADVANCE_FREEZE.equals(fscComPayLogBo.getBusiCategory())
                    || FscBusiCategory.ORDER_PAY.equals(fscComPayLogBo.getBusiCategory())
                    || FscBusiCategory.PERIOD_PAY.equals(fscComPayLogBo.getBusiCategory()))
                    && fscComPayLogBo.getBusiAmount().compareTo(BigDecimal.ZERO) > 0) {
                fscComPayLogBo.setBusiAmount(fscComPayLogBo.getBusiAmount().negate());
                if (fscComPayLogBo.getTransactionPreAmount().compareTo(BigDecimal.ZERO) > 0) {
                    fscComPayLogBo.setTransactionPreAmount(fscComPayLogBo.getTransactionPreAmount().negate());
                }
                if (fscComPayLogBo.getTransactionOverdraftAmount().compareTo(BigDecimal.ZERO) > 0) {
                    fscComPayLogBo.setTransactionOverdraftAmount(fscComPayLogBo.getTransactionOverdraftAmount().negate());
                }
                if (FscBusiCategory.ORDER_PAY.equals(fscComPayLogBo.getBusiCategory())) {
                    // ORDER_PAY credit amount takes the already-negated busiAmount, e.g. -100.00.
                    fscComPayLogBo.setTransactionCreditAmount(fscComPayLogBo.getBusiAmount());
                }
            }
            // Refund and change rows with a negative amount are flipped to positive, e.g. -50.00
            // becomes 50.00, along with any negative advance or overdraft part. Positive values
            // stay as they are.
            if (FscBusiCategory.ADVANCE_REFUND.equals(fscComPayLogBo.getBusiCategory())
                    || FscBusiCategory.ADVANCE_CHANGE.equals(fscComPayLogBo.getBusiCategory())
                    || FscBusiCategory.PERIOD_PAY_REFUND.equals(fscComPayLogBo.getBusiCategory())
                    || FscBusiCategory.ORDER_REFUND.equals(fscComPayLogBo.getBusiCategory()))
                if (fscComPayLogBo.getBusiAmount().compareTo(BigDecimal.ZERO) < 0) {
                    fscComPayLogBo.setBusiAmount(fscComPayLogBo.getBusiAmount().negate());
                    if (fscComPayLogBo.getTransactionPreAmount().compareTo(BigDecimal.ZERO) < 0) {
                        fscComPayLogBo.setTransactionPreAmount(fscComPayLogBo.getTransactionPreAmount().negate());
                    }
                    if (fscComPayLogBo.getTransactionOverdraftAmount().compareTo(BigDecimal.ZERO) < 0) {
                        fscComPayLogBo.setTransactionOverdraftAmount(fscComPayLogBo.getTransactionOverdraftAmount().negate());
                    }
                }
            // Advance pay rows always show zero for the amount and both of its parts, whatever the
            // stored values.
            if (FscBusiCategory.ADVANCE_PAY.equals(fscComPayLogBo.getBusiCategory())) {
                fscComPayLogBo.setBusiAmount(BigDecimal.ZERO);
                fscComPayLogBo.setTransactionPreAmount(BigDecimal.ZERO);
                fscComPayLogBo.setTransactionOverdraftAmount(BigDecimal.ZERO);
            }
            // For these four categories the credit amount equals the sign-normalized busiAmount,
            // e.g. an ORDER_REFUND stored as -50.00 shows credit 50.00.
            if ((FscBusiCategory.ORDER_PAY.equals(fscComPayLogBo.getBusiCategory()))
                    || (FscBusiCategory.ORDER_REFUND.equals(fscComPayLogBo.getBusiCategory()))
                    || (FscBusiCategory.PERIOD_PAY.equals(fscComPayLogBo.getBusiCategory()))
                    || FscBusiCategory.PERIOD_PAY_REFUND.equals(fscComPayLogBo.getBusiCategory())) {
                fscComPayLogBo.setTransactionCreditAmount(fscComPayLogBo.getBusiAmount());
            }
        }
        fscAccountPayDetailListQueryAbilityRspBO.setRows(fscComPayLogBos);
        fscAccountPayDetailListQueryAbilityRspBO.setPageNo(fscAccountPayDetailListQueryAbilityReqBO.getPageNo());
        fscAccountPayDetailListQueryAbilityRspBO.setRecordsTotal(page.getTotalCount());
        fscAccountPayDetailListQueryAbilityRspBO.setTotal(page.getTotalPages());
        return fscAccountPayDetailListQueryAbilityRspBO;
    }

    /**
     * Mutates the given POs in place and returns nothing. The same request object is reused with
     * only payType changed, so the two lookups differ in payType alone.
     */
    private void getAmount(FscAccountPayDetailListQueryAbilityReqBO fscAccountPayDetailListQueryAbilityReqBO, List<FscPayLogPO> fscPayLogPOList) {
        // 查询运营单位对该采购单位的信用(2)与透支(3)商户配置,未配置时相应金额置零
        FscSupMerchantQryAtomReqBO fscSupMerchantQryAtomReqBO = new FscSupMerchantQryAtomReqBO();
        fscSupMerchantQryAtomReqBO.setSupId(operationOrgId);
        fscSupMerchantQryAtomReqBO.setPayBusiness("4");
        fscSupMerchantQryAtomReqBO.setPurId(fscAccountPayDetailListQueryAbilityReqBO.getOrgIdWeb());
        fscSupMerchantQryAtomReqBO.setPayType(2);
        FscSupMerchantQryAtomRspBO creditMerchant = fscSupMerchantQryAtomService.qrySupMerchant(fscSupMerchantQryAtomReqBO);
        fscSupMerchantQryAtomReqBO.setPayType(3);
        FscSupMerchantQryAtomRspBO overdraftMerchant = fscSupMerchantQryAtomService.qrySupMerchant(fscSupMerchantQryAtomReqBO);

        for (FscPayLogPO fscPayLogPO : fscPayLogPOList) {
            // With no credit merchant configured, the busi before and after amounts are shown as
            // zero on every row. With no overdraft merchant, the overdraft pair is zeroed the same
            // way.
            if (null == creditMerchant) {
                fscPayLogPO.setBusiAfterAmount(BigDecimal.ZERO);
                fscPayLogPO.setBusiBeforeAmount(BigDecimal.ZERO);
            }
            if (null == overdraftMerchant) {
                fscPayLogPO.setOverdraftBeforeAmount(BigDecimal.ZERO);
                fscPayLogPO.setOverdraftAfterAmount(BigDecimal.ZERO);
            }

            // Advance balances are clamped at zero, so -20.00 is shown as 0 while 30.00 is kept.
            fscPayLogPO.setAdvanceAfterAmount(fscPayLogPO.getAdvanceAfterAmount().compareTo(BigDecimal.ZERO) > 0 ? fscPayLogPO.getAdvanceAfterAmount() : BigDecimal.ZERO);
            fscPayLogPO.setAdvanceBeforeAmount(fscPayLogPO.getAdvanceBeforeAmount().compareTo(BigDecimal.ZERO) > 0 ? fscPayLogPO.getAdvanceBeforeAmount() : BigDecimal.ZERO);
        }
    }

    /**
     * Rejects a null request or a null orgIdWeb with code 191000. orgIdWeb is needed both as the
     * company filter and as the purId in the merchant lookups.
     */
    private void val(FscAccountPayDetailListQueryAbilityReqBO fscAccountPayDetailListQueryAbilityReqBO) {
        if (null == fscAccountPayDetailListQueryAbilityReqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == fscAccountPayDetailListQueryAbilityReqBO.getOrgIdWeb()) {
            throw new FscBusinessException("191000", "入参[orgIdWeb]为空");
        }

    }

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Builds a map from shouldPayId to objectType for the rows that carry a shouldPayId, and
     * returns an empty map when none do. Collectors.toMap throws IllegalStateException if the
     * mapper returns two records with the same id.
     */
    private Map<Long, Integer> getShouldPayMap(List<FscPayLogPO> fscPayLogPOList) {
        List<Long> shouldPayIds = fscPayLogPOList.stream().filter(fscPayLogPO -> null != fscPayLogPO.getShouldPayId()).map(FscPayLogPO::getShouldPayId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shouldPayIds)) {
            return new HashMap<>(0);
        }
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> fscShouldPayMapperList = fscShouldPayMapper.getList(fscShouldPayPO);
        return fscShouldPayMapperList.stream()
                .collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, FscShouldPayPO::getObjectType));

    }
}
