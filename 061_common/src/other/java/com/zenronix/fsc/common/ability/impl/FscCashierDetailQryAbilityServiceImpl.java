/*
 * Serves a POST endpoint that returns one cashier template, with its request way and flag
 * translated through the dictionary, plus one page of the payment methods linked to it.
 * queryCashierDetail checks the template id and loads the template. It then calls getDicMap for
 * the two dictionary groups, getPage to normalise paging, and assignRows to join each link row
 * with its method name, payment institution id and institution name. The response is built before
 * any lookup, so the early return for a template with no linked methods still carries the template
 * data. Each helper works only on its arguments and the injected mappers, so no state is kept
 * between requests.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscCashierDataBO;
import com.zenronix.fsc.bo.FscCashierRelDataBo;
import com.zenronix.fsc.common.ability.api.FscCashierDetailQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierDetailQryAbilityRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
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
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierDetailQryAbilityService")
public class FscCashierDetailQryAbilityServiceImpl implements FscCashierDetailQryAbilityService {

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

    @PostMapping("queryCashierDetail")
    public FscCashierDetailQryAbilityRspBO queryCashierDetail(@RequestBody FscCashierDetailQryAbilityReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("=========收银台详情查询开始：{}", JSON.toJSONString(reqBO));
        }
        // A missing template id fails with code 191112 before any query runs; the same code is
        // used when the template lookup finds nothing.
        if (null == reqBO.getCashierTemplate()) {
            throw new FscBusinessException("191112", "收银台模板ID不能为空");
        }
        FscCashierDetailQryAbilityRspBO retBo = (FscCashierDetailQryAbilityRspBO) FscRspUtil.getSuccessRspBo(FscCashierDetailQryAbilityRspBO.class);
        FscCashierDataBO cashierDataBo = new FscCashierDataBO();
        List<FscCashierRelDataBo> rows = new ArrayList<>();
        // Rows and base info are attached before the lookups, so the early return below yields an
        // empty list rather than null rows. On that path recordsTotal and total are never set.
        retBo.setRows(rows);
        retBo.setCashierBaseInfo(cashierDataBo);
        retBo.setPageNo(reqBO.getPageNo());
        CashierTemplatePo cashierPo = cashierTemplateMapper.queryCashierTemplateById(reqBO.getCashierTemplate());
        if (cashierPo == null) {
            throw new FscBusinessException("191112", "未查询到模板信息");
        }
        Map<String, Map<String, String>> dicMap = getDicMap(reqBO);
        BeanUtils.copyProperties(cashierPo, cashierDataBo);
        // getDicMap puts a map for both codes, so the outer get always finds one; a reqWay or flag
        // value with no dictionary entry leaves its description null.
        cashierDataBo.setReqWayDesc(dicMap.get("CASHIER_REQ_WAY").get(cashierPo.getReqWay()));
        cashierDataBo.setFlagDesc(dicMap.get("CASHIER_TEMPLATE_FLAG").get(cashierPo.getFlag()));
        // The operator ids are copied into the name fields as they stand; no name lookup happens
        // here.
        cashierDataBo.setCreateOperName(cashierPo.getCreateOperId());
        cashierDataBo.setUpdateOperName(cashierPo.getUpdateOperId());
        Page<CashierPayMethodRelPageReqPO> page = getPage(reqBO);
        CashierPayMethodRelPageReqPO relPayMethodPo = new CashierPayMethodRelPageReqPO();
        relPayMethodPo.setCashierTemplate(reqBO.getCashierTemplate());
        // The page object is passed into this call, and its totalCount and totalPages are only
        // read after the call returns.
        List<CashierPayMethodRelPo> relPayMethods = cashierPayMethodRelAtomService.queryPayMethodRelCashierWithPage(page, relPayMethodPo);
        if (CollectionUtils.isEmpty(relPayMethods)) {
            log.info("=========没有查询到收银台[{}]关联的支付方式", reqBO.getCashierTemplate());
            return retBo;
        }
        // 查询关联的支付方式的数据
        rows = this.assignRows(relPayMethods);
        retBo.setRows(rows);
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());
        if (log.isDebugEnabled()) {
            log.debug("=========收银台详情查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Builds one output row per link row. It collects the linked method ids, fetches those
     * methods, and maps method id to name and method id to institution id. It then fetches the
     * institutions and maps institution id to name. Collectors.toMap throws IllegalStateException
     * on a duplicate key and NullPointerException on a null value, so a repeated method or
     * institution id, or a null name or institution id, ends the request with an exception.
     */
    private List<FscCashierRelDataBo> assignRows(List<CashierPayMethodRelPo> relPayMethods) {
        List<FscCashierRelDataBo> rows = new ArrayList<>();
        List<Long> payMethods = relPayMethods.stream().map(item -> item.getPayMethod()).collect(Collectors.toList());
        List<PayMethodPo> payMethodPos = this.payMethodAtomService.queryPayMethodByMethods(payMethods);
        // When none of the methods are found, every link row is dropped. When only some are found,
        // the rest still produce rows with null names.
        if (CollectionUtils.isEmpty(payMethodPos)) {
            return rows;
        }
        Map<Long, String> payMethodMap = payMethodPos.stream().collect(Collectors.toMap(PayMethodPo::getPayMethod, PayMethodPo::getPayMethodName));
        Map<Long, Long> relPayMethodInsMap = payMethodPos.stream().collect(Collectors.toMap(PayMethodPo::getPayMethod, PayMethodPo::getPaymentInsId));
        // Several methods can share an institution, so this list may repeat ids; it is passed on
        // unchanged.
        List<Long> paymentIns = payMethodPos.stream().map(item -> item.getPaymentInsId()).collect(Collectors.toList());
        List<PaymentInsPo> paymentInsPos = this.paymentInsAtomService.queryPaymentInfByInss(paymentIns);
        Map<Long, String> paymentInsMap = paymentInsPos.stream().collect(Collectors.toMap(PaymentInsPo::getPaymentInsId, item -> item.getPaymentInsName()));
        if (CollectionUtils.isEmpty(relPayMethodInsMap)) {
            return rows;
        }
        for (CashierPayMethodRelPo relPo : relPayMethods) {
            FscCashierRelDataBo dataBO = new FscCashierRelDataBo();
            BeanUtils.copyProperties(relPo, dataBO);
            dataBO.setPayMethodName(payMethodMap.get(relPo.getPayMethod()));
            dataBO.setPaymentInsId(relPayMethodInsMap.get(relPo.getPayMethod()));
            // Two lookups are chained: link method id to institution id, then institution id to
            // name. For example, if method 7 belongs to institution 3, the row gets institution
            // 3's name, or null if institution 3 was not returned.
            dataBO.setPaymentInsName(paymentInsMap.get(relPayMethodInsMap.get(relPo.getPayMethod())));
            rows.add(dataBO);
        }
        return rows;
    }

    /**
     * A page number above 1 is used with the request's page size exactly as given. Otherwise the
     * matching properties are copied from the request, a page number below 1 becomes 1 and a size
     * below 1 becomes 10. For example, pageNo 0 with pageSize 0 gives page 1 of size 10, while
     * pageNo 3 with pageSize 0 gives Page(3, 0) with no default size.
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
     * Runs one dictionary query per parent code, for system FSC and the request's tenant, and maps
     * each entry's code to its title. The same query object is reused, with only pCode changed
     * between rounds. A duplicate code within one group, or a null title, makes toMap throw.
     */
    private Map<String, Map<String, String>> getDicMap(FscCashierDetailQryAbilityReqBO reqBO) {

        // 字典值获取
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(reqBO.getSysTenantId());
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            queryPo.setSysTenantId(reqBO.getSysTenantId());
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
