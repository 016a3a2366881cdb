/*
 * Serves the cashier detail query by loading one cashier template by its ID and returning it as
 * base info, with dictionary titles for its request way and flag. It then pages through the pay
 * methods linked to that template and adds each method's name and its payment institution's ID and
 * name. queryCashierDetail drives the flow: it checks the ID, calls getDicMap for titles, getPage
 * for paging, the relation query, and then assignRows for the enrichment.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscCashierDetailQryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierDataBO;
import com.zenronix.fsc.ability.api.bo.FscCashierDetailQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierDetailQryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscCashierRelDataBo;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.CashierPayMethodRelAtomService;
import com.zenronix.payment.pay.atom.PayMethodAtomService;
import com.zenronix.payment.pay.atom.PaymentInsAtomService;
import com.zenronix.payment.pay.dao.CashierTemplateMapper;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPageReqPO;
import com.zenronix.payment.pay.dao.po.CashierPayMethodRelPo;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;
import com.zenronix.payment.pay.dao.po.PayMethodPo;
import com.zenronix.payment.pay.dao.po.PaymentInsPo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierDetailQryAbilityService.class)
public class FscCashierDetailQryAbilityServiceImpl implements FscCashierDetailQryAbilityService{

    private static final Logger log = LoggerFactory.getLogger(FscCashierDetailQryAbilityServiceImpl.class);

    @Autowired
    private CashierTemplateMapper cashierTemplateMapper;

    @Autowired
    private CashierPayMethodRelAtomService cashierPayMethodRelAtomService;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Autowired
    private PayMethodAtomService payMethodAtomService;

    @Autowired
    private PaymentInsAtomService paymentInsAtomService;

    @Override
    public FscCashierDetailQryAbilityRspBO queryCashierDetail(FscCashierDetailQryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("=========收银台详情查询开始：{}", JSON.toJSONString(reqBO));
        }
        // Only the template ID is checked here; a missing one fails with code 188888 before any
        // database work.
        if (null == reqBO.getCashierTemplate()) {
            throw new FscBusinessException("188888","收银台模板ID不能为空");
        }
        // Empty rows and base info are attached by reference first, so filling cashierDataBo later
        // still shows up in the response and an early return still carries a non-null list.
        FscCashierDetailQryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierDetailQryAbilityRspBO.class);
        FscCashierDataBO cashierDataBo = new FscCashierDataBO();
        List<FscCashierRelDataBo> rows = new ArrayList<>();
        retBo.setRows(rows);
        retBo.setCashierBaseInfo(cashierDataBo);
        retBo.setPageNo(reqBO.getPageNo());

        CashierTemplatePo cashierPo = cashierTemplateMapper.queryCashierTemplateById(reqBO.getCashierTemplate());
        if (cashierPo == null) {
            throw new FscBusinessException("180000", "未查询到模板信息");
        }
        Map<String, Map<String, String>> dicMap = getDicMap(reqBO.getSysTenantId());
        // Properties with matching names are copied first; the description and operator fields set
        // next overwrite or add to that copy.
        BeanUtils.copyProperties(cashierPo, cashierDataBo);
        // A code with no dictionary entry for this tenant gives a null description rather than an
        // error.
        cashierDataBo.setReqWayDesc(dicMap.get("CASHIER_REQ_WAY").get(cashierPo.getReqWay()));
        cashierDataBo.setFlagDesc(dicMap.get("CASHIER_TEMPLATE_FLAG").get(cashierPo.getFlag()));
        // No name lookup happens: the operator IDs themselves are returned in the name fields.
        cashierDataBo.setCreateOperName(cashierPo.getCreateOperId());
        cashierDataBo.setUpdateOperName(cashierPo.getUpdateOperId());

        Page<CashierPayMethodRelPageReqPO> page = this.getPage(reqBO);
        CashierPayMethodRelPageReqPO relPayMethodPo = new CashierPayMethodRelPageReqPO();
        relPayMethodPo.setCashierTemplate(reqBO.getCashierTemplate());
        List<CashierPayMethodRelPo> relPayMethods = cashierPayMethodRelAtomService.queryPayMethodRelCashierWithPage(page, relPayMethodPo);
        // With no linked pay methods the response keeps its empty rows and the totals are left
        // unset.
        if (CollectionUtils.isEmpty(relPayMethods)) {
            log.info("=========没有查询到收银台[{}]关联的支付方式", reqBO.getCashierTemplate());
            return retBo;
        }
        rows = this.assignRows(relPayMethods);
        retBo.setRows(rows);
        // The totals are read from the page object that was handed to the relation query, so they
        // must be read after that call.
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());
        if (log.isDebugEnabled()) {
            log.debug("=========收银台详情查询结束：{}", JSON.toJSONString(retBo));
        }

        return retBo;
    }

    /**
     * Builds one row per relation, in input order, from two batch lookups: pay methods by ID, then
     * institutions by the IDs those methods carry. For example, a relation to pay method 5 whose
     * method row carries institution 9 gets method 5's name, institution ID 9 and institution 9's
     * name. A relation whose method is not found gets nulls in those three fields. If no method is
     * found at all, an empty list comes back.
     */
    private List<FscCashierRelDataBo> assignRows(List<CashierPayMethodRelPo> relPayMethods) {
        List<FscCashierRelDataBo> rows = new ArrayList<>();
        List<Long> payMethods = relPayMethods.stream().map(item -> item.getPayMethod()).collect(Collectors.toList());
        List<PayMethodPo> payMethodPos = payMethodAtomService.queryPayMethodByMethods(payMethods);
        if (CollectionUtils.isEmpty(payMethodPos)) {
            return rows;
        }
        // Both maps are keyed by pay method ID; Collectors.toMap throws on a duplicate key, so
        // each method must come back once.
        Map<Long, String> payMethodMap = payMethodPos.stream().collect(Collectors.toMap(PayMethodPo::getPayMethod,
                PayMethodPo::getPayMethodName));
        Map<Long, Long> relPayMethodInsMap = payMethodPos.stream().collect(Collectors.toMap(PayMethodPo::getPayMethod,
                PayMethodPo::getPaymentInsId));

        List<Long> paymentIns =payMethodPos.stream().map(item -> item.getPaymentInsId()).collect(Collectors.toList());
        List<PaymentInsPo> paymentInsPos = paymentInsAtomService.queryPaymentInfByInss(paymentIns);
        Map<Long, String> paymentInsMap = paymentInsPos.stream().collect(Collectors.toMap(PaymentInsPo::getPaymentInsId, item -> item.getPaymentInsName()));
        if (CollectionUtils.isEmpty(relPayMethodInsMap)) {
            return rows;
        }

        for (CashierPayMethodRelPo relPo : relPayMethods) {
            FscCashierRelDataBo dataBO = new FscCashierRelDataBo();
            BeanUtils.copyProperties(relPo, dataBO);
            dataBO.setPayMethodName(payMethodMap.get(relPo.getPayMethod()));
            dataBO.setPaymentInsId(relPayMethodInsMap.get(relPo.getPayMethod()));
            // The institution name is reached in two steps: from pay method ID to institution ID,
            // then from institution ID to name.
            dataBO.setPaymentInsName(paymentInsMap.get(relPayMethodInsMap.get(relPo.getPayMethod())));
            rows.add(dataBO);
        }

        return rows;
    }

    /**
     * A page number above 1 is used with the given size as is. Otherwise matching properties are
     * copied, and a number or size below 1 falls back to 1 and 10. For example, page 0 with size 0
     * becomes page 1 of size 10.
     */
    private Page<CashierPayMethodRelPageReqPO> getPage(FscCashierDetailQryAbilityReqBO reqBO) {
        Page<CashierPayMethodRelPageReqPO> page;
        if (reqBO.getPageNo() > 1) {
            page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        } else {
            page = new Page<>();
            BeanUtils.copyProperties(reqBO, page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
        }
        return page;
    }

    /**
     * Returns titles for the two parent codes under system code FSC and the given tenant, as
     * parent code to a code-to-title map; callers read exactly these two keys.
     */
    private Map<String, Map<String, String>> getDicMap(Long sysTenantId) {
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(sysTenantId);
        for (String pCode : dicPCodes) {
            // The query object is reused, so only the parent code changes between lookups.
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Each code must appear once under a parent code, since toMap throws on a duplicate
            // key.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
