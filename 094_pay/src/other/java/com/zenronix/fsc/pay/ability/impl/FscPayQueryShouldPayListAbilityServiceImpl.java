/*
 * Serves a paged query of should-pay records, limited by an access rule taken from the company's
 * bill_auth parameter. The request is copied into a filter and the parameter is fetched remotely.
 * Unless the parameter is "0", the filter is narrowed to records created by the calling user;
 * requests that name fscOrderIds skip that narrowing and use a different mapper query. Rows are
 * then converted to BOs, missing order ids are filled in, and dictionary codes are translated
 * before the page totals go into the response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService")
public class FscPayQueryShouldPayListAbilityServiceImpl implements FscPayQueryShouldPayListAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @BigDecimalConvert
    @Override
    @PostMapping("qryShouldPayList")
    public FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(@RequestBody FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        //查询应付信息
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Copies same-named properties only; the createId set below overrides whatever value the
        // copy placed there.
        BeanUtils.copyProperties(abilityReqBO,fscShouldPayPO);
        // 如果bill_auth配置为0，财务人员可查询所有服务单的服务执行应付
        // 否则财务人员只能查询自己创建的服务执行应付
        String configurationMode = getConfigurationMode(abilityReqBO);
        /**
         * 已有关联采购订单应付不受bill_auth配置影响
         */
        if (!"0".equals(configurationMode)&& CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            fscShouldPayPO.setCreateId(abilityReqBO.getUserId());
        }
        // Raw Page type; the mapper receives it and the totals are read from it afterwards.
        Page page = new Page(abilityReqBO.getPageNo(),abilityReqBO.getPageSize());
        List<FscShouldPayPO> listPage=null;

        // A null or empty fscOrderIds list uses the plain list query; otherwise the variant that
        // joins pay items is used.
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            listPage = fscShouldPayMapper.getListPage(fscShouldPayPO, page);
        }else {
            listPage = fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPO, page);
        }

        List<FscShouldPayBO> fscShouldPayBOs = JSON.parseArray(JSON.toJSONString(listPage), FscShouldPayBO.class);
        //服务执行应付覆盖orderId
        fscShouldPayBOs.forEach(fscShouldPayBO -> {
            // Rows with no order id take their object id instead, so the response field is filled
            // whenever objectId is present.
            if(fscShouldPayBO.getOrderId()==null) {
                fscShouldPayBO.setOrderId(fscShouldPayBO.getObjectId());
            }
            //根据应付状态等code获取对应的值
            DictFrameworkUtils.translateByAnnotation(fscShouldPayBO);
        });

        FscPayQueryShouldPayListAbilityRspBO abilityRspBO = new FscPayQueryShouldPayListAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(fscShouldPayBOs);
        return abilityRspBO;
    }

    /**
     * Fetches the bill_auth parameter for the request's company and returns its payApplyReq value.
     * A response code other than "0000", or an empty value, throws FscBusinessException with code
     * 191202, so the query fails instead of falling back to either access mode. A null companyId
     * is sent as the text "null".
     */
    private String getConfigurationMode(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bill_auth");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getCompanyId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191202", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if(StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq())) {
            throw new FscBusinessException("191202", "查询配置[payApplyReq]返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq();
    }
}
