/*
 * Returns one cashier template's details together with a page of the pay methods linked to it. The
 * template is loaded by ID, and its reqWay and flag codes are translated into titles from
 * tenant-scoped dictionary entries. The relation rows for the requested page are then enriched in
 * assignRows with each pay method's name, its payment institution ID and that institution's name.
 * getPage turns the request's paging fields into the Page object that the relation query fills
 * with totals. A missing template ID or template is thrown as an FscBusinessException, while a
 * template with no linked pay methods still returns its base info with an empty row list.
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

    /**
     * The response is created up front holding an empty row list and the base-info object, so
     * every later return, including the early one when no pay methods are linked, carries both;
     * cashierDataBo is filled after it has been attached.
     */
    @Override
    @PostMapping("queryCashierDetail")
    public FscCashierDetailQryAbilityRspBO queryCashierDetail(@RequestBody FscCashierDetailQryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("=========收银台详情查询开始：{}", JSON.toJSONString(reqBO));
        }
        // 参数校验
        if (null == reqBO.getCashierTemplate()) {
            throw new FscBusinessException("191112", "收银台模板ID不能为空");
        }

        FscCashierDetailQryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierDetailQryAbilityRspBO.class);
        FscCashierDataBO cashierDataBo = new FscCashierDataBO();
        // 支付方式列表
        List<FscCashierRelDataBo> rows = new ArrayList<>();
        retBo.setRows(rows);
        retBo.setCashierBaseInfo(cashierDataBo);
        // 页码
        retBo.setPageNo(reqBO.getPageNo());

        // 根据收银台ID查询存银台模板信息
        CashierTemplatePo cashierPo = cashierTemplateMapper.queryCashierTemplateById(reqBO.getCashierTemplate());
        if (cashierPo == null) {
            throw new FscBusinessException("191112", "未查询到模板信息");
        }

        // Translations are limited to the request's tenant; each dictionary group maps a code to
        // its title.
        Map<String, Map<String, String>> dicMap = getDicMap(reqBO);

        // 属性赋值
        BeanUtils.copyProperties(cashierPo, cashierDataBo);
        // A code missing from its dictionary group leaves the description null.
        cashierDataBo.setReqWayDesc(dicMap.get("CASHIER_REQ_WAY").get(cashierPo.getReqWay()));
        cashierDataBo.setFlagDesc(dicMap.get("CASHIER_TEMPLATE_FLAG").get(cashierPo.getFlag()));

        // 创建人
        cashierDataBo.setCreateOperName(cashierPo.getCreateOperId());
        // 更新人
        cashierDataBo.setUpdateOperName(cashierPo.getUpdateOperId());

        // 设置分页信息
        Page<CashierPayMethodRelPageReqPO> page = getPage(reqBO);

        // 支付方式查询条件
        CashierPayMethodRelPageReqPO relPayMethodPo = new CashierPayMethodRelPageReqPO();
        // 收银台模板ID：查询条件
        relPayMethodPo.setCashierTemplate(reqBO.getCashierTemplate());

        // 调用原子服务查询收银台关联的支付方式信息
        List<CashierPayMethodRelPo> relPayMethods = cashierPayMethodRelAtomService.queryPayMethodRelCashierWithPage(page, relPayMethodPo);
        // 没有关联支付方式
        if (CollectionUtils.isEmpty(relPayMethods)) {
            // In this case recordsTotal and total stay unset, and only the empty rows, the base
            // info and the page number are returned.
            log.info("=========没有查询到收银台[{}]关联的支付方式", reqBO.getCashierTemplate());
            return retBo;
        }

        // The paged query fills page with its counts, so the totals below can only be read after
        // it has run.
        rows = assignRows(relPayMethods);
        // 设置支付方式列表及总记录数
        retBo.setRows(rows);
        // recordsTotal is the number of relation rows for the template, and total is the number of
        // pages at the chosen size.
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());

        if (log.isDebugEnabled()) {
            log.debug("=========收银台详情查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * 赋值：业务支付方式及支付机构ID
     *
     * @param relPayMethods
     * @return
     */
    private List<FscCashierRelDataBo> assignRows(List<CashierPayMethodRelPo> relPayMethods) {
        // Uses two batch lookups instead of one per row: pay methods by ID, then institutions by
        // the IDs those methods carry. The results are joined back to the relation rows through
        // maps, and the relation rows' order is kept. Collectors.toMap throws on a repeated key,
        // so each pay method and institution ID must appear only once in the lookup results.
        List<FscCashierRelDataBo> rows = new ArrayList<>();
        // 业务支付方式ID集合
        List<Long> payMethods = relPayMethods.stream().map(item ->
                item.getPayMethod()
        ).collect(Collectors.toList());

        // 获取支付方式信息
        List<PayMethodPo> payMethodPos = payMethodAtomService.queryPayMethodByMethods(payMethods);
        // If none of the linked pay methods is found, no rows are returned even though relations
        // exist.
        if (CollectionUtils.isEmpty(payMethodPos)) {
            return rows;
        }

        // 业务支付信息MAP：支付方式
        Map<Long, String> payMethodMap = payMethodPos.stream().collect(Collectors.toMap(PayMethodPo::getPayMethod, PayMethodPo::getPayMethodName));
        // 业务支付信息MAP：支付机构ID
        Map<Long, Long> relPayMethodInsMap = payMethodPos.stream().collect(Collectors.toMap(PayMethodPo::getPayMethod, PayMethodPo::getPaymentInsId));

        // 支付机构ID集合
        List<Long> paymentIns = payMethodPos.stream().map(item ->
                item.getPaymentInsId()
        ).collect(Collectors.toList());

        // 获取支付机构信息
        List<PaymentInsPo> paymentInsPos = paymentInsAtomService.queryPaymentInfByInss(paymentIns);
        // 支付机构信息
        Map<Long, String> paymentInsMap = paymentInsPos.stream().collect(Collectors.toMap(PaymentInsPo::getPaymentInsId, PaymentInsPo::getPaymentInsName));

        // 没有匹配到支付机构，不返回支付方式
        if (CollectionUtils.isEmpty(relPayMethodInsMap)) {
            return rows;
        }

        // A relation whose pay method was not found still produces a row, with null name and
        // institution fields; a known method whose institution was not found gets a null
        // institution name.
        for (CashierPayMethodRelPo relPo : relPayMethods) {
            FscCashierRelDataBo dataBO = new FscCashierRelDataBo();
            // 属性赋值
            BeanUtils.copyProperties(relPo, dataBO);
            // 业务支付方式名称
            dataBO.setPayMethodName(payMethodMap.get(relPo.getPayMethod()));
            // 业务支付机构ID
            dataBO.setPaymentInsId(relPayMethodInsMap.get(relPo.getPayMethod()));
            // 业务支付机构名称
            dataBO.setPaymentInsName(paymentInsMap.get(relPayMethodInsMap.get(relPo.getPayMethod())));
            // 赋值
            rows.add(dataBO);
        }
        return rows;
    }

    /**
     * 获取分页信息
     *
     * @param reqBO
     * @return
     */
    private Page<CashierPayMethodRelPageReqPO> getPage(FscCashierDetailQryAbilityReqBO reqBO) {
        // Example: pageNo 3 with pageSize 20 builds Page(3, 20) directly, while pageNo 0 with
        // pageSize 0 is copied into a fresh Page and falls back to page 1 of size 10. A pageNo of
        // 1 also takes the copy path, so a size below 1 still gets the default there.
        Page<CashierPayMethodRelPageReqPO> page;
        if (reqBO.getPageNo() > 1) {
            // 分页：开始位置
            page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        } else {
            page = new Page<>();
            // 分页赋值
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
     * 获取字典翻译
     *
     * @return Map<String, Map < String, String>>: Map<pCode,Map<code,title>>
     */
    private Map<String, Map<String, String>> getDicMap() {
        // Same lookup as the tenant-scoped overload below, but without a tenant filter.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);

        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collects code to title; a repeated code within one group makes toMap throw.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }

        return dicMap;
    }

    /**
     * Runs one dictionary query per group, reusing a single query object and changing only pCode
     * between passes; the result is keyed by group code, which is how queryCashierDetail reads it.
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
